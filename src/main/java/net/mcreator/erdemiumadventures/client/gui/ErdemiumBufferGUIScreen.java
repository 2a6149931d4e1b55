/*
 * Client-side container screen for an Erdemium buffer, sized 212 by 166 pixels. It draws a
 * background with an arrow and an empty-ingot icon, shows three text labels from procedures, and
 * adds an enchant button that sends id 0 plus one button per level from 1 to MAX_LEVEL that sends
 * its level number as its id, so the ids never collide. Every level slot has two opposite drawings
 * at one spot: renderBg paints a locked icon when ErdemiumBufferLevelConditionInverseProcedure
 * returns true, and the level button paints itself and accepts clicks only when it returns false.
 * Level textures are looked up in the resource manager, and generic unknown textures are used when
 * a level has none of its own.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.network.ErdemiumBufferGUIButtonMessage;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBufferLevelConditionInverseProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBufferLevelTextProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBufferTitleProcedure;
import net.mcreator.erdemiumadventures.procedures.InventoryTextProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBufferGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ErdemiumBufferGUIScreen extends AbstractContainerScreen<ErdemiumBufferGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Filled in init with one button per level, added in level order.
	 */
	private final List<ImageButton> levelButtons = new ArrayList<>();
	/**
	 * Number of level slots; each slot lies 18 pixels below the last, starting at y+16, so 5 puts
	 * the last slot at y+88 and larger values need room in the background image.
	 */
	public static final int MAX_LEVEL = 5;
	private boolean menuStateUpdateActive = false;

	ImageButton imagebutton_eb_enchant_button;

	public ErdemiumBufferGUIScreen(ErdemiumBufferGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 212;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/erdemium_buffer_gui.png");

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
		// The region size equals the texture size, so the background PNG is drawn unscaled at 212
		// by 166.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 105, this.topPos + 34, 0, 0, 22, 15, 22, 15);
		// Drawn in the background layer, so any slot item rendered later at this spot covers the
		// empty-ingot icon.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/empty_ingot.png"), this.leftPos + 61, this.topPos + 35, 0, 0, 16, 16, 16, 16);
		Minecraft mc = Minecraft.getInstance();
		ResourceLocation fallback = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_unknown_locked.png");
		for (int i = 1; i <= MAX_LEVEL; i++) {
			// draw the locked icon, falling back to a generic one if the level has no own texture
			if (ErdemiumBufferLevelConditionInverseProcedure.execute(entity, i)) {
				ResourceLocation candidate = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_" + i + "_locked.png");
				// The resource manager is queried on every frame for each locked level, and a
				// missing eb_level_N_locked texture falls back to the generic locked icon.
				ResourceLocation tex = mc.getResourceManager().getResource(candidate).isPresent() ? candidate : fallback;
				// Uses the same position formula as the level buttons in init, so the locked icon
				// takes the hidden button's place; for example, level 3 lands at y+16+36 = y+52.
				guiGraphics.blit(RenderType::guiTextured, tex, this.leftPos + 6, this.topPos + 16 + 18 * (i - 1), 0, 0, 16, 16, 16, 16);
			}
		}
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
		guiGraphics.drawString(this.font, ErdemiumBufferTitleProcedure.execute(), 24, 7, -12829636, false);
		guiGraphics.drawString(this.font, InventoryTextProcedure.execute(), 25, 71, -12829636, false);
		// The level text is worked out from the player again on every frame.
		guiGraphics.drawString(this.font, ErdemiumBufferLevelTextProcedure.execute(entity), 24, 21, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		Minecraft mc = this.minecraft;
		imagebutton_eb_enchant_button = new ImageButton(this.leftPos + 42, this.topPos + 52, 16, 16,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/eb_enchant_button.png"), ResourceLocation.parse("erdemium_adventures:textures/screens/eb_enchant_button_hover.png")), e -> {
					// The enchant button has no condition: it sends id 0 to the server and then
					// runs the same action locally.
					PacketDistributor.sendToServer(new ErdemiumBufferGUIButtonMessage(0, x, y, z));
					ErdemiumBufferGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_eb_enchant_button);
		// one button per level; missing level textures fall back to generic ones
		for (int i = 1; i <= MAX_LEVEL; i++) {
			// A final copy is needed so that the click handler and renderWidget below capture this
			// iteration's level rather than the changing loop variable.
			final int level = i;
			int xPos = this.leftPos + 6;
			int yPos = this.topPos + 16 + 18 * (i - 1);
			ResourceLocation normalCandidate = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_" + level + ".png");
			ResourceLocation hoverCandidate = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_" + level + "_hover.png");
			ResourceLocation fallbackNormal = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_unknown.png");
			ResourceLocation fallbackHover = ResourceLocation.parse("erdemium_adventures:textures/screens/eb_level_unknown_hover.png");
			boolean normalExists = mc.getResourceManager().getResource(normalCandidate).isPresent();
			boolean hoverExists = mc.getResourceManager().getResource(hoverCandidate).isPresent();
			// The normal and hover textures fall back separately, so a level can have its own
			// normal image but the generic hover image.
			ResourceLocation normal = normalExists ? normalCandidate : fallbackNormal;
			ResourceLocation hover = hoverExists ? hoverCandidate : fallbackHover;
			ImageButton button = new ImageButton(xPos, yPos, 16, 16, new WidgetSprites(normal, hover), e -> {
				// Clicks are ignored while the level is locked, matching the hidden sprite; for
				// example, a locked level 2 sends no message with id 2.
				if (!ErdemiumBufferLevelConditionInverseProcedure.execute(entity, level)) {
					PacketDistributor.sendToServer(new ErdemiumBufferGUIButtonMessage(level, x, y, z));
					ErdemiumBufferGUIButtonMessage.handleButtonAction(entity, level, x, y, z);
				}
			}) {
				@Override
				public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
					// Drawn only when the inverse condition is false; in the opposite case
					// renderBg draws the locked icon at this position.
					if (!ErdemiumBufferLevelConditionInverseProcedure.execute(entity, level))
						guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
				}
			};
			levelButtons.add(button);
			this.addRenderableWidget(button);
		}
	}

}
