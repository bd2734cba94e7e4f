// Stand-in for Forge's mod loader and the game's start.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	public static final BlockPos POS = new BlockPos(3, 64, 5);
	public static ServerPlayer player;

	public static void load() throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString();
			Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class)) {
				type.getConstructor().newInstance();
				Component.translations.putAll(new Gson().fromJson(new InputStreamReader(type.getResourceAsStream("/assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json")), Map.class));
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are registered whatever dists the annotation names, while Forge skips
			// subscribers meant for the other side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup always fires here, although Forge fires it only on a physical client.
		modBus.post(new FMLClientSetupEvent());
	}

	public static ServerPlayer join() {
		player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
		// The client player is linked straight to the server player, while in the game the two
		// talk over a network connection.
		player.connection = Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		player.connection.connection = player;
		Minecraft.m_91087_().f_91080_ = null;
		return player;
	}

	public static void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			// Only the joined player's effects advance between the two phases, while the game
			// ticks whole levels at this point.
			player.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	/** a new player right-clicks the block placed at POS; returns what its screen shows */
	public static List<String> rightClick(BlockState block, Item item, InteractionHand hand) {
		// The block is set on the server level only, and nothing syncs it to the client level as
		// the game would.
		join().m_9236_().m_7731_(POS, block, 3);
		player.mainHand = new ItemStack(item);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, POS));
		return screen();
	}

	/** widget: 0 Rest, 1-4 the icons, -1 Escape */
	public static void press(int widget) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (widget < 0)
			screen.m_7933_(256, 0, 0);
		else
			screen.renderables.get(widget).onPress.m_93750_(screen.renderables.get(widget));
	}

	public static List<String> screen() {
		GuiGraphics graphics = new GuiGraphics();
		if (Minecraft.m_91087_().f_91080_ == null)
			return null;
		Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	public static List<Map.Entry<String, Vec3>> commands() {
		return ((ServerLevel) player.m_9236_()).m_7654_().m_129892_().performed;
	}

	/** args: see README.md */
	public static void main(String[] args) throws Exception {
		load();
		rightClick((args[0].equals("soul_campfire") ? Blocks.f_50684_ : Blocks.f_50683_).m_49966_().m_61124_(BlockStateProperties.HORIZONTAL_FACING, Direction.valueOf(args[1].toUpperCase()))
				.m_61124_(BlockStateProperties.LIT, Boolean.parseBoolean(args[2])), Map.of("air", Items.f_41852_, "flint_and_steel", Items.f_42409_, "bread", Items.f_42406_).get(args[3]), InteractionHand.MAIN_HAND);
		System.out.println("right-click: block now " + player.m_9236_().m_8055_(POS) + "\n  screen: " + screen());
		for (String action : Arrays.copyOfRange(args, 4, args.length)) {
			System.out.println(action + ":" + (screen() == null ? " no screen" : ""));
			if (screen() == null)
				continue;
			press(List.of("esc", "rest", "sunrise", "day", "night", "moonrise").indexOf(action) - 1);
			if (action.equals("rest")) {
				System.out.println("  effects " + player.effects.values() + ", message: " + (player.lastMessage == null ? "none" : player.lastMessage.getString()));
				tick(100);
				System.out.println("  after 100 ticks: commands " + commands() + ", sounds " + player.m_9236_().sounds + ", effects " + player.effects.values());
			}
			System.out.println("  screen: " + screen());
		}
	}
}
