package net.mcreator.erdemiumadventures;

import java.util.HashMap;
import java.util.Map;

/**
 * Display names that some releases carry instead of their plain version number. The version text
 * shows the alias with the number in parentheses, and the plain number when there is none.
 */
public class VersionAlias {
    /**
     * Version string, as the mod info reports it, to its alias. A release without an alias has no
     * entry.
     */
    private static final Map<String, String> ALIASES = new HashMap<>();

    /**
     * Returns the alias of the version, or "" when it has none or the version is unknown.
     */
    public static String getVersionAlias(String version) {
        // A null version gives "", the same as an unknown one, without a lookup.
        if (version == null)
            return "";
        return ALIASES.getOrDefault(version, "");
    }
}
