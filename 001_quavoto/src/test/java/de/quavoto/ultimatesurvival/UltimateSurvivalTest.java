/*
 * Runs the UltimateSurvival plug-in in ConsoleServer from scripts of join, move, wait, status and
 * player command lines, and looks for the expected lines in the captured output. config() writes
 * an edited copy of the default config.yml into the data folder before a run, to switch commands
 * off or to point betaURL at a local BetaCodeServer. The BeforeEach removes that copy, so the
 * tests that never call config() run on the defaults.
 */
package de.quavoto.ultimatesurvival;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.BetaCodeServer;
import stubs.ConsoleServer;

/** UltimateSurvival, loaded by the console server from target/classes. */
class UltimateSurvivalTest {

	private static final String NOPERM = "§8[§bUltimate§cSurvival§8] §4You have no permission!";

	private static String run(String... lines) throws Exception {
		// ../classes holds the compiled plug-in and its default config.yml, which config() also
		// reads.
		return ConsoleServer.run(String.join("\n", lines), "../classes");
	}

	/** Writes the default config.yml into the data folder with each text replaced by the one after it. */
	private static void config(String... replacements) throws Exception {
		String config = Files.readString(Path.of("../classes/config.yml"));
		// Replacements come in pairs of old and new text, and each pair changes every occurrence;
		// an odd count throws ArrayIndexOutOfBoundsException at i + 1.
		for (int i = 0; i < replacements.length; i += 2) {
			config = config.replace(replacements[i], replacements[i + 1]);
		}
		Files.createDirectories(Path.of("plugins/UltimateSurvival"));
		Files.writeString(Path.of("plugins/UltimateSurvival/config.yml"), config);
	}

	@BeforeEach
	void defaultConfig() {
		// With the copy gone, saveDefaultConfig in onEnable writes the defaults again; if no file
		// is there, delete just returns false.
		new File("plugins/UltimateSurvival/config.yml").delete();
	}

	@Test
	void flyTogglesTheOwnFlight() throws Exception {
		String out = run("join Bob survival.fly", "Bob /fly", "Bob status", "Bob /fly", "Bob status");
		// Each status line comes right after its message, so it shows the allow-flight state that
		// toggle_fly set along with that message.
		assertTrue(out.contains("[Bob] §aYou can fly now\n[status] Bob at world 0.0 64.0 0.0, SURVIVAL, allow-flight true,"));
		assertTrue(out.contains("[Bob] §cYou can no longer fly\n[status] Bob at world 0.0 64.0 0.0, SURVIVAL, allow-flight false,"));
	}

	@Test
	void flyOpensTheHeadMenuAndTogglesANamedPlayer() throws Exception {
		String out = run("join Alice op", "join Bob", "Alice /fly", "Alice /fly Bob", "Bob status", "Bob /fly");
		// With no argument an op gets the FlyGUI menu of player heads, here Alice in slot 0 and
		// Bob in slot 1.
		assertTrue(out.contains("[Alice] opens inventory §bFlyGUI\n[Alice]   slot 0: PLAYER_HEAD Alice\n[Alice]   slot 1: PLAYER_HEAD Bob\n"));
		assertTrue(out.contains("[Bob] §aYou can fly now"));
		assertTrue(out.contains("allow-flight true"));
		// Bob joined without survival.fly, so his own /fly is refused although Alice turned his
		// flight on.
		assertTrue(out.contains("[Bob] " + NOPERM));
	}

	@Test
	void tphereMovesOnePlayerToTheSenderOrToASecondPlayer() throws Exception {
		String out = run("join Alice op", "join Bob", "join Carl", "Alice move 5 70 5", "Alice /tphere Bob", "Bob status",
				"Carl move 1 2 3", "Alice /tphere Alice Carl", "Alice status");
		assertTrue(out.contains("[Bob] §aYou were teleported by §bAlice\n[Alice] §bBob §awas teleported to you"));
		assertTrue(out.contains("[status] Bob at world 5.0 70.0 5.0,"));
		assertTrue(out.contains("[Carl] §bAlice §awas teleported to you\n[Alice] §bAlice §awas teleported to §bCarl"));
		// With two names the first player goes to the second, so Alice ends at Carl's place, 1 2
		// 3.
		assertTrue(out.contains("[status] Alice at world 1.0 2.0 3.0,"));
	}

	@Test
	void timerCountsSecondsAndShowsThemWhileActivated() throws Exception {
		String out = run("join Alice op", "Alice /timer start", "Alice /timer time", "wait 3", "Alice /timer stop", "wait 1",
				"Alice /timer restart", "wait 1", "Alice /timer time", "wait 1");
		// Trace: start makes the timer count and time turns the display on. The three seconds
		// print 1, 2 and 3, because the task adds one before it prints. After stop the display
		// repeats 0:00:03. restart sets the count to 0, and the next second prints 0:00:00, so
		// counting stays off. Formatting 3 seconds gives 3/3600 = 0, 3/60%60 = 0 and 3%60 = 3,
		// which reads 0:00:03. The /timer lines are the usage text the server sends when the
		// command returns false.
		assertTrue(out.contains(String.join("\n", "[Alice] §cTime §aactivated", "[Alice] /timer", "[Alice] §b§lTimer §8» §a0:00:01",
				"[Alice] §b§lTimer §8» §a0:00:02", "[Alice] §b§lTimer §8» §a0:00:03", "[Alice] /timer", "[Alice] §b§lTimer §8» §a0:00:03",
				"[Alice] §cTimer restartet", "[Alice] /timer", "[Alice] §b§lTimer §8» §a0:00:00", "[Alice] §cTime §cdeactivated",
				"[Alice] /timer\n")));
		// Nothing follows the last usage line, so the display stayed off for the final second.
		assertTrue(out.endsWith("[Alice] /timer\n"));
	}

	@Test
	void weatherSetsTheStorm() throws Exception {
		String out = run("join Alice op", "Alice /weather rain", "Alice status", "Alice /weather sun", "Alice status");
		assertTrue(out.contains("[Alice] §9It is raining now\n[Alice] /weather\n[status] Alice at world 0.0 64.0 0.0, SURVIVAL, allow-flight false, health 20.0, food 20, not seen by [], time 0, storm true"));
		assertTrue(out.contains("[Alice] §eThe sun is shining now\n[Alice] /weather\n[status] Alice at world 0.0 64.0 0.0, SURVIVAL, allow-flight false, health 20.0, food 20, not seen by [], time 0, storm false"));
	}

	@Test
	void timeSetsTheWorldTime() throws Exception {
		assertTrue(run("join Alice op", "Alice /time night", "Alice status").contains("time 13000, storm false"));
	}

	@Test
	void bugfixShowsTheFarmworldEntryAmongPanes() throws Exception {
		String out = run("join Alice op", "Alice /bugfix");
		assertTrue(out.contains("[Alice] opens inventory §cBugfix\n[Alice]   slot 0: PAPER §aFarmworld Bug [§6Error while creating new Farmworld, "
				+ "§8Farmworld already exists, §aSet fw.donttouchme to false]\n[Alice]   slot 1: BLACK_STAINED_GLASS_PANE\n"));
		assertTrue(out.contains("[Alice]   slot 8: BLACK_STAINED_GLASS_PANE\n"));
	}

	@Test
	void stocksStopsAtTheBetaCodeCheckOrWhenSwitchedOff() throws Exception {
		HttpServer beta = BetaCodeServer.start(0);
		try {
			String betaURL = "betaURL: http://localhost:" + beta.getAddress().getPort() + "/";
			// Only the betaURL line changes. The answer of the local server ends the beta check
			// with Wrong Betacode, for setup and list alike.
			config("betaURL: https://betacode.example/raw", betaURL);
			assertTrue(run("join Alice op", "Alice /stocks setup", "Alice /stocks list").contains(
					"[Alice] §8[§bUltimate§cBETA§8] §4Wrong Betacode\n[Alice] /stocks\n[Alice] §8[§bUltimate§cBETA§8] §4Wrong Betacode"));
			assertFalse(new File("plugins/UltimateSurvival/trades/stocks.yml").exists());
			// Both pairs apply to the same copy, and with stocks.active false, /stocks list
			// answers that the command is deactivated.
			config("betaURL: https://betacode.example/raw", betaURL, "stocks:\n    active: true", "stocks:\n    active: false");
			assertTrue(run("join Alice op", "Alice /stocks list").contains("[Alice] §8[§bUltimate§cSurvival§8] §cThis command is deactivated!"));
		} finally {
			beta.stop(0);
		}
	}

	@Test
	void refusesSwitchedOffCommandsMissingPermissionWrongUsageAndOfflineNames() throws Exception {
		config("fly:\n    active: true", "fly:\n    active: false");
		String out = run("join Alice op", "join Bob", "Alice /fly", "Bob /tphere Alice", "Bob /timer start", "Bob /weather sun",
				"Bob /time day", "Alice /weather storm", "Alice /time midnight", "Alice /tphere", "Alice /timer",
				"Alice /tphere Zed", "Alice /tphere Bob Zed", "Alice /timer start", "Alice /timer start");
		assertTrue(out.contains("[Alice] §8[§bUltimate§cSurvival§8] §cThis command is deactivated!"));
		// Bob has no permissions, so tphere, timer, weather and time each refuse him. Each refusal
		// is followed by that command's usage line.
		assertTrue(out.contains(String.join("\n", "[Bob] " + NOPERM, "[Bob] /tphere", "[Bob] " + NOPERM, "[Bob] /timer",
				"[Bob] " + NOPERM, "[Bob] /weather", "[Bob] " + NOPERM, "[Bob] /time")));
		assertTrue(out.contains("[Alice] §8[§bUltimate§cSurvival§8] /weather <sun/rain>"));
		assertTrue(out.contains("[Alice] §8[§bUltimate§cSurvival§8] /time <day/night/noon>"));
		assertTrue(out.contains("[Alice] §8[§bUltimate§cSurvival§8] /tphere <player> or tphere <player> <playerto>"));
		assertTrue(out.contains("[Alice] §b§lTimer - Commands"));
		assertTrue(out.contains("[Alice] §cThe player §bZed §cis not online"));
		assertTrue(out.contains("[Alice] §cThe player §bBob §cis not online"));
		// A second /timer start while the timer runs gives the already-started error and ends the
		// output.
		assertTrue(out.endsWith("[Alice] /timer\n[Alice] §4Error §cTimer already started\n[Alice] /timer\n"));
	}
}
