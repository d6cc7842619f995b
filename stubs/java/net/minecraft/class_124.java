package net.minecraft;

/**
 * Stand-in for Minecraft's Formatting: the text colours the mod uses, each with its colour name.
 */
public enum class_124 {
    field_1061("red"),
    field_1065("gold"),
    field_1054("yellow"),
    field_1075("aqua"),
    field_1060("green");

    public final String colorName;

    class_124(String colorName) {
        this.colorName = colorName;
    }
}
