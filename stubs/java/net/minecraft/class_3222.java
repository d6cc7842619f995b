package net.minecraft;

/**
 * Stand-in for Minecraft's ServerPlayerEntity: a named player in a world at a position. Messages
 * sent to it are printed with their colour.
 */
public class class_3222 extends class_1657 {
    public final String name;
    private class_3218 world;
    private class_243 pos;

    public class_3222(String name, class_3218 world, class_243 pos) {
        this.name = name;
        this.world = world;
        this.pos = pos;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        class_124 formatting = text instanceof class_5250 mutable ? mutable.formatting : null;
        System.out.println((formatting == null ? "" : "[" + formatting.colorName + "] ") + text.getString());
    }

    public class_3218 method_51469() {
        return world;
    }

    /**
     * Only world and position are taken; velocity, yaw, pitch and post-transition are ignored,
     * which Minecraft applies.
     */
    public void method_61275(class_5454 target) {
        world = target.world();
        pos = target.position();
    }

    public double method_23317() {
        return pos.field_1352();
    }

    public double method_23318() {
        return pos.field_1351();
    }

    public double method_23321() {
        return pos.field_1350();
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352()), (int) Math.floor(pos.field_1351()),
                (int) Math.floor(pos.field_1350()));
    }
}
