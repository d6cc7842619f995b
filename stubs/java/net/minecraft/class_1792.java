package net.minecraft;

/**
 * Stand-in for Minecraft's Item: keeps its settings' registry key, answers PASS to use and has no
 * glint unless a subclass says otherwise.
 */
public class class_1792 {
    public final class_5321<class_1792> registryKey;

    public class_1792(class_1793 settings) {
        this.registryKey = settings.registryKey;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }

    /**
     * Stand-in for Item.Settings: the registry key and max count it is given.
     */
    public static class class_1793 {
        class_5321<class_1792> registryKey;
        int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }
}
