/*
 * Client-to-server packet telling the server which campfire screen button was pressed, together
 * with a block position. The int constructor builds it, buffer writes the four ints, and the
 * buffer constructor reads them back in the same order. handler defers handleButtonAction to the
 * main game thread, which picks one procedure per button ID. registerMessage adds the packet to
 * the mod channel during common setup.
 */
package net.mcreator.campfiresleeper.network;

import java.util.function.Supplier;

import net.mcreator.campfiresleeper.CampfiresleeperMod;
import net.mcreator.campfiresleeper.procedures.DayButtonProcedure;
import net.mcreator.campfiresleeper.procedures.MoonriseButtonProcedure;
import net.mcreator.campfiresleeper.procedures.NightButtonProcedure;
import net.mcreator.campfiresleeper.procedures.RestButtonProcedureProcedure;
import net.mcreator.campfiresleeper.procedures.SunriseButtonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CampfireGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in the same order buffer writes, or buttonID and the coordinates get swapped.
	 */
	public CampfireGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CampfireGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CampfireGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CampfireGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the call off the network thread; getSender is the player who sent the
		// packet.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * IDs outside 0 to 4 match no branch and do nothing. Only ID 0 passes the world and
	 * coordinates; the others get just the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {

			RestButtonProcedureProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			SunriseButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {

			DayButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {

			NightButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {

			MoonriseButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Its message ID depends on where this runs among the other addNetworkMessage calls made
		// during setup.
		CampfiresleeperMod.addNetworkMessage(CampfireGUIButtonMessage.class, CampfireGUIButtonMessage::buffer, CampfireGUIButtonMessage::new, CampfireGUIButtonMessage::handler);
	}
}
