/*
 * Renders the walking block mob with the texture of the block it carries, and plays that texture's
 * frame animation itself. extractRenderState keeps the entity being drawn. getTextureLocation
 * reads that entity's stored block id, takes the block's default model and uses the name of its
 * particle sprite. getAnimatedTexture turns that sprite into a registered dynamic texture, cached
 * per sprite. Each lookup of a cached texture also advances its animation, so the frames move on
 * as the mob is drawn.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.mcreator.erdemiumadventures.client.model.Modelwalking_block;
import net.mcreator.erdemiumadventures.entity.WalkingBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.level.block.state.BlockState;

public class WalkingBlockRenderer extends MobRenderer<WalkingBlockEntity, LivingEntityRenderState, Modelwalking_block> {
   /**
    * Set by extractRenderState and read by getTextureLocation, which receives only the render
    * state; it holds whichever entity was extracted last.
    */
   private WalkingBlockEntity entity;
   /**
    * Keyed by sprite name. A failed build leaves no entry, because computeIfAbsent stores nothing
    * for a null result, so that sprite is tried again on the next lookup.
    */
   private final Map<ResourceLocation, WalkingBlockRenderer.AnimatedTexture> textures = new HashMap<>();

   public WalkingBlockRenderer(EntityRendererProvider.Context context) {
      super(context, new Modelwalking_block(context.bakeLayer(Modelwalking_block.LAYER_LOCATION)), 0.5F);
   }

   public LivingEntityRenderState createRenderState() {
      return new LivingEntityRenderState();
   }

   /**
    * Must run before getTextureLocation for the same entity, because the texture is worked out
    * from the entity kept here rather than from the state.
    */
   public void extractRenderState(WalkingBlockEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
   }

   /**
    * With no entity seen yet, a fixed texture is returned. Otherwise the stored id is looked up in
    * the block registry, and an id with no block falls back to the default block. The particle
    * sprite of that block's model is the texture used.
    */
   public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
      if (this.entity == null) {
         return ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "textures/block/underslate.png");
      } else {
         ResourceLocation id = ResourceLocation.parse(this.entity.getEntityData().get(WalkingBlockEntity.DATA_StoredBlock));
         BlockState blockState = BuiltInRegistries.BLOCK
            .get(id)
            .map(holder -> holder.value().defaultBlockState())
            .orElse(WalkingBlockEntity.DEFAULT_BLOCK.defaultBlockState());
         BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(blockState);
         ResourceLocation texture = model.getParticleIcon().contents().name();
         return this.getAnimatedTexture(texture);
      }
   }

   // Builds (once per sprite) a dynamic texture holding the sprite's animation frames, falling back to the raw texture on failure.
   private ResourceLocation getAnimatedTexture(ResourceLocation sprite) {
      // On the first request for a sprite, reads the sprite's png and the optional animation
      // metadata from the matching .png.mcmeta. It then cuts the image into square frames and
      // registers the first frame as a dynamic texture. Any exception yields null, which sends the
      // caller to the plain png.
      WalkingBlockRenderer.AnimatedTexture animated = this.textures.computeIfAbsent(sprite, key -> {
         try {
            ResourceLocation textureLocation = ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "textures/" + sprite.getPath() + ".png");
            ResourceLocation mcmetaLocation = ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "textures/" + sprite.getPath() + ".png.mcmeta");
            NativeImage image;
            try (InputStream stream = Minecraft.getInstance().getResourceManager().getResource(textureLocation).get().open()) {
               image = NativeImage.read(stream);
            }

            int[] frameIndices = null;
            int[] frameTimes = null;
            boolean interpolate = false;
            int defaultTime = 1;

            // A missing or unreadable metadata file is ignored, but values assigned before a
            // failure are kept. A parse that stops part way through the frames list leaves the
            // remaining indices and times at zero.
            try {
               Optional<Resource> resourceOpt = Minecraft.getInstance().getResourceManager().getResource(mcmetaLocation);
               if (resourceOpt.isPresent()) {
                  try (
                     InputStream stream = resourceOpt.get().open();
                     InputStreamReader reader = new InputStreamReader(stream);
                  ) {
                     JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                     if (json.has("animation")) {
                        JsonObject anim = json.getAsJsonObject("animation");
                        if (anim.has("interpolate")) {
                           interpolate = anim.get("interpolate").getAsBoolean();
                        }

                        if (anim.has("frametime")) {
                           defaultTime = anim.get("frametime").getAsInt();
                        }

                        if (anim.has("frames")) {
                           JsonArray arr = anim.getAsJsonArray("frames");
                           frameIndices = new int[arr.size()];
                           frameTimes = new int[arr.size()];

                           for (int i = 0; i < arr.size(); i++) {
                              JsonElement elem = arr.get(i);
                              if (elem.isJsonObject()) {
                                 JsonObject obj = elem.getAsJsonObject();
                                 frameIndices[i] = obj.get("index").getAsInt();
                                 // An object entry may set its own time; a plain number takes
                                 // frametime, which is one tick when the metadata gives none.
                                 frameTimes[i] = obj.has("time") ? obj.get("time").getAsInt() : defaultTime;
                              } else {
                                 frameIndices[i] = elem.getAsInt();
                                 frameTimes[i] = defaultTime;
                              }
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
            }

            // Frames are stacked vertically as squares of the image width
            int size = image.getWidth();
            // A 16 by 64 image gives four frames; an image shorter than it is wide still counts as
            // one frame.
            int totalHeightFrames = Math.max(1, image.getHeight() / size);
            // With no frames list, each square is played in order from the top, each for the
            // default frame time.
            if (frameIndices == null) {
               frameIndices = new int[totalHeightFrames];
               frameTimes = new int[totalHeightFrames];

               for (int i = 0; i < totalHeightFrames; i++) {
                  frameIndices[i] = i;
                  frameTimes[i] = defaultTime;
               }
            }

            NativeImage[] frames = new NativeImage[frameIndices.length];

            try {
               for (int i = 0; i < frameIndices.length; i++) {
                  // Indices from metadata are used as they stand, so an index past the last square
                  // reads outside the image and the build falls back, releasing what it made.
                  int targetFrame = frameIndices[i];
                  NativeImage frame = new NativeImage(size, size, false);
                  frames[i] = frame;

                  for (int x = 0; x < size; x++) {
                     for (int y = 0; y < size; y++) {
                        frame.setPixel(x, y, image.getPixel(x, y + targetFrame * size));
                     }
                  }
               }
            } catch (RuntimeException e) {
               image.close();
               for (NativeImage frame : frames) {
                  if (frame != null) frame.close();
               }
               // Rethrowing reaches the outer catch, which returns null so the plain texture is
               // used.
               throw e;
            }

            image.close();
            // Slashes in the sprite path are flattened, so minecraft:block/stone becomes
            // erdemium_adventures:generated/minecraft/block_stone.
            ResourceLocation generated = ResourceLocation.fromNamespaceAndPath(
               "erdemium_adventures", "generated/" + sprite.getNamespace() + "/" + sprite.getPath().replace("/", "_")
            );
            WalkingBlockRenderer.AnimatedTexture result = new WalkingBlockRenderer.AnimatedTexture(frames, frameTimes, interpolate, generated);
            // Registering under the generated name lets the returned location resolve to this
            // dynamic texture when the model is drawn.
            Minecraft.getInstance().getTextureManager().register(generated, result.texture);
            return result;
         } catch (Exception e) {
            return null;
         }
      });
      if (animated != null) {
         // Advancing on each lookup is what drives the animation; a texture that is not looked up
         // does not change.
         animated.update();
         return animated.location;
      } else {
         return ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "textures/" + sprite.getPath() + ".png");
      }
   }

   /**
    * Holds the cut frames and one dynamic texture whose pixels are rewritten as time passes.
    * frames and frameTimes run in parallel: currentIndex points at the frame shown, and
    * lastFrameTime marks when it was shown, in wall-clock milliseconds.
    */
   private static class AnimatedTexture {
      private final ResourceLocation location;
      private final DynamicTexture texture;
      private final NativeImage[] frames;
      private final int[] frameTimes;
      private final boolean interpolate;
      private int currentIndex;
      private long lastFrameTime;

      private AnimatedTexture(NativeImage[] frames, int[] frameTimes, boolean interpolate, ResourceLocation location) {
         this.frames = frames;
         this.frameTimes = frameTimes;
         this.interpolate = interpolate;
         this.location = location;
         // The texture gets a copy of the first frame because update writes into the texture's own
         // pixels, which would otherwise overwrite frames[0].
         this.texture = new DynamicTexture(copy(frames[0]));
         this.lastFrameTime = System.currentTimeMillis();
      }

      /**
       * Once the current frame's time has passed, steps to the next frame, wrapping to zero after
       * the last. Otherwise, with interpolation on, it blends toward the next frame. For example,
       * a frame time of 2 gives 100 ms, and 50 ms in, the blend uses progress 0.5. A frame time of
       * 0 advances on every call.
       */
      private void update() {
         if (this.frames.length <= 1) {
            return;
         }

         long now = System.currentTimeMillis();
         // Frame times are in ticks (50 ms each)
         long currentDuration = this.frameTimes[this.currentIndex] * 50L;
         if (now - this.lastFrameTime >= currentDuration) {
            this.currentIndex = (this.currentIndex + 1) % this.frames.length;
            this.lastFrameTime = now;
            NativeImage pixels = this.texture.getPixels();
            if (pixels != null) {
               NativeImage src = this.frames[this.currentIndex];

               for (int x = 0; x < pixels.getWidth(); x++) {
                  for (int y = 0; y < pixels.getHeight(); y++) {
                     pixels.setPixel(x, y, src.getPixel(x, y));
                  }
               }

               // Pixel changes only show once uploaded.
               this.texture.upload();
            }
         } else if (this.interpolate) {
            int nextIndex = (this.currentIndex + 1) % this.frames.length;
            // In this branch the elapsed time is under the duration, so progress stays below 1.
            float progress = (float)(now - this.lastFrameTime) / (float)currentDuration;
            NativeImage pixels = this.texture.getPixels();
            if (pixels != null) {
               NativeImage a = this.frames[this.currentIndex];
               NativeImage b = this.frames[nextIndex];

               for (int x = 0; x < pixels.getWidth(); x++) {
                  for (int y = 0; y < pixels.getHeight(); y++) {
                     pixels.setPixel(x, y, blend(a.getPixel(x, y), b.getPixel(x, y), progress));
                  }
               }

               this.texture.upload();
            }
         }
      }

      /**
       * Copies pixel by pixel into a new image of the same size, so the result shares no pixels
       * with the input.
       */
      private static NativeImage copy(NativeImage input) {
         NativeImage copy = new NativeImage(input.getWidth(), input.getHeight(), false);

         for (int x = 0; x < input.getWidth(); x++) {
            for (int y = 0; y < input.getHeight(); y++) {
               copy.setPixel(x, y, input.getPixel(x, y));
            }
         }

         return copy;
      }

      // Linear per-channel blend of two packed colours
      private static int blend(int a, int b, float t) {
         int ar = a & 0xFF;
         int ag = a >> 8 & 0xFF;
         int ab = a >> 16 & 0xFF;
         int aa = a >> 24 & 0xFF;
         int br = b & 0xFF;
         int bg = b >> 8 & 0xFF;
         int bb = b >> 16 & 0xFF;
         int ba = b >> 24 & 0xFF;
         // Channels are read from bits 0, 8, 16 and 24, and each is mixed as start plus (end minus
         // start) times t, then truncated. For example, 0 and 200 at t 0.25 give 50; t 0 returns a
         // and t 1 returns b.
         return (int)(ar + (br - ar) * t) | (int)(ag + (bg - ag) * t) << 8 | (int)(ab + (bb - ab) * t) << 16 | (int)(aa + (ba - aa) * t) << 24;
      }
   }
}
