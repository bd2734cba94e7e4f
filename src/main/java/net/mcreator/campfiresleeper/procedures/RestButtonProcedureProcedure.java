/*
 * Carries out a rest for an entity. It applies two short effects and, on a random draw, a message
 * and BACKPAIN. For each rest-time flag set in the player variables, it queues a time set command
 * with delay 10. It then clears all four flags, plays the fire extinguish sound at x, y, z, and
 * replaces the block at the stored campfire position with an unlit campfire. BACKPAIN is removed
 * by work queued with delay 90.
 */
package net.mcreator.campfiresleeper.procedures;

import net.mcreator.campfiresleeper.CampfiresleeperMod;
import net.mcreator.campfiresleeper.init.CampfiresleeperModMobEffects;
import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RestButtonProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any effect, command, sound or block change.
		if (entity == null)
			return;
		// Both effects last 50 with amplifier 1, not ambient and without visible particles. Each
		// is applied only to a LivingEntity whose level passes the check.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 50, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 50, 1, false, false));
		// One draw with bounds 1 and 10 decides the bad-sleep outcome, and only the value 5
		// triggers it. That outcome shows the message and applies BACKPAIN for 100 with amplifier
		// 1, visible.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You didn't sleep well..."), true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CampfiresleeperModMobEffects.BACKPAIN.get(), 100, 1, false, true));
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The flags are tested with separate ifs, not an else chain, so each set flag queues its
		// own command. The shown button procedures set one flag and clear the other three.
		// Example: with dayclicked set, time set 5000 runs from a source at x, y, z.
		if ((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).dayclicked == true) {
			// The command is built inside the queued work with permission level 4, and runs only
			// if the world is a ServerLevel. On any other world the queued work does nothing.
			CampfiresleeperMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("time set 5000"));
			});
		}
		// The mapping continues: moonclicked gives time set 18000, Sunriseclicked gives 23000 and
		// nightbeginclicked gives 13000, all with the same delay of 10.
		if ((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).moonclicked == true) {
			CampfiresleeperMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("time set 18000"));
			});
		}
		if ((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).Sunriseclicked == true) {
			CampfiresleeperMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("time set 23000"));
			});
		}
		if ((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).nightbeginclicked == true) {
			CampfiresleeperMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("time set 13000"));
			});
		}
		// The flags are cleared only after all four were read above. Clearing them earlier would
		// make every check fail and queue no time change. The commands already queued do not
		// depend on the flags, so clearing does not cancel them.
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.moonclicked = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dayclicked = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sunriseclicked = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.nightbeginclicked = false;
			capability.syncPlayerVariables(entity);
		});
		// On a Level, the sound plays through one call when the check is false and through the
		// other when it is true. Both play at x, y, z with volume 1 and pitch 1 under NEUTRAL.
		// Other worlds get no sound.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The campfire position is read from xcampfire, ycampfire and zcampfire, with a fresh
		// capability lookup per coordinate. If the block there matches this constant, a setblock
		// run at that position with ~ ~ ~ writes an unlit soul_campfire.
		if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).xcampfire,
				(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).ycampfire,
				(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).zcampfire)).m_60734_() == Blocks.f_50684_) {
			// The command runs only on a ServerLevel. The source position is the stored campfire
			// coordinates, not x, y, z, so the relative ~ ~ ~ targets the campfire.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).xcampfire,
								(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).ycampfire,
								(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).zcampfire),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "setblock ~ ~ ~ soul_campfire[lit=false] replace");
		}
		// The block is read again after the first command, so this second, independent test sees
		// any change that command made. A match with this constant writes an unlit campfire.
		if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).xcampfire,
				(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).ycampfire,
				(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).zcampfire)).m_60734_() == Blocks.f_50683_) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3((entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).xcampfire,
								(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).ycampfire,
								(entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CampfiresleeperModVariables.PlayerVariables())).zcampfire),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "setblock ~ ~ ~ campfire[lit=false] replace");
		}
		// This work is queued with delay 90, against 10 for the time commands. It applies to any
		// LivingEntity, whether or not the draw above gave BACKPAIN.
		CampfiresleeperMod.queueServerWork(90, () -> {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CampfiresleeperModMobEffects.BACKPAIN.get());
		});
	}
}
