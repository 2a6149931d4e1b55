/*
 * Client screen for the antifire table menu. It keeps the menu's block position and player,
 * centres a 176 by 166 panel, and draws a translated title over the inventory label from a
 * procedure. Its one button sends index 0 with the position to the server, then runs the same
 * handler on the client with the menu's player.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.network.ErdemiumAntifireTableGUIButtonMessage;
import net.mcreator.erdemiumadventures.procedures.InventoryTextProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumAntifireTableGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Container screen for the antifire table, with one button that converts the input.
 */
public class ErdemiumAntifireTableGUIScreen extends AbstractContainerScreen<ErdemiumAntifireTableGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu. It goes unchanged into every button message and into the local
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_antifire;

	public ErdemiumAntifireTableGUIScreen(ErdemiumAntifireTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Must be set before init, which centres the panel from these values: a 427-wide window
		// gives leftPos (427 - 176) / 2 = 125.
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/erdemium_antifire_table_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips come after super.render so they are drawn over the slots and the button.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the full texture across the panel, with region and texture size both 176 by 166.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's corner. The title sits at (7, 6) and the inventory
		// label at (7, 72), both unshadowed.
		guiGraphics.drawString(this.font, Component.translatable("gui.erdemium_adventures.erdemium_antifire_table_gui.label_erdemium_antifire_table"), 7, 6, -12829636, false);
		guiGraphics.drawString(this.font, InventoryTextProcedure.execute(), 7, 72, -12829636, false);
	}

	@Override
	public void init() {
		// Must come first because the bounds below read the leftPos and topPos it sets.
		super.init();
		// A 52 by 20 button at panel offset (84, 33). It is rebuilt at the new place whenever init
		// runs again on resize.
		button_antifire = Button.builder(Component.translatable("gui.erdemium_adventures.erdemium_antifire_table_gui.button_antifire"), e -> {
			PacketDistributor.sendToServer(new ErdemiumAntifireTableGUIButtonMessage(0, x, y, z));
			// Called after the packet is sent so the client applies button 0 immediately with the
			// same coordinates.
			ErdemiumAntifireTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 84, this.topPos + 33, 52, 20).build();
		this.addRenderableWidget(button_antifire);
	}

}
