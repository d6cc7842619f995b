package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity: a stack in each hand, indexed by Hand, and the sneaking flag.
 */
public abstract class class_1657 {
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    public boolean sneaking;

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public boolean method_5715() {
        return sneaking;
    }
}
