/*
 * Drives MigrationService.main through the console. With no argument it prints the menu; with "6"
 * it asks for confirmation. System.out is captured into a buffer and restored in finally.
 */
package com.melnetix.migration.service;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.TerminalInput;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MigrationServiceTest {

	@Test
	void menuWithoutArgumentAndConfirmationUntilYOrN() {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			MigrationService.main(new String[0]);
			assertTrue(out.toString().contains("6      tomcat8 to melnetix7"));
			out.reset();
			// "maybe" must draw the warning before "y" is accepted.
			System.setIn(new TerminalInput("maybe", "y"));
			MigrationService.main(new String[] { "6" });
			assertTrue(out.toString().contains("WARNING : plese press y or n"));
			assertTrue(out.toString().contains("INFO : cleaning output directory"));
			out.reset();
			// Uppercase N still counts as no, so nothing is cleaned.
			System.setIn(new TerminalInput("N"));
			MigrationService.main(new String[] { "6" });
			assertFalse(out.toString().contains("cleaning"));
		} finally {
			System.setOut(console);
		}
	}
}
