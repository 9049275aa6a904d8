// Stand-in for Minecraft's client. main starts the mod; each argument, digits for the XP level,
// R, F7, F8 or a menu title, is one tick; then the HUD draws.
package net.minecraft;

import com.melrivo.prestigemacro.PrestigeMacroClient;
import java.util.Map;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public Player field_1724 = new Player();
    public Object field_1687 = new Object();
    public Options field_1690 = new Options();
    public Screen field_1755;
    public class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public static class Player {
        public int field_7520;
        /**
         * Only prints the command with a slash, where Minecraft sends it to the server.
         */
        public Connection field_3944 = command -> System.out.println("/" + command);
    }

    public interface Connection {
        void method_45730(String command);
    }

    public static class Options {
        public boolean field_1842;
    }

    public interface Screen {
        class_2561 method_25440();
    }

    public static void main(String[] args) {
        new PrestigeMacroClient().onInitializeClient();
        Map<String, Integer> keys = Map.of("R", 82, "F7", 296, "F8", 297);
        for (String arg : args) {
            if (arg.matches("\\d+"))
                INSTANCE.field_1724.field_7520 = Integer.parseInt(arg);
            else if (keys.containsKey(arg))
                class_304.BY_CODE.get(keys.get(arg)).presses++;
            else
                INSTANCE.field_1755 = () -> class_2561.method_43470(arg);
            ClientTickEvents.END_CLIENT_TICK.forEach(tick -> tick.onEndTick(INSTANCE));
            // Minecraft keeps an open screen set until it closes; here it clears after every tick.
            INSTANCE.field_1755 = null;
        }
        HudRenderCallback.EVENT.forEach(hud -> hud.onHudRender(new class_332(), null));
    }
}
