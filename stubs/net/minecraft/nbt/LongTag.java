// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.LongTag: only what sjap_adder calls.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long value;
    private LongTag(long value) { this.value = value; }
    public static LongTag valueOf(long v) { return new LongTag(v); }
    @Override public Number asNumber() { return value; }
    @Override public byte m_7060_() { return 4; }
}
