package com.melnetix.migration.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A constant class that holds default variables throughout the application
 */
public class Constants {
	/**
	 * One shared mutable map; every class that reads or writes it sees the same instance.
	 */
	public static Map<String,Object> CONFING_DEFAULT_MAP = new HashMap<>();
	
}
