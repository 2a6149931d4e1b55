// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceProvider, not the real one.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceProvider {
	Optional<Resource> getResource(ResourceLocation location);

	default BufferedReader openAsReader(ResourceLocation location) throws IOException {
		Resource resource = getResource(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
		return new BufferedReader(new InputStreamReader(resource.open(), StandardCharsets.UTF_8));
	}
}
