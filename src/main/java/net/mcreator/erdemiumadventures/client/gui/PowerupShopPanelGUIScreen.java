/*
 * Draws and drives the client side of a 360 by 201 container panel for a powerup shop, built on
 * the menu it is opened with. The constructor copies the world, block position and player from
 * that menu, and init places one text button and six small arrow buttons relative to leftPos and
 * topPos. Each click sends a PowerupShopPanelGUIButtonMessage with its id (0 to 6) and the
 * position to the server, and also runs the same handler on the client at once. Each frame,
 * renderBg paints the panel texture with fixed arrow and slot cover images, and renderLabels draws
 * four text lines, three of them from procedures. render then shows procedure text as tooltips
 * over the six arrow buttons in place of the usual item tooltip.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.network.PowerupShopPanelGUIButtonMessage;
import net.mcreator.erdemiumadventures.procedures.InventoryTextProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupPanelPageTitleProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelPartTextProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelScrollThroughExistingPageProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelScrollThroughPagesProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupShopPanelSeeMoreOffersProcedure;
import net.mcreator.erdemiumadventures.world.inventory.PowerupShopPanelGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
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

/**
 * Generic on PowerupShopPanelGUIMenu, so the container passed in is that menu type, and its world,
 * x, y, z and entity fields are read once in the constructor.
 */
public class PowerupShopPanelGUIScreen extends AbstractContainerScreen<PowerupShopPanelGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu. Every button sends it unchanged in its message and
	 * passes it to the local handler, so both sides act on the same position.
	 */
	private final int x, y, z;
	/**
	 * The player the menu belongs to. It is passed to the local button handler and to the page
	 * title and part text procedures.
	 */
	private final Player entity;
	/**
	 * Raised and lowered inside updateMenuState with nothing in between, so it reads false at
	 * every other point.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Built in init rather than in the constructor, because their positions depend on leftPos and
	 * topPos, which super.init computes. Each init call builds and registers fresh instances.
	 */
	Button button_buy;
	ImageButton imagebutton_erdemian_villager_trade_down;
	ImageButton imagebutton_erdemian_villager_trade_up;
	ImageButton imagebutton_erdemian_villager_trade_down1;
	ImageButton imagebutton_erdemian_villager_trade_up1;
	ImageButton imagebutton_erdemian_villager_trade_down2;
	ImageButton imagebutton_erdemian_villager_trade_up2;

	/**
	 * Only copies state from the container and sets the panel size; widgets wait for init.
	 * imageWidth and imageHeight must be set here, before init runs, because the base class
	 * centres the panel from them.
	 */
	public PowerupShopPanelGUIScreen(PowerupShopPanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 360;
		this.imageHeight = 201;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Background art drawn in renderBg. blit maps the whole file onto exactly the 360 by 201 panel
	 * rectangle, so a file of another size would be stretched to fit.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/powerup_shop_panel_gui.png");

	/**
	 * Draws the base screen first (background, widgets, slots and labels), then tests the mouse
	 * against six hover zones. The left and right arrows of each pair share one text procedure. A
	 * zone that contains the mouse claims the tooltip, and the ordinary slot tooltip is drawn only
	 * when none does.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set by any hover zone the mouse is inside, even when its procedure returns null.
		// Hovering an arrow with no text therefore hides the item tooltip as well.
		boolean customTooltipShown = false;
		// Hover zones use strict comparisons, so each covers only 9 by 9 pixels of the
		// matching 10 by 10 image button. For example, the button at leftPos + 123 reacts to
		// mouseX 124 through 132 here. If a button moves, its zone here must move with it.
		if (mouseX > leftPos + 123 && mouseX < leftPos + 133 && mouseY > topPos + 46 && mouseY < topPos + 56) {
			// Evaluated on every frame the mouse stays in the zone, so the text can change while
			// hovering. A null result draws nothing.
			String hoverText = PowerupShopPanelScrollThroughExistingPageProcedure.execute();
			if (hoverText != null) {
				// Splits on newline so each line becomes its own literal component; a result with
				// one newline gives a two-line tooltip.
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// Uses the same procedure as the zone for the button at leftPos + 123. This zone covers
		// the matching button at leftPos + 225 on the same row.
		if (mouseX > leftPos + 225 && mouseX < leftPos + 235 && mouseY > topPos + 46 && mouseY < topPos + 56) {
			String hoverText = PowerupShopPanelScrollThroughExistingPageProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// The second pair, at leftPos + 99 and leftPos + 250 on row topPos + 91, takes its text
		// from the page-scrolling procedure.
		if (mouseX > leftPos + 99 && mouseX < leftPos + 109 && mouseY > topPos + 91 && mouseY < topPos + 101) {
			String hoverText = PowerupShopPanelScrollThroughPagesProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 250 && mouseX < leftPos + 260 && mouseY > topPos + 91 && mouseY < topPos + 101) {
			String hoverText = PowerupShopPanelScrollThroughPagesProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// The third pair sits on the bottom row at topPos + 187 and uses the see-more-offers
		// procedure. Its 10-pixel buttons end 4 pixels above the 201-pixel panel bottom.
		if (mouseX > leftPos + 278 && mouseX < leftPos + 288 && mouseY > topPos + 187 && mouseY < topPos + 197) {
			String hoverText = PowerupShopPanelSeeMoreOffersProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 340 && mouseX < leftPos + 350 && mouseY > topPos + 187 && mouseY < topPos + 197) {
			String hoverText = PowerupShopPanelSeeMoreOffersProcedure.execute();
			if (hoverText != null) {
				guiGraphics.renderComponentTooltip(font, Arrays.stream(hoverText.split("\n")).map(Component::literal).collect(Collectors.toList()), mouseX, mouseY);
			}
			customTooltipShown = true;
		}
		// Falls back to the base tooltip for the hovered slot only when no arrow zone claimed the
		// mouse, so the two kinds of tooltip never appear together.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Paints the panel texture, then sixteen 22 by 15 arrows, then thirty 18 by 18 slot covers,
	 * all at fixed offsets from leftPos and topPos. Each image is drawn over the ones before it.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending, so transparent
		// pixels in these images let the panel show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region and texture size both equal the panel size, so the full texture covers the
		// panel once, with no tiling or cropping.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Left column of seven arrows at x 35, with rows 27 pixels apart from topPos + 6 to topPos
		// + 168 (6 + 6 × 27 = 168). Each arrow lies between the covers at x 8 and x 62 of its row.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 6, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 33, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 60, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 87, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 114, 0, 0, 22,
				15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 141, 0, 0, 22,
				15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 35, this.topPos + 168, 0, 0, 22,
				15, 22, 15);
		// Right column mirrors the left at x 305, between the covers at x 278 and x 332.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 6, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 33, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 60, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 87, 0, 0, 22, 15,
				22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 114, 0, 0, 22,
				15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 141, 0, 0, 22,
				15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 305, this.topPos + 168, 0, 0, 22,
				15, 22, 15);
		// Two middle arrows at x 170, on rows topPos + 42 and topPos + 69. The first sits between
		// the covers at x 134 and x 206 that are drawn last.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 170, this.topPos + 42, 0, 0, 22,
				15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 170, this.topPos + 69, 0, 0, 22,
				15, 22, 15);
		// Slot covers come in pairs on the same seven rows as the arrows: x 8 and x 62 on the
		// left, each 18 pixels square.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 6, 0, 0, 18, 18, 18,
				18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 6, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 33, 0, 0, 18, 18, 18,
				18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 33, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 60, 0, 0, 18, 18, 18,
				18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 60, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 87, 0, 0, 18, 18, 18,
				18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 87, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 114, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 114, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 141, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 141, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 8, this.topPos + 168, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 62, this.topPos + 168, 0, 0, 18, 18,
				18, 18);
		// Right-side covers at x 278 and x 332, on the same rows as the left side.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 6, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 6, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 33, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 33, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 60, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 60, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 87, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 87, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 114, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 114, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 141, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 141, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 278, this.topPos + 168, 0, 0, 18,
				18, 18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 332, this.topPos + 168, 0, 0, 18,
				18, 18, 18);
		// The last two covers, on row topPos + 42, flank the first middle arrow.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 134, this.topPos + 42, 0, 0, 18, 18,
				18, 18);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/slot_cover.png"), this.leftPos + 206, this.topPos + 42, 0, 0, 18, 18,
				18, 18);
		// Turned off again so blending does not carry over into drawing done after the background.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is the GLFW Escape key. It closes the container through the client player and
	 * returns true, so the key is not passed on; every other key goes to the base handler.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to the panel's top-left corner, because the base screen
	 * translates to leftPos and topPos before calling this. All four strings share one colour with
	 * no shadow, and the procedure-backed ones are recomputed every frame.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The only label procedure called without the player.
		guiGraphics.drawString(font, InventoryTextProcedure.execute(), 99, 100, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.erdemium_adventures.powerup_shop_panel_gui.label_powerup_panel"), 98, 5, -12829636, false);
		// Page title line, 12 pixels below the fixed heading at y 5; both start at x 98.
		guiGraphics.drawString(font, PowerupPanelPageTitleProcedure.execute(entity), 98, 17, -12829636, false);
		// Part text shares the bottom row at y 187 with the third arrow pair and starts 54 pixels
		// left of the button at x 278.
		guiGraphics.drawString(font, PowerupShopPanelPartTextProcedure.execute(entity), 224, 187, -12829636, false);
	}

	/**
	 * super.init must run first, because it sets leftPos and topPos from the screen size and the
	 * panel size, and every widget below is placed from them. For a screen 480 wide, leftPos is
	 * (480 − 360) / 2 = 60, so the buy button's left edge lands at x 287.
	 */
	@Override
	public void init() {
		super.init();
		// Buy button, message id 0. The click sends the message to the server and also calls
		// handleButtonAction on the client with the same id and position, so the action runs
		// locally right away, before any reply from the server.
		button_buy = Button.builder(Component.translatable("gui.erdemium_adventures.powerup_shop_panel_gui.button_buy"), e -> {
			PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(0, x, y, z));
			PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 227, this.topPos + 68, 40, 20).build();
		this.addRenderableWidget(button_buy);
		// Arrow buttons use ids 1 to 6 in creation order: 1 and 2 on row topPos + 46, 3 and 4 on
		// row topPos + 91, and 5 and 6 on row topPos + 187, with the down image first in each
		// pair. The hover zones in render are tied to these positions.
		imagebutton_erdemian_villager_trade_down = new ImageButton(this.leftPos + 123, this.topPos + 46, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(1, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			// Replaces the default sprite drawing so the chosen image is stretched over the full
			// 10 by 10 button. It shows the hover image when the button is active and hovered or
			// focused, and the plain image otherwise.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_down);
		// Id 2 mirrors id 1 on the same row, using the up and up-hover images in place of the down
		// pair.
		imagebutton_erdemian_villager_trade_up = new ImageButton(this.leftPos + 225, this.topPos + 46, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(2, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_up);
		// Id 3, the down button of the second pair. Its hover text comes from the page-scrolling
		// procedure in render.
		imagebutton_erdemian_villager_trade_down1 = new ImageButton(this.leftPos + 99, this.topPos + 91, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(3, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_down1);
		// Id 4, at x 250, which is 151 pixels right of id 3.
		imagebutton_erdemian_villager_trade_up1 = new ImageButton(this.leftPos + 250, this.topPos + 91, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(4, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_up1);
		// Id 5, the down button on the bottom row. Its hover text comes from the see-more-offers
		// procedure.
		imagebutton_erdemian_villager_trade_down2 = new ImageButton(this.leftPos + 278, this.topPos + 187, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(5, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_down2);
		// Id 6 at x 340. Its right edge at 350 leaves 10 pixels to the panel's right side at 360.
		imagebutton_erdemian_villager_trade_up2 = new ImageButton(this.leftPos + 340, this.topPos + 187, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up.png"),
						ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up_hover.png")),
				e -> {
					PacketDistributor.sendToServer(new PowerupShopPanelGUIButtonMessage(6, x, y, z));
					PowerupShopPanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering it as a renderable widget lets the base screen both draw it and route clicks
		// to it. Without this call the button would be neither shown nor clickable.
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_up2);
	}
}
