/*
 * Each client tick this reads the player's XP level and, from an open screen whose title matches
 * MENU_TITLE, the current prestige and the cost of the next one, then sends the "prestige"
 * command. It sends on each press of its key, or in auto mode once the level reaches the cost. The
 * results live in public static fields any class can read, and PrestigeHud is registered alongside
 * for HUD drawing.
 */
package com.melrivo.prestigemacro;

import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class PrestigeMacroClient implements ClientModInitializer {

    public static boolean hudVisible = true;
    public static boolean autoPrestige;
    public static int currentLevel = -1;
    public static int currentPrestige = -1;
    public static int nextPrestigeCost;

    // The menu's title holds the prestige, then the cost in levels.
    private static final Pattern MENU_TITLE = Pattern.compile("Prestige (\\d+)\\D+(\\d+).*");

    private static class_304 prestigeKey, hideKey, autoKey;

    @Override
    public void onInitializeClient() {
        prestigeKey = new class_304("key.prestigemacro.prestige", 82, "category.prestigemacro");
        hideKey = new class_304("key.prestigemacro.hide", 296, "category.prestigemacro");
        autoKey = new class_304("key.prestigemacro.auto", 297, "category.prestigemacro");
        HudRenderCallback.EVENT.register(new PrestigeHud());
        ClientTickEvents.END_CLIENT_TICK.register(PrestigeMacroClient::onTick);
    }

    private static void onTick(class_310 client) {
        // Without a player nothing is read or sent, and queued presses wait for a later tick.
        if (client.field_1724 == null)
            return;
        // Each queued press toggles once, so two presses in one tick cancel out.
        while (hideKey.method_1436())
            hudVisible = !hudVisible;
        while (autoKey.method_1436())
            autoPrestige = !autoPrestige;
        currentLevel = client.field_1724.field_7520;

        if (client.field_1755 != null) {
            var m = MENU_TITLE.matcher(client.field_1755.method_25440().getString());
            // The whole title must match: "Prestige 3 costs 50" gives prestige 3 and cost 50,
            // while other titles keep the old values.
            if (m.matches()) {
                currentPrestige = Integer.parseInt(m.group(1));
                nextPrestigeCost = Integer.parseInt(m.group(2));
            }
        }

        // Key presses are drained first, one command each; then auto, with level 60 and cost 50,
        // sends once before the zeroed cost ends the loop.
        while (prestigeKey.method_1436()
                || autoPrestige && nextPrestigeCost > 0 && currentLevel >= nextPrestigeCost) {
            client.field_1724.field_3944.method_45730("prestige");
            // Unknown until the menu is read again, which also keeps auto from sending twice.
            nextPrestigeCost = 0;
        }
    }
}
