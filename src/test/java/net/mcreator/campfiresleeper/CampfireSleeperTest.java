/*
 * JUnit tests that load the mod once and drive it through helpers statically imported from
 * ModLoader. They right-click block states, press screen buttons by index and advance server
 * ticks. They then read back the recorded commands, effects, chat messages, and both the server
 * and client copies of the player variables.
 */
package net.mcreator.campfiresleeper;

import static java.util.Map.entry;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static net.minecraftforge.fml.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.campfiresleeper.init.*;
import net.mcreator.campfiresleeper.network.CampfiresleeperModVariables;
import net.mcreator.campfiresleeper.procedures.*;
import net.mcreator.campfiresleeper.world.inventory.CampfireGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class CampfireSleeperTest {
	static final BlockState CAMPFIRE = Blocks.f_50683_.m_49966_(), SOUL_CAMPFIRE = Blocks.f_50684_.m_49966_();

	@BeforeAll
	static void start() throws Exception {
		load();
	}

	static CampfiresleeperModVariables.PlayerVariables variables(Entity entity) {
		// Null when the entity carries no capability, so assertNotNull on the result checks that
		// the provider was attached.
		return entity.getCapability(CampfiresleeperModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static boolean opens(BlockState block) {
		// Opening means rightClick with Items.f_41852_ in the main hand returns non-null.
		return rightClick(block, Items.f_41852_, MAIN_HAND) != null;
	}

	@Test
	void startRegistersEffectMenuAndPlayerVariables() {
		assertNotNull(CampfiresleeperModMobEffects.BACKPAIN.get());
		assertNotNull(CampfiresleeperModMenus.CAMPFIRE_GUI.get());
		assertNotNull(variables(join()));
	}

	@Test
	void rightClickOpensTheGuiOfThatCampfireWhichKeepsItsFacing() {
		assertTrue(opens(CAMPFIRE.m_61124_(HORIZONTAL_FACING, EAST)));
		CampfireGUIMenu menu = (CampfireGUIMenu) player.containerMenu;
		var stored = variables(player);
		// The campfire at 3,64,5 must reach both the menu, as ints from the opening packet, and
		// the stored coordinates, as doubles.
		assertEquals(List.of(3, 64, 5, 3.0, 64.0, 5.0), List.of(menu.x, menu.y, menu.z, stored.xcampfire, stored.ycampfire, stored.zcampfire));
		assertEquals(EAST, player.m_9236_().m_8055_(POS).m_61143_(HORIZONTAL_FACING));
	}

	@Test
	void rightClickOpensOnlyOnLitCampfiresWithTheMainHandNeitherFlintNorFood() {
		assertFalse(opens(CAMPFIRE.m_61124_(HORIZONTAL_FACING, EAST).m_61124_(LIT, false)));
		assertEquals(EAST, player.m_9236_().m_8055_(POS).m_61143_(HORIZONTAL_FACING));
		assertFalse(opens(Blocks.f_50016_.m_49966_()));
		assertNull(rightClick(CAMPFIRE, Items.f_42409_, MAIN_HAND));
		assertNull(rightClick(CAMPFIRE, Items.f_42406_, MAIN_HAND));
		assertNull(rightClick(CAMPFIRE, Items.f_41852_, OFF_HAND));
		assertTrue(opens(SOUL_CAMPFIRE) && opens(CAMPFIRE.m_61124_(SIGNAL_FIRE, true)));
	}

	@Test
	void screenShowsSelectedUnderTheChosenIconAndEscapeCloses() {
		opens(CAMPFIRE);
		press(2);
		String shown = screen().toString();
		// The absence of "missing" means every texture the screen drew was found, since the
		// GuiGraphics stub marks absent ones that way.
		assertTrue(shown.contains("\"Rest\"") && shown.endsWith("\"Campfire Sleep\" at 10,12, \"Selected\" at 59,81]") && !shown.contains("missing"));
		press(-1);
		assertNull(screen());
	}

	@Test
	void iconChoosesItsTimeAndClearsTheOthersOnServerAndClient() {
		opens(CAMPFIRE);
		// After each press exactly one flag is set: 1 sets Sunriseclicked, 2 dayclicked, 3
		// moonclicked and 4 nightbeginclicked. The check covers both the server and the client
		// player, so a press must also sync.
		for (int icon = 1; icon <= 4; icon++) {
			press(icon);
			for (var chosen : List.of(variables(player), variables(Minecraft.m_91087_().f_91074_)))
				assertEquals(List.of(icon == 1, icon == 2, icon == 3, icon == 4), List.of(chosen.Sunriseclicked, chosen.dayclicked, chosen.moonclicked, chosen.nightbeginclicked));
		}
	}

	@Test
	void restDarkensClosesSetsTheChosenTimeAndPutsTheFireOut() {
		Vec3 at = new Vec3(3, 64, 5);
		// Icon 0 rests on a soul campfire without a chosen time; icons 1 to 4 choose a time first.
		// After 9 ticks, only the setblock putting out that kind of campfire at 3,64,5 has run.
		// After 100 ticks, a chosen icon has added a time set of 23000, 5000, 18000 or 13000 for
		// icons 1 to 4.
		for (int icon = 0; icon <= 4; icon++) {
			opens(icon == 0 ? SOUL_CAMPFIRE : CAMPFIRE);
			if (icon > 0)
				press(icon);
			press(0);
			assertTrue(player.effects.keySet().containsAll(List.of(MobEffects.f_216964_, MobEffects.f_19610_)) && screen() == null);
			tick(9);
			assertEquals(List.of(entry("setblock ~ ~ ~ " + (icon == 0 ? "soul_" : "") + "campfire[lit=false] replace", at)), commands());
			tick(91);
			assertEquals(icon == 0 ? 1 : 2, commands().size());
			if (icon > 0)
				assertEquals(entry("time set " + List.of(23000, 5000, 18000, 13000).get(icon - 1), at), commands().get(1));
			var chosen = variables(player);
			assertFalse(chosen.Sunriseclicked || chosen.dayclicked || chosen.moonclicked || chosen.nightbeginclicked);
		}
	}

	@Test
	void restSometimesGivesBackpainWhichSlowsThePlayerForNinetyTicks() {
		// Backpain comes only on some rests, so the rest repeats up to 300 times until a message
		// arrives. The first rest always runs, even if lastMessage is already set.
		for (int rest = 0; rest < 300 && (rest == 0 || player.lastMessage == null); rest++) {
			opens(CAMPFIRE);
			press(0);
		}
		assertEquals("You didn't sleep well...", player.lastMessage.getString());
		// Backpain lasts 90 ticks: the 0.25, 0.05, 0.25 slowdown shows after 1 tick, the effect is
		// still present after 89 and gone after 90.
		tick(1);
		assertEquals(new Vec3(0.25, 0.05, 0.25), player.stuckSpeedMultiplier);
		tick(88);
		assertTrue(player.effects.containsKey(CampfiresleeperModMobEffects.BACKPAIN.get()));
		tick(1);
		assertFalse(player.effects.containsKey(CampfiresleeperModMobEffects.BACKPAIN.get()));
	}

	@Test
	void syncSendsTheServersValuesToTheClient() {
		var server = variables(join());
		server.direction = WEST;
		server.dayclicked = true;
		server.zcampfire = 7;
		server.syncPlayerVariables(player);
		var client = variables(Minecraft.m_91087_().f_91074_);
		assertEquals(List.of(WEST, true, 7.0), List.of(client.direction, client.dayclicked, client.zcampfire));
		client.dayclicked = false;
		// A client-sent sync has a sender, so the server handler ignores it and the client copy
		// keeps its change.
		CampfiresleeperMod.PACKET_HANDLER.sendToServer(new CampfiresleeperModVariables.PlayerVariablesSyncMessage(server));
		assertFalse(client.dayclicked);
	}

	@Test
	void buttonDisplayProceduresAnswerFromTheVariables() {
		variables(join()).dayclicked = variables(player).nightbeginclicked = true;
		assertEquals(List.of(true, false, true, false), List.of(SunriseButtonDisplayProcedure.execute(player), DayButtonDisplayProcedure.execute(player), MoonButtonDisplayProcedure.execute(player), MoonriseButtonDisplayProcedure.execute(player)));
	}
}
