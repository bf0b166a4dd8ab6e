/*
 * Console entry point for a migration run. With no first argument it prints the accepted migration
 * codes and returns. Otherwise it logs start messages and asks on standard input whether to clear
 * the output directory, asking again until the answer is y or n.
 */
package com.melnetix.migration.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class MigrationService {

	private static final Logger logger = Logger.getLogger(MigrationService.class);
	
	public static void main(String[] args) {
		
		// Only args[0] is used; a null or empty array leaves realArg null and takes the usage
		// branch.
		String realArg = (args != null && args.length > 0) ? args[0] : null;
		System.out.println("realArg:="+realArg);
		if(realArg == null) {
			System.out.println("ERROR : error argument");
			System.out.println("permitting argument as follow : ");
			System.out.println("    1      tomcat6 to melnetix6");
			System.out.println("    2      tomcat7 to melnetix6");
			System.out.println("    3      tomcat8 to melnetix6");
			System.out.println("    4      tomcat6 to melnetix7");
			System.out.println("    5      tomcat7 to melnetix7");
			System.out.println("    6      tomcat8 to melnetix7");
			return;
		}
		
		logger.info("migration begin!");
		logger.error("migration error begin!");
		migration(realArg);
	}
	
	private static void migration(String arg) {
		buildMigrationTaskManger(arg);
	}
	
	private static boolean buildMigrationTaskManger(String arg) {
		BufferedReader consoleReader = new BufferedReader(new InputStreamReader(System.in));
		System.out.println("WARNING : the output directory isn't empty. press \"y\" to clear the output directory and continue, or press \"n\" to interrupt the translation");
		boolean isInterrupt = interrupt(consoleReader);
		// Answering n, or ending the input, returns before the cleaning message; y reaches it.
		if(isInterrupt) {
			return false;
		}
		System.out.println("INFO : cleaning output directory");
		
		
		return false;
	}
	
	/**
	 * Asks on the console until "y" (continue) or "n" (interrupt) is entered; input that ends
	 * interrupts.
	 */
	private static boolean interrupt(BufferedReader consoleReader) {
		try {
			String line = consoleReader.readLine();
			// readLine gives null once standard input ends, and that counts as interrupting.
			if(line == null) {
				return true;
			} else if(line.equalsIgnoreCase("y")) {
				return false;
			} else if(line.equalsIgnoreCase("n")) {
				return true;
			} else {
				System.out.println("WARNING : plese press y or n");
				// Each unrecognised line adds one recursive call. Matching ignores case, so Y and
				// N are also accepted.
				return interrupt(consoleReader);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException, which is treated as continuing rather than
		// interrupting.
		return false;
	}
}
