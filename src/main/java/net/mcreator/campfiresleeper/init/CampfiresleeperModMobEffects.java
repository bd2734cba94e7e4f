/*
 * Creates the deferred mob-effect register for the campfiresleeper namespace and adds one entry,
 * "backpain", which is backed by BackpainMobEffect.
 */
package net.mcreator.campfiresleeper.init;

import net.mcreator.campfiresleeper.potion.BackpainMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CampfiresleeperModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "campfiresleeper");
	public static final RegistryObject<MobEffect> BACKPAIN = REGISTRY.register("backpain", () -> new BackpainMobEffect());
}
