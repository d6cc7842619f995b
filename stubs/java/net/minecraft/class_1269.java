package net.minecraft;

/**
 * Stand-in for Minecraft's ActionResult: SUCCESS, FAIL and PASS, the answer of Item.use by default.
 */
public enum class_1269 {
    field_5812,
    field_5814,
    field_5811
}
