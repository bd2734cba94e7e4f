// Stand-in for Forge's mod loader and the game's start: loads the mod, joins one player to a server and plays the player's actions.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.*;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;
	public static ServerPlayer player;

	/** Once, as a client does: constructs the @Mod class found on the class path, registers every @Mod.EventBusSubscriber class, fires the setup events. */
	public static void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString();
			Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class)) {
				type.getConstructor().newInstance();
				Language.translations.putAll(new Gson().fromJson(new InputStreamReader(type.getResourceAsStream("/assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json")), Map.class));
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	/** A new server level with a server player, and a client level with the local player that plays as it. */
	public static ServerPlayer join() {
		player = new ServerPlayer(new ServerLevel(new MinecraftServer()));
		player.connection = Minecraft.m_91087_().f_91074_ = new Player(new Level(true));
		player.connection.connection = player;
		Minecraft.m_91087_().f_91080_ = null;
		return player;
	}

	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		player.tickEffects();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** args: block (campfire, soul_campfire), facing, lit, main-hand item (air, flint_and_steel, bread), then the actions after the right-click (sunrise, day, night, moonrise, rest, esc) */
	public static void main(String[] args) throws Exception {
		load();
		ServerLevel level = (ServerLevel) join().m_9236_();
		Minecraft minecraft = Minecraft.m_91087_();
		BlockPos pos = new BlockPos(3, 64, 5);
		level.m_7731_(pos, (args[0].equals("soul_campfire") ? Blocks.f_50684_ : Blocks.f_50683_).m_49966_().m_61124_(BlockStateProperties.HORIZONTAL_FACING, Direction.valueOf(args[1].toUpperCase()))
				.m_61124_(BlockStateProperties.LIT, Boolean.parseBoolean(args[2])), 3);
		player.mainHand = new ItemStack(Map.of("air", Items.f_41852_, "flint_and_steel", Items.f_42409_, "bread", Items.f_42406_).get(args[3]));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
		System.out.println("right-click at " + pos + ": block now " + level.m_8055_(pos));
		show(minecraft);
		for (String action : Arrays.copyOfRange(args, 4, args.length)) {
			System.out.println(action + ":");
			if (minecraft.f_91080_ == null) {
				System.out.println("  there is no screen");
				continue;
			}
			if (action.equals("esc"))
				minecraft.f_91080_.m_7933_(256, 0, 0);
			else {
				Button button = minecraft.f_91080_.renderables.get(List.of("rest", "sunrise", "day", "night", "moonrise").indexOf(action));
				button.onPress.m_93750_(button);
			}
			if (action.equals("rest")) {
				System.out.println("  effects " + player.effects.values() + ", message: " + (player.lastMessage == null ? "none" : player.lastMessage.getString()));
				for (int tick = 0; tick < 100; tick++)
					tick();
				System.out.println("  after 100 ticks: commands " + level.m_7654_().m_129892_().performed + ", sounds " + level.sounds + ", effects " + player.effects.values());
			}
			show(minecraft);
		}
	}

	private static void show(Minecraft minecraft) {
		GuiGraphics graphics = new GuiGraphics();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
		System.out.println(minecraft.f_91080_ == null ? "  the Campfire GUI is not open" : "  the Campfire GUI shows:\n  " + String.join("\n  ", graphics.drawn));
	}
}
