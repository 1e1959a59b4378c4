/*
 * Drives the lobbyfeatures plug-in through ConsoleServer scripts and matches its German messages,
 * the join sidebar, block-break outcomes and formatted chat in the captured output. PREFIX is the
 * start of many plug-in messages. Several expected lines end in the command's usage line, which
 * the server sends when an executor returns false. Before each test, the plug-in's config.yml and
 * the PermissionsEx permissions.yml are deleted, so no saved spawn or group entry carries over.
 * The chat test writes its own permissions.yml.
 */
package de.quavoto.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.ConsoleServer;

/** lobbyfeatures, loaded by the console server from target/classes. */
class LobbyFeaturesTest {

	private static final String PREFIX = "§8[§3LOBBY§8]";

	private static String run(String... lines) throws Exception {
		return ConsoleServer.run(String.join("\n", lines), "../classes");
	}

	@BeforeEach
	void defaultFiles() {
		new File("plugins/lobbyfeatures/config.yml").delete();
		new File("plugins/PermissionsEx/permissions.yml").delete();
	}

	@Test
	void changelogPrintsTheChosenPage() throws Exception {
		String out = run("join Alice op", "Alice /changelog 3");
		assertTrue(out.contains("[Alice] §8[§c§lCHANGELOG §6S3§8]\n[Alice] §8[§eCHANGE§9LOG§8] §a+ §3PlayerChatEvent\n"
				+ "[Alice] §8[§eCHANGE§9LOG§8] §a+ §3Scoreboard\n[Alice] /changelog"));
	}

	@Test
	void healHealsTheSenderOrANamedPlayer() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /heal", "Alice /heal Bob", "Bob status");
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDu wurdest §aerfolgreich §cgeheilt!"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDu hast den Spieler §bBob §ageheilt!\n[Bob] " + PREFIX + " §cDu wurdest von §bAlice §ageheilt!"));
		assertTrue(out.contains("health 20.0, food 20"));
	}

	@Test
	void spawnTeleportsToTheSetspawnPlaceAlsoAfterARestart() throws Exception {
		String out = run("join Alice op", "Alice /setspawn", "Alice move 5 70 5", "Alice /spawn", "Alice status");
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDer Spawn wurde §aerfolgreich §cgesetzt!"));
		// Alice set the spawn at her start, 0 64 0, then moved to 5 70 5, and /spawn brought her
		// back to 0 64 0.
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDu wurdest zum §aSpawn §cteleportiert!\n[Alice] /spawn\n[status] Alice at world 0.0 64.0 0.0,"));
		// This second run has only Bob, who has no permission. /spawn checks none, and the spawn
		// saved in the first run still holds.
		assertTrue(run("join Bob", "Bob move 5 70 5", "Bob /spawn", "Bob status").contains("[status] Bob at world 0.0 64.0 0.0,"));
	}

	@Test
	void infoPrintsTheFiveConfiguredLines() throws Exception {
		String out = run("join Alice op", "Alice /info");
		assertTrue(out.contains("[Alice] " + PREFIX + " §cWebsite§8: §bwww.example.net\n[Alice] " + PREFIX + " §cTwitter§8: §b@example\n"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDiscord§8: §bdiscord.gg/example\n[Alice] /info"));
	}

	@Test
	void gmSetsTheGameModeOfTheSenderOrANamedPlayer() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /gm 3", "Alice status", "Alice /gm 1 Bob", "Bob status");
		// The number picks the mode: 3 gives SPECTATOR and 1 gives CREATIVE. With a name, the
		// target is told first, then the sender.
		assertTrue(out.contains("[Alice] " + PREFIX + " §6Du bist nun im Zuschauer-Modus!"));
		assertTrue(out.contains("[status] Alice at world 0.0 64.0 0.0, SPECTATOR"));
		assertTrue(out.contains("[Bob] " + PREFIX + " §6Du bist nun im Kreativ-Modus!\n[Alice] " + PREFIX + " §6Der Spieler §cBob  §6ist jetzt im Kreativ-Modus!"));
		assertTrue(out.contains("[status] Bob at world 0.0 64.0 0.0, CREATIVE"));
	}

	@Test
	void chatClearPushesOutTheChatOfEveryPlayerAndNamesWhoClearedIt() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /ChatClear");
		// Each blank line is the player tag, a space, the single-space message and a newline.
		// Splitting on it gives one piece more than there are matches, so 100 blanks each for
		// Alice and Bob makes 200.
		assertEquals(200, out.split("\\[(Alice|Bob)\\]  \n", -1).length - 1);
		// Bob comes last in the online list, so his last blank and the notice come right before
		// Alice's usage line.
		assertTrue(out.contains("[Bob]  \n[Bob] " + PREFIX + " §cDer Chat wurde von §bAlice §cgeleert!\n[Alice] /ChatClear"));
	}

	@Test
	void flyTurnsFlightOnAndOffForTheSenderOrANamedPlayer() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /fly on", "Alice status", "Alice /fly off", "Alice /fly Bob on", "Bob status");
		assertTrue(out.contains("[Alice] " + PREFIX + " §cFlymode §aaktiviert!"));
		assertTrue(out.contains("[status] Alice at world 0.0 64.0 0.0, SURVIVAL, allow-flight true"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §cFlymode §cdeaktiviert!"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §cFlymode von §bBob §aaktiviert!"));
		assertTrue(out.contains("[status] Bob at world 0.0 64.0 0.0, SURVIVAL, allow-flight true"));
	}

	@Test
	void vanishHidesFromPlayersWithoutVanishOtherUntilCalledAgain() throws Exception {
		String out = run("join Alice op", "join Bob", "join Carl op", "Alice /vanish", "Alice status", "Alice /vanish", "Alice status");
		// Only Bob, who joined without op, is listed as not seeing Alice; Carl, an op, still sees
		// her.
		assertTrue(out.contains("[Alice] " + PREFIX + " §aDu bist nun  im Vanish-Modus!\n[status] Alice at world 0.0 64.0 0.0, SURVIVAL, allow-flight false, health 20.0, food 20, not seen by [Bob],"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §aDu bist nun nichtmehr im Vanish-Modus!\n[status] Alice at world 0.0 64.0 0.0, SURVIVAL, allow-flight false, health 20.0, food 20, not seen by [],"));
	}

	@Test
	void breakingNeedsLobbyBreakblockWhichBuildGivesAndTakes() throws Exception {
		String out = run("join Alice op", "join Bob", "Bob break", "Alice /build Bob on", "Bob break", "Alice /build Bob off", "Bob break",
				"Alice /build off", "Alice break");
		// Bob's break is cancelled until /build Bob on, allowed once, then cancelled again after
		// /build Bob off. After /build off, even Alice's break is cancelled, although she is an
		// op.
		assertTrue(out.contains("[console] break by Bob cancelled\n[Alice] " + PREFIX + " §bBob §ckann nun abbauen!\n"
				+ "[console] break by Bob not cancelled\n[Alice] " + PREFIX + " §bBob §ckann nun nicht mehr §aabbauen!\n"
				+ "[console] break by Bob cancelled\n[Alice] " + PREFIX + "§cDu kannst nun nicht mehr abbauen!\n"
				+ "[console] break by Alice cancelled"));
	}

	@Test
	void eachJoinGetsTheFiveLineSidebar() throws Exception {
		// The score lines count down from 5 to 1, with the joining player's name at 3 and blank
		// lines at 5 and 2.
		assertTrue(run("join Bob").contains("[Bob] sidebar §3Score§6board\n[Bob]   5 | \n[Bob]   4 |§5§lUsername§8:\n[Bob]   3 |§9§lBob\n"
				+ "[Bob]   2 |  \n[Bob]   1 |§6§lVIEL SPAß\n"));
	}

	@Test
	void chatIsFormattedByPermissionsExGroupWithoutPercentSigns() throws Exception {
		Files.createDirectories(Path.of("plugins/PermissionsEx"));
		Files.writeString(Path.of("plugins/PermissionsEx/permissions.yml"), "users:\n  Bob:\n    group:\n    - VIP\n");
		String out = run("join Alice", "join Bob", "Bob chat 100% fun", "Alice chat hi");
		// Bob's VIP group gives his name colour §5, and Alice, in no group, gets §a. Chat goes to
		// both players, and a % sign becomes Prozent.
		assertTrue(out.contains("[Alice] §8[§5Bob§8] §0>> §f 100Prozent fun\n[Bob] §8[§5Bob§8] §0>> §f 100Prozent fun"));
		assertTrue(out.contains("[Bob] §8[§aAlice§8] §0>> §f hi"));
	}

	@Test
	void refusesMissingPermissionWrongUsageOfflineNamesAndAMissingSpawn() throws Exception {
		String out = run("join Alice op", "join Bob lobby.gm", "Bob /spawn", "Bob /heal", "Bob /changelog 1", "Bob /setspawn", "Bob /ChatClear",
				"Bob /fly on", "Bob /build on", "Bob /gm 1 Alice", "Bob /gm 1", "Alice /changelog", "Alice /fly up", "Alice /build",
				"Alice /fly Zed on", "Alice /gm 1 Zed", "Alice /gm 7 Bob", "Alice /build Zed on", "Alice /heal Zed");
		String usage = " §cBitte benutze §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §coder §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §8[§bSPIELERNAME§8]";
		assertTrue(out.contains("[Bob] " + PREFIX + " §cEs wurde noch kein Spawn gesetzt!"));
		// There are seven refusals: heal, changelog, setspawn, ChatClear, fly, build, and gm with
		// a target. spawn needs no permission, and gm 1 for himself passes with lobby.gm.
		assertEquals(7, out.split("\\[Bob\\] §4ERROR§8:§c KEINE RECHTE!\n", -1).length - 1);
		assertTrue(out.contains("[Bob] §4ERROR§8:§c KEINE RECHTE!\n[Bob] /gm\n[Bob] " + PREFIX + " §6Du bist nun im Kreativ-Modus!"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §cBitte benutze §e/changelog §8[§b 1 §8-§b 3 §8]"));
		// Alice's commands run in this order: fly up, build with no argument, fly Zed on, gm 1 Zed
		// and gm 7 Bob. Each fly and gm reply is followed by the usage line, but the build reply
		// is not.
		assertTrue(out.contains("[Alice] " + PREFIX + " §cBitte benutze §e/fly §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]\n[Alice] /fly\n"
				+ "[Alice] " + PREFIX + " §cBitte benutze §e/build §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]\n"
				+ "[Alice] " + PREFIX + " §cBitte benutze §e/fly §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]\n[Alice] /fly\n"
				+ "[Alice] " + PREFIX + usage + "\n[Alice] /gm\n[Alice] " + PREFIX + usage + "\n[Alice] /gm\n"));
		// The two not-online replies are for build Zed on and heal Zed, in that order.
		assertTrue(out.contains("[Alice] " + PREFIX + " §cDer Spieler §bZed §cist nicht online!\n[Alice] " + PREFIX + " §cDer Spieler §bZed §cist nicht online!\n[Alice] /heal"));
		assertFalse(out.contains("error"));
	}
}
