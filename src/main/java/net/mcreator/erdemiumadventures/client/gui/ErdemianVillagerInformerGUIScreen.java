/*
 * Client screen for the informer menu, drawing a 220 by 110 panel with three translated story
 * lines, a living entity that follows the mouse, and two answer buttons. The entity to show is
 * asked from a procedure with the menu's world on every frame, so it can change while the screen
 * is open. Each answer is sent to the server as button index 0 or 1 together with the block
 * position copied from the menu, and the same handler is then run locally with the menu's player.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.network.ErdemianVillagerInformerGUIButtonMessage;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerInformerGUIModelProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerInformerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Story screen of an informer: the informer on the left, its question beside it, and a yes and a
 * no button.
 */
public class ErdemianVillagerInformerGUIScreen extends AbstractContainerScreen<ErdemianVillagerInformerGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_yes;
	Button button_no;

	public ErdemianVillagerInformerGUIScreen(ErdemianVillagerInformerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wider and shorter than the usual container panel. In a window 427 wide, leftPos = (427 -
		// 220) / 2 = 103.
		this.imageWidth = 220;
		this.imageHeight = 110;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_informer_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern test also rejects null, so when the procedure yields nothing living the
		// panel simply shows no figure.
		if (ErdemianVillagerInformerGUIModelProcedure.execute(world) instanceof LivingEntity livingEntity) {
			// Drawn after super.render so it sits above the background, and before the tooltip so
			// tooltips stay on top. The figure fills the 50 by 94 box from panel offset (6, 8) to
			// (56, 102) at scale 40 and turns toward the mouse.
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 6, this.topPos + 8, this.leftPos + 56, this.topPos + 102, 40, 0.0625f, mouseX, mouseY, livingEntity);
		}
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole PNG is stretched onto the 220 by 110 panel, since region and texture size are
		// both taken from imageWidth and imageHeight.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// escape closes the container
		if (key == 256) {
			// Returning true stops the inherited handler from also acting on the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three lines start at x 62, just right of the figure box that ends at 56, and step
		// down 12 pixels each from y 12.
		guiGraphics.drawString(this.font, Component.translatable("gui.erdemium_adventures.erdemian_villager_informer_gui.label_story_1"), 62, 12, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.erdemium_adventures.erdemian_villager_informer_gui.label_story_2"), 62, 24, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.erdemium_adventures.erdemian_villager_informer_gui.label_story_3"), 62, 36, -12829636, false);
	}

	/**
	 * Each button sends its index to the server and runs the same action locally at once: 0 yes,
	 * 1 no.
	 */
	@Override
	public void init() {
		// Sets leftPos and topPos, which both buttons' bounds depend on.
		super.init();
		button_yes = Button.builder(Component.translatable("gui.erdemium_adventures.erdemian_villager_informer_gui.button_yes"), e -> {
			PacketDistributor.sendToServer(new ErdemianVillagerInformerGUIButtonMessage(0, x, y, z));
			ErdemianVillagerInformerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 62, this.topPos + 80, 60, 20).build();
		this.addRenderableWidget(button_yes);
		button_no = Button.builder(Component.translatable("gui.erdemium_adventures.erdemian_villager_informer_gui.button_no"), e -> {
			PacketDistributor.sendToServer(new ErdemianVillagerInformerGUIButtonMessage(1, x, y, z));
			ErdemianVillagerInformerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 130, this.topPos + 80, 60, 20).build();
		this.addRenderableWidget(button_no);
	}

}
