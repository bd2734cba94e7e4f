// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.*;

public class Language {
	public static final Map<String, String> translations = new HashMap<>();
}
