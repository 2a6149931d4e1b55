// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem, not the real one: the piece takes its durability from its material and is put on with a right-click.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	private final ArmorType type;

	public ArmorItem(ArmorMaterial material, ArmorType type, Item.Properties properties) {
		super(properties.durability(type.getDurability(material.durability())));
		this.type = type;
	}

	/** As the game's equippable swap: the piece goes into its slot and what was worn there comes into the hand; the same piece worn already is left. */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		EquipmentSlot slot = type.getSlot();
		ItemStack worn = player.getItemBySlot(slot);
		// Armor with Curse of Binding is swapped off too; the game refuses outside creative.
		if (ItemStack.isSameItemSameComponents(stack, worn))
			return InteractionResult.FAIL;
		player.setItemSlot(slot, stack.copy());
		player.setItemInHand(hand, worn.copy());
		return InteractionResult.SUCCESS;
	}
}
