/*
 * Client-side container screen for an Erdemian villager's trading menu, sized 394 by 183 pixels.
 * It copies the world, position and player from the menu and passes them to every procedure and
 * button message. It draws a background with arrow icons and four text labels, and adds five
 * buttons. Each button sends an ErdemianVillagerGUIButtonMessage with its id to the server and
 * then runs the same handleButtonAction on the client: 0 for trade, 1 and 2 for the offer-list up
 * and down arrows, and 3 and 4 for trade down and trade up. The four image buttons are drawn, and
 * respond to clicks, only while their check procedure returns true, and that procedure is called
 * again on every frame and every click.
 */
package net.mcreator.erdemiumadventures.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModScreens;
import net.mcreator.erdemiumadventures.network.ErdemianVillagerGUIButtonMessage;
import net.mcreator.erdemiumadventures.procedures.CheckIfFirstTradeOfErdemianVillagerInverseProcedure;
import net.mcreator.erdemiumadventures.procedures.CheckIfLastTradeOfErdemianVillagerInverseProcedure;
import net.mcreator.erdemiumadventures.procedures.CheckIfOfferListDownArrowVisibleProcedure;
import net.mcreator.erdemiumadventures.procedures.CheckIfOfferListUpArrowVisibleProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerCheckIfCurrentTradeOutOfStocksProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerGUIProfessionTitleProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerGUITitleProcedure;
import net.mcreator.erdemiumadventures.procedures.InventoryTextProcedure;
import net.mcreator.erdemiumadventures.procedures.OffersTitleProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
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

public class ErdemianVillagerGUIScreen extends AbstractContainerScreen<ErdemianVillagerGUIMenu> implements ErdemiumAdventuresModScreens.ScreenAccessor {
	/**
	 * Taken from the menu once in the constructor; being final, they refer to the menu's origin
	 * for the whole life of the screen.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_trade;
	ImageButton imagebutton_arrow_up;
	ImageButton imagebutton_arrow_down;
	ImageButton imagebutton_erdemian_villager_trade_down;
	ImageButton imagebutton_erdemian_villager_trade_up;
	public ErdemianVillagerGUIScreen(ErdemianVillagerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Replaces the default container size; super.init() centres leftPos and topPos from these,
		// so they must be set before init runs.
		this.imageWidth = 394;
		this.imageHeight = 183;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background, widgets and slots first, and the tooltip is drawn
		// afterwards so that it sits on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any colour tint left by earlier drawing and enables blending, so transparent
		// texture pixels show what lies beneath; blending is turned off again at the end so later
		// rendering is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size passed in equals the texture size, so the whole PNG is drawn unscaled
		// and is expected to measure exactly 394 by 183.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 196, this.topPos + 33, 0, 0, 22, 15, 22, 15);
		// The cross is drawn after the arrow, at the same spot and size, so it covers that arrow
		// whenever the out-of-stock procedure returns true.
		if (ErdemianVillagerCheckIfCurrentTradeOutOfStocksProcedure.execute(world, x, y, z, entity)) {
			guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_error_cross.png"), this.leftPos + 196, this.topPos + 33, 0, 0, 22, 15, 22, 15);
		}
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 196, this.topPos + 60, 0, 0, 22, 15, 22, 15);
		// Six arrows at x+43, spaced 27 pixels apart vertically, running from y+24 to y+159.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 24, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 51, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 78, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 105, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 132, 0, 0, 22, 15, 22, 15);
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("erdemium_adventures:textures/screens/table_arrow.png"), this.leftPos + 43, this.topPos + 159, 0, 0, 22, 15, 22, 15);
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
		// Positions here are relative to leftPos and topPos, and each label's text comes from a
		// procedure called again on every frame.
		guiGraphics.drawString(this.font, InventoryTextProcedure.execute(), 116, 89, -12829636, false);
		guiGraphics.drawString(this.font, ErdemianVillagerGUITitleProcedure.execute(), 115, 6, -12829636, false);
		guiGraphics.drawString(this.font, OffersTitleProcedure.execute(), 7, 6, -12829636, false);
		guiGraphics.drawString(this.font, ErdemianVillagerGUIProfessionTitleProcedure.execute(entity), 115, 15, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The trade button, id 0, is always clickable, unlike the image buttons below, which first
		// check a procedure.
		button_trade = Button.builder(Component.translatable("gui.erdemium_adventures.erdemian_villager_gui.button_trade"), e -> {
			// The message is sent to the server first and the same action then runs locally, so
			// both sides apply the press.
			PacketDistributor.sendToServer(new ErdemianVillagerGUIButtonMessage(0, x, y, z));
			ErdemianVillagerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 255, this.topPos + 60, 41, 20).build();
		this.addRenderableWidget(button_trade);
		imagebutton_arrow_up = new ImageButton(this.leftPos + 89, this.topPos + 24, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/button_arrow_up.png"), ResourceLocation.parse("erdemium_adventures:textures/screens/button_arrow_up_hovered.png")), e -> {
					// The procedure is checked again on click because the button stays active even
					// while renderWidget hides it; without this check, an invisible arrow would
					// still scroll the list.
					if (CheckIfOfferListUpArrowVisibleProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new ErdemianVillagerGUIButtonMessage(1, x, y, z));
						ErdemianVillagerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// Draws the plain or hovered sprite at the button's exact size instead of through the
			// sprite atlas, only while the offer list can scroll up.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
				if (CheckIfOfferListUpArrowVisibleProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_arrow_up);
		// The down arrow, id 2, sits at y+167, 143 pixels below the up arrow in the same column.
		imagebutton_arrow_down = new ImageButton(this.leftPos + 89, this.topPos + 167, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/button_arrow_down.png"), ResourceLocation.parse("erdemium_adventures:textures/screens/button_arrow_down_hovered.png")), e -> {
					if (CheckIfOfferListDownArrowVisibleProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new ErdemianVillagerGUIButtonMessage(2, x, y, z));
						ErdemianVillagerGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Draws the same way as the up arrow, but is gated on the down-arrow procedure.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
				if (CheckIfOfferListDownArrowVisibleProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_arrow_down);
		// Button id 3 sits at x+140, to the left of the trade arrow at x+196, and is shown and
		// clickable only while the first-trade inverse procedure returns true.
		imagebutton_erdemian_villager_trade_down = new ImageButton(this.leftPos + 140, this.topPos + 38, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down.png"), ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_down_hover.png")), e -> {
					if (CheckIfFirstTradeOfErdemianVillagerInverseProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new ErdemianVillagerGUIButtonMessage(3, x, y, z));
						ErdemianVillagerGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
				if (CheckIfFirstTradeOfErdemianVillagerInverseProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_down);
		// Button id 4 is the matching button at x+242, to the right of the trade arrow, and is
		// gated on the last-trade inverse procedure.
		imagebutton_erdemian_villager_trade_up = new ImageButton(this.leftPos + 242, this.topPos + 38, 10, 10,
				new WidgetSprites(ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up.png"), ResourceLocation.parse("erdemium_adventures:textures/screens/erdemian_villager_trade_up_hover.png")), e -> {
					if (CheckIfLastTradeOfErdemianVillagerInverseProcedure.execute(world, x, y, z, entity)) {
						PacketDistributor.sendToServer(new ErdemianVillagerGUIButtonMessage(4, x, y, z));
						ErdemianVillagerGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
				if (CheckIfLastTradeOfErdemianVillagerInverseProcedure.execute(world, x, y, z, entity))
					guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_erdemian_villager_trade_up);
	}

}
