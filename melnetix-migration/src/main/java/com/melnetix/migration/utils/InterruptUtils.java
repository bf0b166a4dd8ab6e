/*
 * Reads a yes/no answer from the console: "y" in any case returns false to continue, and "n"
 * returns true to interrupt. Anything else prints a warning and asks again by recursion, while an
 * IOException returns false.
 */
package com.melnetix.migration.utils;

import java.io.BufferedReader;
import java.io.IOException;

public class InterruptUtils {

	public static boolean interrupt(BufferedReader consoleReader) {
		try {
			String line = consoleReader.readLine();
			if(line.equalsIgnoreCase("y")) {
				return false;
			}else if(line.equalsIgnoreCase("n")) {
				return true;
			}else {
				System.out.println("WARNING : plese press y or n");
				return interrupt(consoleReader);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
}
