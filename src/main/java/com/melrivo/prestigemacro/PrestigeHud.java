/*
 * Draws a five-line status panel in the top-left corner from static state in PrestigeMacroClient:
 * prestige, level, next prestige cost and the auto flag. Each call first measures all five strings
 * so the shaded background fits the widest one. It then draws the label/value pairs through drawLV
 * and finishes with the key hint line.
 */
package com.melrivo.prestigemacro;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class PrestigeHud implements HudRenderCallback {

    private static final int BG_COLOR = 0xA0000000;
    private static final int LABEL_COLOR = 0xFFFFAA00;
    private static final int VALUE_COLOR = 0xFF55FFFF;
    private static final int READY_COLOR = 0xFF55FF55;
    private static final int ON_COLOR = 0xFF55FF55;
    private static final int OFF_COLOR = 0xFFFF5555;
    private static final int HINT_COLOR = 0xFFAAAAAA;

    @Override
    public void onHudRender(class_332 ctx, class_9779 tickCounter) {
        if (!PrestigeMacroClient.hudVisible)
            return;

        class_310 client = class_310.method_1551();
        // Returns before reading any other client state when either field is null, so the panel is
        // never drawn without them.
        if (client.field_1724 == null || client.field_1687 == null)
            return;
        if (client.field_1690.field_1842)
            return;
        if (client.field_1755 != null)
            return;

        int lvl = PrestigeMacroClient.currentLevel;
        int prestige = PrestigeMacroClient.currentPrestige;
        int needed = PrestigeMacroClient.nextPrestigeCost;

        // A negative value means the value is not known yet, and it is shown as a dash.
        String prestigeStr = prestige >= 0 ? String.valueOf(prestige) : "—";
        String levelStr = lvl >= 0 ? String.valueOf(lvl) : "—";

        // The cost is only used when it is positive. For example, level 120 with cost 100 gives
        // READY, while cost 0 falls through to the open-menu hint even at a high level.
        boolean canPrestige = needed > 0 && lvl >= 0 && lvl >= needed;
        String needStr;
        int needValueColor;
        if (canPrestige) {
            needStr = "READY";
            needValueColor = READY_COLOR;
        } else if (needed > 0) {
            needStr = String.valueOf(needed);
            needValueColor = VALUE_COLOR;
        } else {
            needStr = "? (open menu)";
            needValueColor = HINT_COLOR;
        }

        boolean auto = PrestigeMacroClient.autoPrestige;
        String autoStr = auto ? "ON" : "OFF";
        int autoColor = auto ? ON_COLOR : OFF_COLOR;
        String hint = "[R prestige  F7 hide  F8 auto]";

        class_327 tr = client.field_1772;
        int padding = 4;
        // Adds one pixel of gap between rows.
        int lineHeight = tr.field_2000 + 1;
        int contentWidth = Math.max(tr.method_1727("Prestige: " + prestigeStr),
                Math.max(tr.method_1727("Level: " + levelStr),
                        Math.max(tr.method_1727("Need: " + needStr),
                                Math.max(tr.method_1727("Auto: " + autoStr),
                                        tr.method_1727(hint)))));
        int width = padding * 2 + contentWidth;
        // Five rows plus padding on each side: with font height 9, lineHeight is 10 and height is
        // 8 + 50 = 58.
        int height = padding * 2 + lineHeight * 5;

        int x = 4;
        int y = 4;

        // The background is filled first so that the text drawn after it sits on top.
        ctx.method_25294(x, y, x + width, y + height, BG_COLOR);
        drawLV(ctx, tr, x + padding, y + padding, "Prestige: ", prestigeStr, VALUE_COLOR);
        drawLV(ctx, tr, x + padding, y + padding + lineHeight, "Level: ", levelStr, VALUE_COLOR);
        drawLV(ctx, tr, x + padding, y + padding + lineHeight * 2, "Need: ", needStr, needValueColor);
        drawLV(ctx, tr, x + padding, y + padding + lineHeight * 3, "Auto: ", autoStr, autoColor);
        ctx.method_51439(tr, class_2561.method_43470(hint), x + padding, y + padding + lineHeight * 4, HINT_COLOR, false);
    }

    private void drawLV(class_332 ctx, class_327 tr, int x, int y, String label, String value, int valueColor) {
        ctx.method_51439(tr, class_2561.method_43470(label), x, y, LABEL_COLOR, false);
        // The value starts where the measured label ends, so the trailing space in each label
        // separates the two.
        ctx.method_51439(tr, class_2561.method_43470(value), x + tr.method_1727(label), y, valueColor, false);
    }
}
