/*
 * Defines a rare compass item and a client-side numeric model property that supplies the renderer
 * with a direction value. The value is computed from the holding entity's X and Z position. The
 * property record has no fields, so its codec is a unit codec that always decodes to the same
 * single instance.
 */
package net.mcreator.erdemiumadventures.item;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.procedures.GetDirectionForOriginCompassProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class OriginCompassItem extends Item {
	public OriginCompassItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}

	public record DirectionProperty() implements RangeSelectItemModelProperty {
		public static final MapCodec<DirectionProperty> MAP_CODEC = MapCodec.unit(new DirectionProperty());

		@Override
		public float get(ItemStack itemStackToRender, @Nullable ClientLevel clientWorld, @Nullable LivingEntity entity, int seed) {
			// With no holder, both coordinates default to 0 and null is passed on, which makes the
			// procedure return 0.
			return (float) GetDirectionForOriginCompassProcedure.execute(entity != null ? entity.getX() : 0, entity != null ? entity.getZ() : 0, entity);
		}

		public MapCodec<DirectionProperty> type() {
			return MAP_CODEC;
		}
	}
}
