/*
 * Reads the game's splash text resource once on the client, keeps its trimmed non-blank lines and
 * serves them by index. Both get and size trigger the load, so whichever is called first pays for
 * it.
 */
package net.mcreator.erdemiumadventures;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class NthSplashProvider {
    private static final ResourceLocation SPLASHES_LOCATION = ResourceLocation.withDefaultNamespace("texts/splashes.txt");

    private static List<String> cachedSplashes = Collections.emptyList();
    private static boolean loaded = false;

    private NthSplashProvider() {}

    private static void loadIfNeeded() {
        // The flag is set before reading, so a failed load is not retried and the list stays
        // empty.
        if (loaded) return;
        loaded = true;
        try (BufferedReader reader = Minecraft.getInstance().getResourceManager().openAsReader(SPLASHES_LOCATION)) {
            // Besides blank lines, any line whose String hash equals the fixed value is dropped,
            // so indices count only the kept lines.
            cachedSplashes = reader.lines()
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .filter(s -> s.hashCode() != 125780783)
                .collect(Collectors.toCollection(ArrayList::new));
        } catch (IOException e) {
            cachedSplashes = Collections.emptyList();
        }
    }

    @Nullable
    public static String get(int index) {
        loadIfNeeded();
        // Out-of-range indices, including any index when loading failed, give null rather than
        // throwing.
        if (index < 0 || index >= cachedSplashes.size()) return null;
        return cachedSplashes.get(index);
    }

    public static int size() {
        loadIfNeeded();
        return cachedSplashes.size();
    }
}
