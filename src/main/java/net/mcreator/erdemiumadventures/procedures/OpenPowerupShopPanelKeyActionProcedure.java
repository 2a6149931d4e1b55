/*
 * Resets the stored powerup-shop offer, page and page-part indices to 1, then opens the shop on
 * page 1, part 1.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OpenPowerupShopPanelKeyActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double n = 0;
		n = 1;
		entity.getPersistentData().putDouble("powerup_shop_offer_index", n);
		entity.getPersistentData().putDouble("powerup_shop_page_index", n);
		entity.getPersistentData().putDouble("powerup_shop_page_part_index", n);
		// The page argument is read back from the value just stored, so it is 1 here.
		OpenPowerupShopPanelActionProcedure.execute(world, x, y, z, entity, (entity.getPersistentData().getDouble("powerup_shop_page_index")), 1);
	}
}
