// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.NumericTag: only what sjap_adder calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number asNumber();
    public int m_7047_() { return asNumber().intValue(); }
    public long m_7046_() { return asNumber().longValue(); }
    public float m_7057_() { return asNumber().floatValue(); }
    public double m_7061_() { return asNumber().doubleValue(); }
    public byte m_7063_() { return asNumber().byteValue(); }
    @Override public Tag m_6426_() { return this; }
    /**
     * Gives the bare number, while the game's text for most numeric tags carries a type suffix
     * such as d.
     */
    @Override public String m_7916_() { return String.valueOf(asNumber()); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).asNumber().equals(asNumber()); }
    @Override public int hashCode() { return asNumber().hashCode(); }
    @Override public String toString() { return m_7916_(); }
}
