/*
 * Per-player state kept as a Forge capability: a provider attaches a fresh PlayerVariables to each
 * Player entity, and code reads it with getCapability on PLAYER_VARIABLES_CAPABILITY. The
 * variables hold a Direction, four boolean flags and the campfire coordinates, and they serialize
 * to and from a CompoundTag. syncPlayerVariables sends that tag to the owning client in a
 * PlayerVariablesSyncMessage. That message's handler overwrites the local player's copy only when
 * the packet came from the server. The capability type and the sync message are both registered on
 * the mod event bus at startup.
 */
package net.mcreator.campfiresleeper.network;

import java.util.function.Supplier;

import net.mcreator.campfiresleeper.CampfiresleeperMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CampfiresleeperModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		CampfiresleeperMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Resolved to the type registered in init(RegisterCapabilitiesEvent); getCapability compares
	 * against this object by reference.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-player entities get no provider, so their getCapability lookup for these
			// variables comes back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("campfiresleeper", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider, so each player has its own instance, and the
		 * LazyOptional always yields that same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public Direction direction = Direction.NORTH;
		public boolean dayclicked = false;
		public boolean moonclicked = false;
		public boolean Sunriseclicked = false;
		public boolean nightbeginclicked = false;
		public double xcampfire = 0;
		public double ycampfire = 0;
		public double zcampfire = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer triggers a send, so on the client this does nothing. The message
			// builds a new tag from the fields as they are at call time.
			if (entity instanceof ServerPlayer serverPlayer)
				CampfiresleeperMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Direction is stored as its integer index, and readNBT rebuilds it from that index.
			nbt.m_128405_("direction", direction.m_122411_());
			nbt.m_128379_("dayclicked", dayclicked);
			nbt.m_128379_("moonclicked", moonclicked);
			nbt.m_128379_("Sunriseclicked", Sunriseclicked);
			nbt.m_128379_("nightbeginclicked", nightbeginclicked);
			nbt.m_128347_("xcampfire", xcampfire);
			nbt.m_128347_("ycampfire", ycampfire);
			nbt.m_128347_("zcampfire", zcampfire);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Missing keys read back as 0 or false, so a tag without a direction gives the
			// direction with index 0, not the NORTH default.
			direction = Direction.m_122376_(nbt.m_128451_("direction"));
			dayclicked = nbt.m_128471_("dayclicked");
			moonclicked = nbt.m_128471_("moonclicked");
			Sunriseclicked = nbt.m_128471_("Sunriseclicked");
			nightbeginclicked = nbt.m_128471_("nightbeginclicked");
			xcampfire = nbt.m_128459_("xcampfire");
			ycampfire = nbt.m_128459_("ycampfire");
			zcampfire = nbt.m_128459_("zcampfire");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// A null sender means the packet came from the server. Copies that a client sends to
			// the server are marked handled but never applied.
			if (context.getSender() == null)
				context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
