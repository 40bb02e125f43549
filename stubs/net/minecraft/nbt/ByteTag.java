// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ByteTag: only what sjap_adder calls.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    private final byte value;
    private ByteTag(byte value) { this.value = value; }
    public static ByteTag valueOf(byte v) { return new ByteTag(v); }
    @Override public Number asNumber() { return value; }
    @Override public byte m_7060_() { return 1; }
}
