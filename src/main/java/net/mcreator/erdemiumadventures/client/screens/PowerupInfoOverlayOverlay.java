/*
 * Draws a client HUD before the vanilla GUI renders, and draws nothing without a player or when
 * the visibility procedure says no. The bottom-left stack holds the level text, which turns red
 * while the displayed level lags the real one, with the cooldown and duration lines above it.
 * Below the maximum level, it also shows a points row and a progress bar. Its vertical offsets
 * depend on whether the level is maxed, because the points row and bar only take space when it is
 * not. On the right it draws one multiplier line per level attribute, stacked upward, under a
 * header line.
 */
package net.mcreator.erdemiumadventures.client.screens;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.procedures.PlayerIncreaseStatsBasedOnLevelProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupLevelTextProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupLevelTextsVisibleProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupRemainingCooldownTextProcedure;
import net.mcreator.erdemiumadventures.procedures.PowerupRemainingDurationTextProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class PowerupInfoOverlayOverlay {

    // Used both as the bar texture size for the blits and to right-align the goal number with the
    // bar's right edge.
    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 5;
    private static final ResourceLocation BAR_EMPTY = ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "textures/screens/points_bar_empty.png");
    private static final ResourceLocation BAR_FULL = ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "textures/screens/points_bar_progress.png");

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;
        if (player == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int h = guiGraphics.guiHeight();
        int w = guiGraphics.guiWidth();
        if (!PowerupLevelTextsVisibleProcedure.execute()) return;
        Font font = mc.font;
        
        int level = PowerupUtils.getDisplayedPlayerLevel(player);
        boolean maxed = level >= PowerupUtils.MAX_LEVEL;
        
        int textX = 2;
        int textY = (h - 10);
        // initY is h - 9.5; each draw casts it to int before subtracting rows. For example, h =
        // 240 gives 230.
        double initY = textY - 2.5 + 3;

        // Level text turns red while the displayed level lags behind the actual level
        if (level < PowerupUtils.getPlayerLevel(player)) {
        	// Lifted two rows (18 px) when not maxed to clear the points row and bar. With h = 240
        	// that is y 212, or 230 when maxed.
        	guiGraphics.drawString(font , PowerupLevelTextProcedure.execute(player), textX, (int) initY-((maxed? 0 : 2)*9), ChatFormatting.RED.getColor(), true);
        } else {
        	guiGraphics.drawString(font , PowerupLevelTextProcedure.execute(player), textX, (int) initY-((maxed? 0 : 2)*9), -1, true);
        }        
        String cd = PowerupRemainingCooldownTextProcedure.execute(player);
        String duration = PowerupRemainingDurationTextProcedure.execute(player);
        
        // Cooldown sits one row above the level line: with h = 240, y 221 when maxed, or 203
        // otherwise.
        if (!cd.isEmpty())
        	guiGraphics.drawString(font , cd, textX,(int) initY  -((maxed? 1 : 3)*9), -43691, true);
        
        // Duration takes the cooldown's row when there is no cooldown text, otherwise the row
        // above it.
        if (!duration.isEmpty())
        	guiGraphics.drawString(font , duration, textX,(int) initY  -((maxed? 1 : 3)+(!cd.isEmpty()? 1 : 0))*9, 16755200, true);
        
        
        if (!maxed) {
        	int points = PowerupUtils.getPlayerPoints(player);
            int required = PowerupUtils.getRequiredPointsToLevelUp(player);
            String currentStr = String.valueOf(points);
            String goalStr = String.valueOf(required);
            guiGraphics.drawString(font, currentStr, textX, (int) initY - 9, -1, true);
            int goalWidth = font.width(goalStr);
            guiGraphics.drawString(font, goalStr, textX + BAR_WIDTH - goalWidth, (int) initY - 9, -1, true);
            // With required 0, the double division gives Infinity, which the clamp turns into a
            // full bar, or NaN for 0/0, which casts to 0 width.
            double progress = (double) points / required;
            progress = Math.max(0, Math.min(progress, 1));
            int barY = h - BAR_HEIGHT - 5;
            guiGraphics.blit(RenderType::guiTextured, BAR_EMPTY, textX, barY, 0, 0, BAR_WIDTH, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
            // For example, 50 of 200 points gives 0.25 and 45 filled pixels.
            int filledWidth = (int) (BAR_WIDTH * progress);
            if (filledWidth > 0) {
                // Passing the full texture size with a smaller width crops the fill texture rather
                // than stretching it.
                guiGraphics.blit(RenderType::guiTextured, BAR_FULL, textX, barY, 0, 0, filledWidth, BAR_HEIGHT, BAR_WIDTH, BAR_HEIGHT);
            }
        }
        
        PlayerIncreaseStatsBasedOnLevelProcedure.LevelAttribute[] attributes = PlayerIncreaseStatsBasedOnLevelProcedure.LEVEL_ATTRIBUTES;
        int baseHeight = w / 2;
        
        // Row i is drawn at baseHeight - (i + 1) * 9, so later attributes sit higher,
        // right-aligned with a 2 px margin.
        for (int i = 0; i < attributes.length; i++) {
            Holder<Attribute> attribute = PlayerIncreaseStatsBasedOnLevelProcedure.getAttributeAt(i);
            double mul = PlayerIncreaseStatsBasedOnLevelProcedure.getAttributeMultiplierOfAttribute(attribute, player);
            String id = PlayerIncreaseStatsBasedOnLevelProcedure.getAttributeId(attribute);
            String raw = TooltipDisplayUtil.getRawId(id);
            String name = Component.translatable("attribute.name." + raw).getString();
            String txt = name+ ": x" + PowerupUtils.formatNumber(mul, 2);
            // floorMod keeps any hash, negative ones included, in 0..0xFFFFFF, giving each
            // attribute id a fixed color.
            int color =Math.floorMod(id.hashCode(), 0x1000000);
            guiGraphics.drawString(font, txt,  w - font.width(txt) - 2, baseHeight - (i + 1) * 9, color, true);
       
        }
        String mulTxt = Component.translatable("powerups.erdemium_adventures.multipliers").getString();
        // Placed one row above the last attribute line, so it heads the stack.
        guiGraphics.drawString(font, mulTxt,  w - font.width(mulTxt) - 2, baseHeight - (attributes.length + 1) * 9, 65535, true);
    }

}
