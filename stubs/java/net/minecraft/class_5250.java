package net.minecraft;

/**
 * Stand-in for Minecraft's MutableText: its string and its Formatting.
 */
public class class_5250 implements class_2561 {
    private final String string;
    public class_124 formatting;

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return string;
    }
}
