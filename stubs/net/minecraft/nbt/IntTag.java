// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.IntTag: only what sjap_adder calls.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int value;
    private IntTag(int value) { this.value = value; }
    public static IntTag valueOf(int v) { return new IntTag(v); }
    @Override public Number asNumber() { return value; }
    @Override public byte m_7060_() { return 3; }
}
