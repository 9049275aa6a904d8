// Stand-in for Minecraft's KeyBinding: kept by key code, counting presses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    static final Map<Integer, class_304> BY_CODE = new HashMap<>();
    int presses;

    public class_304(String translationKey, int code, String category) {
        // The name and category are ignored here, unlike Minecraft.
        BY_CODE.put(code, this);
    }

    public boolean method_1436() {
        if (presses == 0)
            return false;
        presses--;
        return true;
    }
}
