// Stand-in for the Bukkit API's ChatColor (not the real server API): colour and format codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * No constants here; Bukkit's ChatColor lists every colour.
	 */
	;

	/** The alternate char before a colour or format code becomes the section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9A-FK-ORXa-fk-orx])").matcher(textToTranslate)
				.replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
