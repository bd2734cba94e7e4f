/*
 * Creates the deferred menu-type register for the campfiresleeper namespace and adds the
 * campfire_gui type. That type builds CampfireGUIMenu through the factory that also receives the
 * extra buffer data sent when the menu opens.
 */
package net.mcreator.campfiresleeper.init;

import net.mcreator.campfiresleeper.world.inventory.CampfireGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CampfiresleeperModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "campfiresleeper");
	/**
	 * The factory gets the buffer that holds the block position written by NetworkHooks.openScreen
	 * in the right-click procedure.
	 */
	public static final RegistryObject<MenuType<CampfireGUIMenu>> CAMPFIRE_GUI = REGISTRY.register("campfire_gui", () -> IForgeMenuType.create(CampfireGUIMenu::new));
}
