/*
 * Compares versions by the protocol numbers listed in the "protocols" object of the same update
 * JSON, caching the results in static constants on class load. "Ahead of time" means the installed
 * protocol is strictly greater than the latest or recommended one, and PROBABLY_ON_MCREATOR is
 * true when either holds. Every protocol lookup downloads the JSON again, so loading this class
 * makes many requests.
 */
package net.mcreator.erdemiumadventures;

import com.google.gson.JsonObject;

public class UpdateUtils {
    /**
     * These flags read UpdateChecker's constants, which may start that class's initialisation.
     */
    public static final boolean IS_AHEAD_OF_TIME_LATEST = isAheadOfTimeLatest();
    public static final boolean IS_AHEAD_OF_TIME_RECOMMENDED = isAheadOfTimeRecommended();
    public static final boolean IS_UP_TO_DATE_LATEST = UpdateChecker.isUpToDateLatest();
    public static final boolean IS_UP_TO_DATE_RECOMMENDED = UpdateChecker.isUpToDateRecommended();
    public static final boolean PROBABLY_ON_MCREATOR = IS_AHEAD_OF_TIME_LATEST || IS_AHEAD_OF_TIME_RECOMMENDED;
    public static final long PROTOCOL_LATEST = getProtocolVersion(UpdateChecker.LATEST_VERSION);
    public static final long PROTOCOL_RECOMMENDED = getProtocolVersion(UpdateChecker.RECOMMENDED_VERSION);
    public static final long PROTOCOL_CURRENT = getProtocolVersion(UpdateChecker.CURRENT_VERSION);

    /**
     * Returns -1 on any failure, including a version string missing from "protocols", such as
     * "Unknown".
     */
    public static long getProtocolVersion(String rawVersion) {
        try  {
            JsonObject protocols = UpdateChecker.fetchUpdateJson().getAsJsonObject("protocols");
            return protocols.get(rawVersion).getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }

    public static boolean isAheadOfTimeLatest() {
        String latest = UpdateChecker.LATEST_VERSION;
        String current = UpdateChecker.CURRENT_VERSION;

        // When both lookups fail they are both -1, so the comparison is false.
        return getProtocolVersion(current) > getProtocolVersion(latest);
    }

    public static boolean isAheadOfTimeRecommended() {
        String recommended = UpdateChecker.RECOMMENDED_VERSION;
        String current = UpdateChecker.CURRENT_VERSION;

        return getProtocolVersion(current) > getProtocolVersion(recommended);
    }

    /**
     * Recomputes with fresh lookups rather than reading PROBABLY_ON_MCREATOR.
     */
    public static boolean probablyOnMcreator() {
        return isAheadOfTimeLatest() || isAheadOfTimeRecommended();
    }
}
