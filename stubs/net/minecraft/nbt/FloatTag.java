// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.FloatTag: only what sjap_adder calls.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private final float value;
    private FloatTag(float value) { this.value = value; }
    public static FloatTag valueOf(float v) { return new FloatTag(v); }
    @Override public Number asNumber() { return value; }
    @Override public byte m_7060_() { return 5; }
}
