// Stand-in for Mojang's com.mojang.blaze3d.platform.NativeImage, not the real one: the pixels are an int array in memory, read from PNG with ImageIO.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class NativeImage implements AutoCloseable {
	private final int width;
	private final int height;
	private final int[] pixels;

	/**
	 * The useCalloc flag is ignored here; the pixels are always a zeroed Java int array.
	 */
	public NativeImage(int width, int height, boolean useCalloc) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}

	public static NativeImage read(InputStream stream) throws IOException {
		BufferedImage image = ImageIO.read(stream);
		if (image == null)
			throw new IOException("Not an image");
		NativeImage result = new NativeImage(image.getWidth(), image.getHeight(), false);
		for (int y = 0; y < result.height; y++)
			for (int x = 0; x < result.width; x++)
				result.setPixel(x, y, image.getRGB(x, y));
		return result;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** ARGB, as in 1.21.4. */
	public int getPixel(int x, int y) {
		if (x < 0 || y < 0 || x >= width || y >= height)
			throw new IllegalArgumentException("(" + x + ", " + y + ") outside of image bounds (" + width + ", " + height + ")");
		return pixels[x + y * width];
	}

	public void setPixel(int x, int y, int color) {
		if (x < 0 || y < 0 || x >= width || y >= height)
			throw new IllegalArgumentException("(" + x + ", " + y + ") outside of image bounds (" + width + ", " + height + ")");
		pixels[x + y * width] = color;
	}

	/**
	 * Frees nothing in this stub, unlike the real class, whose close releases native pixel memory.
	 */
	@Override
	public void close() {
	}
}
