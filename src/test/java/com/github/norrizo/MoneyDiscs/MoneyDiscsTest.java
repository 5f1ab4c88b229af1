/*
 * Runs the plugin end to end on the scripted Server: each test feeds action lines such as "ann
 * hold RECORD_3" or "ann /disc" and checks the text the server logs. The config file is deleted
 * before every test, so the plugin writes its packaged defaults again unless a test writes its own
 * first.
 */
package com.github.norrizo.MoneyDiscs;

import static org.junit.jupiter.api.Assertions.*;

import com.github.norrizo.MoneyDiscs.Utilities.ConfigurationUtil;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

class MoneyDiscsTest {
	static final File CONFIG = new File("plugins/MoneyDiscs/config.yml");
	static final String COIN = " x1 ' Music Disc Coin' [ Value: ", MAKE = "ann perm moneydiscs.make", BANK = "ann perm moneydiscs.bank";
	Server server;

	@BeforeEach
	void defaultConfig() { CONFIG.delete(); }

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// JUnit makes a new instance per test, so each test gets a fresh server; later runs in the
		// same test keep its state but capture only their own output.
		if (server == null) server = new Server();
		server.out = new PrintStream(out);
		for (String line : lines) server.act(line);
		return out.toString();
	}

	static void see(String out, String... texts) { for (String text : texts) assertTrue(out.contains(text), out); }

	MoneyDiscs plugin() { return (MoneyDiscs) server.getPluginManager().getPlugin("MoneyDiscs"); }

	@Test
	void enableHooksEconomyAndWritesConfigThatDisableSaves() throws Exception {
		run();
		assertTrue(CONFIG.exists() && plugin().econ != null);
		// Removed after enabling, so finding it again after stop shows that onDisable saved it.
		CONFIG.delete();
		server.stop();
		see(Files.readString(CONFIG.toPath()), "RECORD_12: 120");
	}

	@Test
	void discVersion() throws Exception {
		see(run("console /disc version"), "console <- [MoneyDiscs] Version 1.0 by Kestrel");
	}

	@Test
	void discMakesMoneyDiscForPlayerWithPermissionHoldingADisc() throws Exception {
		see(run(MAKE, "ann hold RECORD_3", "ann /disc", "ann hand"), "Money Disc Made!", "ann holds RECORD_3" + COIN + "30]");
		// This is the same server as the first run, so ann still has her permission here.
		see(run("console /disc", "bob hold RECORD_3", "bob /disc", "bob hand", "ann hold BONE", "ann /disc", "ann hand"), "console <- Error: You must be a player",
				"bob <- Error: You do not have permission", "bob holds RECORD_3 x1\n", "You must be holding a music disk!", "ann holds BONE x1\n");
	}

	@Test
	void bankOpensForPlayerWithPermission() throws Exception {
		see(run(BANK, "ann /bank"), "ann opens MoneyDiscs Bank", "11: RECORD_12" + COIN + "120]");
		assertEquals("console <- Error: You must be a player to use this command!\nbob <- Error: You do not have permission to do this!\n", run("console /bank", "bob /bank"));
	}

	@Test
	void buyingWithdrawsAndGivesOnlyWithEnoughMoney() throws Exception {
		// The jukebox credits ann 20 and the first click spends it. The second click finds too
		// little money, so the menu closes. The bought copy lands in the hand slot that the
		// jukebox emptied.
		see(run(MAKE, BANK, "ann hold GREEN_RECORD", "ann /disc", "ann jukebox", "ann /bank", "ann click 1", "ann click 0", "ann hand"),
				"20.0 coins has been removed from your account!\nann <- Error: You do not have enough money to withdraw this disc!\nann closes",
				"ann holds GREEN_RECORD" + COIN + "20]");
		// The failed purchase gave nothing, so slot 1 stays empty.
		assertTrue(server.getPlayer("ann").getInventory().getItem(1) == null);
	}

	@Test
	void jukeboxCreditsMoneyDiscsOnly() throws Exception {
		assertEquals("", run("ann hold GOLD_RECORD", "ann jukebox"));
		see(run(MAKE, "ann /disc", "ann jukebox", "ann hand"), "You've been credited 10.0 coins.", "the click is cancelled", "ann holds AIR x0");
		assertTrue(plugin().econ.has("ann", 10));
	}

	@Test
	void mobsDropNoMusicDiscs() throws Exception {
		see(run("ann kill BONE RECORD_12 GOLD_RECORD", "ann die RECORD_12"), "the mob drops [BONE x1]\n", "ann drops [RECORD_12 x1]\n");
	}

	@Test
	void plainSignClickedOrPlacedBecomesBankSignThatOpensBank() throws Exception {
		// The first click turns the default sign into a bank sign and the second opens the bank.
		// Typing [MoneyDiscs] on a new sign gives the same text.
		String sign = "the sign reads [MDisc] | Click here to | open MDisc | bank\n", out = run("ann clicksign", "ann clicksign", "ann sign [MoneyDiscs]");
		assertTrue(out.startsWith(sign + "ann opens MoneyDiscs Bank") && out.endsWith(sign + sign), out);
	}

	@Test
	void discValuesComeFromConfigKeysOfAnyCase() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), "discs:\n  gold_record: 7\n");
		see(run(MAKE, BANK, "ann hold GOLD_RECORD", "ann /disc", "ann jukebox", "ann /bank"), "credited 7.0", "0: GOLD_RECORD" + COIN + "7]");
		assertEquals(7, ConfigurationUtil.getMDiscValue("GOLD_record", plugin().getConfig()));
		// 352 is BONE's id in Material, not a disc, so no value is found.
		assertEquals(-1, ConfigurationUtil.getMDiscValue(352, plugin().getConfig()));
	}
}
