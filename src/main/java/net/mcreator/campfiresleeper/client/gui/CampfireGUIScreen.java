/*
 * Shows the campfire sleep menu and turns its clicks into numbered actions for one block position.
 * The constructor copies the world, position and player out of the menu. The background draw and
 * the label pass draw the panel and a "selected" label for each option whose display procedure
 * returns true for the player. The init method builds one text button and four image buttons, and
 * adds each to the widget list and to the shared guistate map. Each button sends its index and the
 * stored position to the server and also runs the same action on this side.
 */
package net.mcreator.campfiresleeper.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.campfiresleeper.CampfiresleeperMod;
import net.mcreator.campfiresleeper.network.CampfireGUIButtonMessage;
import net.mcreator.campfiresleeper.procedures.DaySelectDisplayProcedure;
import net.mcreator.campfiresleeper.procedures.MoonRiseSelectedDisplayProcedure;
import net.mcreator.campfiresleeper.procedures.NightSelectDisplayProcedure;
import net.mcreator.campfiresleeper.procedures.SunriseSelectedDisplayProcedure;
import net.mcreator.campfiresleeper.world.inventory.CampfireGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CampfireGUIScreen extends AbstractContainerScreen<CampfireGUIMenu> {
	/**
	 * This is the menu class's static map, so every open screen writes into the same instance.
	 * Each "button:" key is overwritten each time init runs.
	 */
	private final static HashMap<String, Object> guistate = CampfireGUIMenu.guistate;
	private final Level world;
	/**
	 * These hold the campfire position taken from the menu. They are passed unchanged in every
	 * button message, so server and client act on the same block.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_rest;
	ImageButton imagebutton_sunriseicon;
	ImageButton imagebutton_sunicon;
	ImageButton imagebutton_moonicon;
	ImageButton imagebutton_moonnighticon;

	/**
	 * The menu must already hold world, position and entity, because they are read here once and
	 * never refreshed.
	 */
	public CampfireGUIScreen(CampfireGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values set the panel size, and the background draw reuses them as the texture
		// size. With 216 by 146, the campfire_gui texture maps one pixel to one pixel only if the
		// file has those dimensions.
		this.f_97726_ = 216;
		this.f_97727_ = 146;
	}

	private static final ResourceLocation texture = new ResourceLocation("campfiresleeper:textures/screens/campfire_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled only around the
		// background draw. Blending is then disabled so later widgets are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The four display procedures are queried on every label pass, so the labels follow the
		// player's variables as they sync. Each label x sits about one pixel right of its icon's x
		// offset (10/9, 59/58, 108/107, 157/157), which puts it under that icon at y 81.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.campfiresleeper.campfire_gui.label_campfire_sleep"), 10, 12, -12829636, false);
		if (DaySelectDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.campfiresleeper.campfire_gui.label_selected"), 59, 81, -12829636, false);
		if (NightSelectDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.campfiresleeper.campfire_gui.label_selected1"), 108, 81, -12829636, false);
		if (MoonRiseSelectedDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.campfiresleeper.campfire_gui.label_selected2"), 157, 81, -12829636, false);
		if (SunriseSelectedDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.campfiresleeper.campfire_gui.label_selected3"), 10, 81, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button indices are 0 rest, 1 sunrise, 2 sun, 3 moon and 4 moonnight. The handler on
		// the other side must use the same numbering.
		button_rest = Button.m_253074_(Component.m_237115_("gui.campfiresleeper.campfire_gui.button_rest"), e -> {
			CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfireGUIButtonMessage(0, x, y, z));
			// The local call runs the same action immediately on this side, in addition to the
			// packet sent to the server.
			CampfireGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 84, this.f_97736_ + 111, 46, 20).m_253136_();
		guistate.put("button:button_rest", button_rest);
		this.m_142416_(button_rest);
		// All four icons are 42 wide and 40 high and use textures 42 by 80 with a vertical offset
		// of 40. The texture therefore stacks a normal frame above a hovered frame.
		imagebutton_sunriseicon = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 33, 42, 40, 0, 0, 40,
				new ResourceLocation("campfiresleeper:textures/screens/atlas/imagebutton_sunriseicon.png"), 42, 80, e -> {
					CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfireGUIButtonMessage(1, x, y, z));
					CampfireGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_sunriseicon", imagebutton_sunriseicon);
		this.m_142416_(imagebutton_sunriseicon);
		imagebutton_sunicon = new ImageButton(this.f_97735_ + 58, this.f_97736_ + 33, 42, 40, 0, 0, 40,
				new ResourceLocation("campfiresleeper:textures/screens/atlas/imagebutton_sunicon.png"), 42, 80, e -> {
					CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfireGUIButtonMessage(2, x, y, z));
					CampfireGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_sunicon", imagebutton_sunicon);
		this.m_142416_(imagebutton_sunicon);
		imagebutton_moonicon = new ImageButton(this.f_97735_ + 107, this.f_97736_ + 34, 42, 40, 0, 0, 40,
				new ResourceLocation("campfiresleeper:textures/screens/atlas/imagebutton_moonicon.png"), 42, 80, e -> {
					CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfireGUIButtonMessage(3, x, y, z));
					CampfireGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_moonicon", imagebutton_moonicon);
		this.m_142416_(imagebutton_moonicon);
		imagebutton_moonnighticon = new ImageButton(this.f_97735_ + 157, this.f_97736_ + 34, 42, 40, 0, 0, 40,
				new ResourceLocation("campfiresleeper:textures/screens/atlas/imagebutton_moonnighticon.png"), 42, 80, e -> {
					CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfireGUIButtonMessage(4, x, y, z));
					CampfireGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_moonnighticon", imagebutton_moonnighticon);
		this.m_142416_(imagebutton_moonnighticon);
	}
}
