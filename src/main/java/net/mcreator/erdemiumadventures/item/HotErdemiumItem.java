/*
 * Bucket item that holds the mod's hot erdemium fluid and stacks to one.
 */
package net.mcreator.erdemiumadventures.item;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class HotErdemiumItem extends BucketItem {
	public HotErdemiumItem(Item.Properties properties) {
		// The fluid holder is resolved here, so it must be registered before this runs; crafting
		// with the bucket leaves an empty bucket.
		super(ErdemiumAdventuresModFluids.HOT_ERDEMIUM.get(), properties.craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
