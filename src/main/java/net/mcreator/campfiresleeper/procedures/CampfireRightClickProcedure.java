/*
 * Handles right-clicks on either of two campfire blocks when the held item is neither
 * Items.f_42409_ nor passes m_41472_. The block's facing is stored in the player capability and
 * then forced to NORTH. If the state then equals a default state with lit or signal_fire set, the
 * campfire coordinates are saved and the server opens the campfire menu. Last, the facing is read
 * back from the capability and written to the block again.
 */
package net.mcreator.campfiresleeper.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.mcreator.campfiresleeper.world.inventory.CampfireGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class CampfireRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Events for the hand that does not match m_7655_ are ignored, so each click is handled
		// once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * This entry point has no event and passes null on to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The coordinates are the clicked block's integer position widened to double.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held item comes from m_21205_ for living entities. Other entities count as holding
		// the empty stack, which passes both tests.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != Items.f_42409_
				&& !(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50683_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50684_) {
				// The direction is read from a "facing" Direction property first. If there is
				// none, one of two axis properties is used with its positive direction. Otherwise
				// it falls back to NORTH.
				Direction _setval = (new Object() {
					public Direction getDirection(BlockPos pos) {
						BlockState _bs = world.m_8055_(pos);
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
							return _dir;
						else if (_bs.m_61138_(BlockStateProperties.f_61365_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
						else if (_bs.m_61138_(BlockStateProperties.f_61364_))
							return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(BlockPos.m_274561_(x, y, z)));
				// The original orientation is saved here before the block is changed, so that it
				// can be restored at the end.
				entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.direction = _setval;
					capability.syncPlayerVariables(entity);
				});
				{
					// Each comparison below requires every other property to equal the default
					// state. Forcing NORTH first keeps the placement direction from deciding the
					// match, provided NORTH is the default facing. Blocks with only an "axis"
					// property get NORTH's axis instead.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				// Each check builds a default campfire state with one boolean (lit or signal_fire)
				// set to true and tests it for identity against the current state. Any other
				// property, such as waterlogged, that differs from the default makes all four
				// checks fail.
				if ((Blocks.f_50683_.m_49965_().m_61081_("lit") instanceof BooleanProperty _withbp10
						? Blocks.f_50683_.m_49966_().m_61124_(_withbp10, true)
						: Blocks.f_50683_.m_49966_()) == world.m_8055_(BlockPos.m_274561_(x, y, z))
						|| (Blocks.f_50684_.m_49965_().m_61081_("lit") instanceof BooleanProperty _withbp13
								? Blocks.f_50684_.m_49966_().m_61124_(_withbp13, true)
								: Blocks.f_50684_.m_49966_()) == world.m_8055_(BlockPos.m_274561_(x, y, z))
						|| (Blocks.f_50683_.m_49965_().m_61081_("signal_fire") instanceof BooleanProperty _withbp16
								? Blocks.f_50683_.m_49966_().m_61124_(_withbp16, true)
								: Blocks.f_50683_.m_49966_()) == world.m_8055_(BlockPos.m_274561_(x, y, z))
						|| (Blocks.f_50684_.m_49965_().m_61081_("signal_fire") instanceof BooleanProperty _withbp19
								? Blocks.f_50684_.m_49966_().m_61124_(_withbp19, true)
								: Blocks.f_50684_.m_49966_()) == world.m_8055_(BlockPos.m_274561_(x, y, z))) {
					// The three coordinates are written in separate capability updates, and each
					// one calls syncPlayerVariables.
					entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xcampfire = x;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ycampfire = y;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.zcampfire = z;
						capability.syncPlayerVariables(entity);
					});
					// The menu opens only for a server player. On the client side of the event,
					// execution skips this step and goes on to restore the facing.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("CampfireGUI");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// The server-side menu gets a new buffer holding the same position
								// that openScreen writes for the client. Both sides therefore
								// build CampfireGUIMenu from equal data.
								return new CampfireGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
				// This reads back the direction stored above. If the capability is missing, the
				// direction comes from a new PlayerVariables instead.
				Direction _dir1 = (entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CampfiresleeperModVariables.PlayerVariables())).direction;
				{
					// The same facing-then-axis logic as the NORTH step writes the saved direction
					// back. For example, a fire facing EAST goes EAST to NORTH and back to EAST.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir1))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir1), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir1.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir1.m_122434_()), 3);
					}
				}
			}
		}
	}
}
