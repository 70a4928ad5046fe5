// Plain stand-in for the reader engine's text helper.
package org.geometerplus.zlibrary.core.util;

public class MiscUtil {
	/** Whether text contains pattern, letter case ignored. */
	public static boolean matchesIgnoreCase(String text, String pattern) {
		return text.toLowerCase().contains(pattern.toLowerCase());
	}
}
