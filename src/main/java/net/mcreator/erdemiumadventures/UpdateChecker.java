/*
 * Works out this mod's installed version and, for the running Minecraft version, the latest and
 * recommended versions from the "promos" object of a remote update JSON, under "<mc>-latest" and
 * "<mc>-recommended". These are fetched once, into static constants, when the class is first used,
 * in field order, so every value a field needs is declared above it. The static block then
 * registers powerups and food effects and logs the versions. Any failed lookup is recorded as
 * "Unknown".
 */
package net.mcreator.erdemiumadventures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModInfo;

public class UpdateChecker {
    /**
     * The later fields build their keys from this value, so it has to come first.
     */
    private static final String MINECRAFT_VERSION = modInfo("minecraft").getVersion().toString();
    private static final String VERSION_KEY_LATEST = MINECRAFT_VERSION+"-latest";
    private static final String VERSION_KEY_RECOMMENDED = MINECRAFT_VERSION+"-recommended";

    private static final String MOD_ID = "erdemium_adventures";
    public static final String MOD_NAME = modInfo(MOD_ID).getDisplayName();

    /**
     * The system property erdemium_adventures.updateUrl overrides the default update address.
     */
    private static final String UPDATE_URL = System.getProperty("erdemium_adventures.updateUrl", "https://updates.example/adventures/update.json");
    public static final String MOD_URL = "https://mods.example/mod/adventures";

    /**
     * Each of these two calls makes its own request to the update address.
     */
    public static final String LATEST_VERSION = getLatestVersion();
    public static final String RECOMMENDED_VERSION = getRecommendedVersion();
    public static final String CURRENT_VERSION = getCurrentVersion();

    public static final String ALIAS = VersionAlias.getVersionAlias(CURRENT_VERSION);

    static {
        // Reading this flag may start UpdateUtils' initialisation, which reads LATEST_VERSION,
        // RECOMMENDED_VERSION and CURRENT_VERSION; because they are declared above this block,
        // they are already set when this class loads first.
        boolean mcr = UpdateUtils.PROBABLY_ON_MCREATOR;

        // Powerup and food effect registration runs here, in this class's static initialisation,
        // so it happens when the class is first touched.
        PowerupUtils.registerPowerups();
        FoodEffects.registerEffects();
        if (mcr) {
            ErdemiumAdventuresMod.LOGGER.debug("Probably on MCreator? "+mcr);
            PowerupUtils.debug();
        }

        ErdemiumAdventuresMod.LOGGER.debug(MOD_NAME+" current: v"+CURRENT_VERSION);

        // "Not connected" is inferred only when both lookups returned "Unknown", which any fetch
        // or parse failure also causes.
        if (possiblyNotConnectedToInternet()) {
            ErdemiumAdventuresMod.LOGGER.error("Unable to fetch latest stable/latest versions of the mod as you're not connected to Internet");
        } else {
            ErdemiumAdventuresMod.LOGGER.debug(MOD_NAME + " latest stable: v" + LATEST_VERSION);
            ErdemiumAdventuresMod.LOGGER.debug(MOD_NAME + " latest recommended: v" + RECOMMENDED_VERSION);
        }
    }

    public static IModInfo modInfo(String mod) {
        // Optional.get throws NoSuchElementException when no loaded mod has this id.
        return ModList.get().getModContainerById(mod).get().getModInfo();
    }

    /**
     * Throwing variant: failures propagate to the version lookups, which catch them.
     */
    public static JsonObject fetchUpdateJson() throws Exception {
        URL url = new URL(UPDATE_URL);
        try (InputStreamReader reader = new InputStreamReader(openWithTimeout(url))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * A server that never answers fails after a few seconds, as one that is not there does.
     */
    private static InputStream openWithTimeout(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // Connect and read each give up after 5000 ms.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection.getInputStream();
    }

    /**
     * Non-throwing variant: on any failure it prints the stack trace and returns an empty object,
     * so callers find no keys.
     */
    public static JsonObject fetchUpdateJson2() {
        try {
            URL url = new URL(UPDATE_URL);
            try (InputStreamReader reader = new InputStreamReader(openWithTimeout(url))) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new JsonObject();
        }
    }

    public static String getCurrentVersion() {
        return ModList.get().getModContainerById(MOD_ID)
                .map(c -> c.getModInfo().getVersion().toString())
                .orElse("Unknown");
    }

    public static String getLatestVersion() {
        try {
            // A missing "promos" object or version key makes a call on null throw, and the catch
            // turns that into "Unknown".
            JsonObject promos = fetchUpdateJson().getAsJsonObject("promos");

            return promos.get(VERSION_KEY_LATEST).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    public static String getRecommendedVersion() {
        try {
            JsonObject promos = fetchUpdateJson().getAsJsonObject("promos");

            return promos.get(VERSION_KEY_RECOMMENDED).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    /**
     * Re-fetches instead of using the cached constants; getProtocolVersion also fetches, so one
     * call makes several requests. Each failed protocol lookup counts as -1, e.g. current -1
     * against latest 5 gives false.
     */
    public static boolean isUpToDateLatest() {
        try {
            String latest = getLatestVersion();
            String current = getCurrentVersion();
            boolean up_to_date = UpdateUtils.getProtocolVersion(current) >= UpdateUtils.getProtocolVersion(latest);
            return up_to_date;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isUpToDateRecommended() {
        try {
            String recommended = getRecommendedVersion();
            String current = getCurrentVersion();
            boolean up_to_date = UpdateUtils.getProtocolVersion(current) >= UpdateUtils.getProtocolVersion(recommended);
            return up_to_date;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean possiblyNotConnectedToInternet() {
        // True only when both lookups returned "Unknown".
        return (LATEST_VERSION.equals("Unknown") && RECOMMENDED_VERSION.equals("Unknown"));
    }
}
