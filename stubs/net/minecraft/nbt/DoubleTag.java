// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.DoubleTag: only what sjap_adder calls.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double value;
    private DoubleTag(double value) { this.value = value; }
    public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
    @Override public Number asNumber() { return value; }
    @Override public byte m_7060_() { return 6; }
}
