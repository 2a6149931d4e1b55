/*
 * Client screen for the kettle menu. Besides the centred 176 by 166 background, each frame asks
 * two procedures for arrow frame numbers from the world and the menu's block position. It then
 * loads the numbered arrow textures and draws them over fixed spots on the panel. The screen has
 * no buttons, so only the inherited slot handling and Escape act on input.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.procedures.ErdemiumKettleArrowFuelIndexProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumKettleArrowWaterIndexProcedure;
import net.mcreator.erdemiumadventures.procedures.InventoryTextProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumKettleGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Container screen of the Erdemium kettle. The fuel and water arrows show the frame that their
 * procedures compute from the kettle's timers, so they fill as the fuel burns and the water boils
 * away.
 */
public class ErdemiumKettleGUIScreen extends AbstractContainerScreen<ErdemiumKettleGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu. Each frame it is passed to both arrow procedures to read the
	 * kettle's state.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public ErdemiumKettleGUIScreen(ErdemiumKettleGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Must be set before the inherited init centres the panel from them.
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/erdemium_kettle_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn first so the arrows below land on top of it.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// fuel frames 0 to 15 and water frames 0 to 13, the last of each being the empty arrow
		int fuelIndex = (int) ErdemiumKettleArrowFuelIndexProcedure.execute(world, x, y, z);
		// The cast truncates, so a result of 3.9 selects frame 3.
		int waterIndex = (int) ErdemiumKettleArrowWaterIndexProcedure.execute(world, x, y, z);
		// The frame number is spliced into the file name, so frame 3 loads
		// erdemium_kettle_fuel_arrow_3.png. The 14 by 14 image is drawn at panel offset (27, 36).
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/erdemium_kettle_fuel_arrow_" + fuelIndex + ".png"), this.leftPos + 27, this.topPos + 36, 0, 0, 14, 14, 14, 14);
		// The water arrow is 14 by 16 and drawn at panel offset (44, 17), with region and texture
		// size equal so the whole frame shows.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/erdemium_kettle_water_arrow_" + waterIndex + ".png"), this.leftPos + 44, this.topPos + 17, 0, 0, 14, 16, 14, 16);
		// Blending stays on until both arrows are drawn, so their transparent pixels show the
		// background beneath.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW key code for Escape. It closes the container on the client.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The kettle's title starts at x 62, while the inventory label stays at (8, 73).
		guiGraphics.drawString(this.font, Component.translatable("gui.erdemium_adventures.erdemium_kettle_gui.label_erdemium_kettle"), 62, 6, -12829636, false);
		guiGraphics.drawString(this.font, InventoryTextProcedure.execute(), 8, 73, -12829636, false);
	}
}
