/*
 * Runs the Warp plug-in in ConsoleServer from scripted lines, and looks for its German chat
 * messages and status lines in the output. One test runs twice to show that warps.yml carries a
 * warp into a fresh run.
 */
package de.quavoto.main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.ConsoleServer;

/** The Warp plug-in, loaded by the console server from target/classes. */
class WarpTest {

	private static String run(String... lines) throws Exception {
		return ConsoleServer.run(String.join("\n", lines), "../classes");
	}

	@BeforeEach
	void removeWarps() {
		// Without this, a warp left by an earlier test would make /setwarp home report that the
		// warp already exists.
		new File("plugins/Warp/warps.yml").delete();
	}

	@Test
	void warpTakesThePlayerBackToTheSetwarpPlace() throws Exception {
		String out = run("join Alice op", "Alice /setwarp home", "Alice move 10 70 -5", "Alice /warp home", "Alice status");
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cDu hast §aerfolgreich §cden Warp '§3home§c' erstellt."));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §aErfolgreich §czu §3home §ctelepotiert"));
		// The warp keeps the place where setwarp ran, the start 0 64 0, and not Alice's later
		// place, 10 70 -5.
		assertTrue(out.contains("[status] Alice at world 0.0 64.0 0.0,"));
	}

	@Test
	void removewarpDeletesTheWarp() throws Exception {
		String out = run("join Alice op", "Alice /setwarp home", "Alice /removewarp home", "Alice /warp home");
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §aErfolgreich §cWarp §3home §centfernt!"));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cDer Warp §3home §cexestiert nicht!"));
	}

	@Test
	void warpsAreKeptInWarpsYmlAcrossRestarts() throws Exception {
		run("join Alice op", "Alice /setwarp home");
		// This run sets no warp, so warp home can only come from the warps.yml that the first run
		// wrote.
		String out = run("join Alice op", "Alice move 10 70 -5", "Alice /warp home", "Alice status");
		assertTrue(new File("plugins/Warp/warps.yml").isFile());
		assertTrue(out.contains("[status] Alice at world 0.0 64.0 0.0,"));
	}

	@Test
	void refusesExistingAndUnknownWarpsWrongCountsAndMissingPermission() throws Exception {
		String out = run("join Alice op", "Alice /setwarp home", "Alice /setwarp home", "Alice /removewarp nowhere",
				"Alice /setwarp", "Alice /warp a b", "Alice /removewarp", "join Bob warpsystem.warp",
				"Bob /setwarp x", "Bob /removewarp home", "Bob /warp home");
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cDer Warp '§3home§c' exestiert bereits!"));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cDer Warp §3nowhere §cexestiert nicht!"));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cBitte benutze §e/setwarp §8[§3WARPNAME§8]"));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cBitte benutze §e/warp §8[§bWARPNAME§8]"));
		assertTrue(out.contains("[Alice] §8[§cWARP§8] §cBitte benutze §e/removewarp §8[§3WARPNAME§8]"));
		// Bob has only warpsystem.warp, so setwarp and removewarp are refused while warp home
		// still works.
		assertTrue(out.contains("[Bob] §4Das darfst du nicht!\n[Bob] §4Das darfst du nicht!\n[Bob] §8[§cWARP§8] §aErfolgreich"));
		assertTrue(out.contains("[Bob] §8[§cWARP§8] §aErfolgreich §czu §3home"));
		// Also fails if lower-case error appears anywhere in the output.
		assertFalse(out.contains("error"));
	}
}
