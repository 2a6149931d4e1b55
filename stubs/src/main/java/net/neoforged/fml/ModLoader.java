// Stand-in for FML's net.neoforged.fml.ModLoader, not the real one: it finds and starts the mod as FML does from a mod jar.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModLoader {
	/** The classes of the mod jar that FML's scan would hand on to a plug-in loader, such as JEI's. */
	private static final List<Class<?>> scannedClasses = new ArrayList<>();

	/** Reads META-INF/neoforge.mods.toml, constructs each @Mod class and registers each @EventBusSubscriber, as FML does. */
	public static void gatherAndInitializeMods() {
		ModList.get().containers.put("minecraft", new ModContainer(info("minecraft", "Minecraft", "1.21.4")));
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		String modId = null, version = null, displayName = null;
		try (InputStream in = toml.openStream()) {
			// Lines are split on the first "=" with no TOML parsing, so each key keeps its last
			// value anywhere in the file, in any table.
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				String[] kv = line.split("=", 2);
				if (kv.length < 2)
					continue;
				String value = kv[1].trim().replaceAll("^\"|\"$", "");
				switch (kv[0].trim()) {
					case "modId" -> modId = value;
					case "version" -> version = value;
					case "displayName" -> displayName = value;
					default -> {
					}
				}
			}
			ModContainer container = new ModContainer(info(modId, displayName, version));
			ModList.get().containers.put(modId, container);
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> mods = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
					boolean isMod = bytes.contains("Lnet/neoforged/fml/common/Mod;");
					if (!isMod && !bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;") && !bytes.contains("Lmezz/jei/api/JeiPlugin;"))
						continue;
					String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
					Class<?> cls = Class.forName(name, false, ModLoader.class.getClassLoader());
					scannedClasses.add(cls);
					if (cls.isAnnotationPresent(Mod.class) && cls.getAnnotation(Mod.class).value().equals(modId))
						mods.add(cls);
				}
			}
			for (Class<?> cls : mods) {
				// Only a constructor taking exactly (IEventBus, ModContainer) is accepted; FML
				// also takes other parameter sets, including none.
				Constructor<?> constructor = cls.getDeclaredConstructor(IEventBus.class, ModContainer.class);
				constructor.setAccessible(true);
				constructor.newInstance(container.getEventBus(), container);
			}
			for (Class<?> cls : scannedClasses) {
				EventBusSubscriber sub = cls.getAnnotation(EventBusSubscriber.class);
				// Only subscribers listing Dist.CLIENT are registered, as if always on a client.
				if (sub == null || !Arrays.asList(sub.value()).contains(Dist.CLIENT) || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
					continue;
				(sub.bus() == EventBusSubscriber.Bus.MOD ? container.getEventBus() : NeoForge.EVENT_BUS).register(cls);
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new RuntimeException("Failed to load the mod", e);
		}
	}

	/** The scanned classes that carry the given annotation. */
	public static List<Class<?>> getAnnotatedClasses(Class<? extends java.lang.annotation.Annotation> annotation) {
		return scannedClasses.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
	}

	/** Posts the event on every mod's bus; a lifecycle event's queued work runs after all listeners. */
	public static <T extends Event> T postEvent(T event) {
		for (ModContainer container : ModList.get().containers.values())
			container.getEventBus().post(event);
		// Listeners run one after another on the calling thread, not in parallel as under FML.
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runQueuedWork();
		return event;
	}

	private static IModInfo info(String modId, String displayName, String version) {
		ArtifactVersion artifactVersion = new DefaultArtifactVersion(version);
		return new IModInfo() {
			@Override
			public String getModId() {
				return modId;
			}

			@Override
			public String getDisplayName() {
				return displayName;
			}

			@Override
			public ArtifactVersion getVersion() {
				return artifactVersion;
			}
		};
	}
}
