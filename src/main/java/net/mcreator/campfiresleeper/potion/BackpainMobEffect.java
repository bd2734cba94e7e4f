/*
 * Defines a harmful effect whose per-tick hook passes the affected entity to
 * BackpainActiveTickConditionProcedure. Its readiness check returns true unconditionally, so the
 * hook is never skipped.
 */
package net.mcreator.campfiresleeper.potion;

import net.mcreator.campfiresleeper.procedures.BackpainActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BackpainMobEffect extends MobEffect {
	public BackpainMobEffect() {
		// The colour argument is -1, passed as a raw int.
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		// The translation key must match the "backpain" registry name under the campfiresleeper
		// namespace.
		return "effect.campfiresleeper.backpain";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BackpainActiveTickConditionProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
