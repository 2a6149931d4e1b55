// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType, not the real one.
package net.minecraft.world.level.block;

/**
 * Each constant holds only a name, with no volume, pitch or sound events as Minecraft's has, and
 * toString gives that name.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType GRAVEL = new SoundType("gravel");
	public static final SoundType GRASS = new SoundType("grass");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType ROOTED_DIRT = new SoundType("rooted_dirt");
	public static final SoundType WET_GRASS = new SoundType("wet_grass");
	public static final SoundType PACKED_MUD = new SoundType("packed_mud");
	public static final SoundType MUD_BRICKS = new SoundType("mud_bricks");
	public static final SoundType MUD = new SoundType("mud");
	public static final SoundType NETHERRACK = new SoundType("netherrack");
	public static final SoundType NETHER_GOLD_ORE = new SoundType("nether_gold_ore");
	public static final SoundType MOSS = new SoundType("moss");
	public static final SoundType GILDED_BLACKSTONE = new SoundType("gilded_blackstone");
	public static final SoundType CROP = new SoundType("crop");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
