// Stand-in for Minecraft's net.minecraft.world.entity.ConversionParams, not the real one: only single conversions, without teams.
package net.minecraft.world.entity;

public record ConversionParams(boolean keepEquipment, boolean preserveCanPickUpLoot) {
	public static ConversionParams single(Mob mob, boolean keepEquipment, boolean preserveCanPickUpLoot) {
		return new ConversionParams(keepEquipment, preserveCanPickUpLoot);
	}

	@FunctionalInterface
	public interface AfterConversion<T extends Mob> {
		void finalizeConversion(T mob);
	}
}
