// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.IntArrayTag: only what sjap_adder calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] value;
    /**
     * The array is cloned here; Minecraft's tag keeps the array it is given.
     */
    public IntArrayTag(int[] value) { this.value = value.clone(); }
    public int[] m_128648_() { return value; }
    @Override public byte m_7060_() { return 11; }
    @Override public Tag m_6426_() { return new IntArrayTag(value); }
    @Override public String m_7916_() { return Arrays.toString(value); }
    @Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.value, value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
    @Override public String toString() { return m_7916_(); }
}
