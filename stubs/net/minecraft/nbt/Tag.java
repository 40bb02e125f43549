// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.Tag: only what sjap_adder calls.
package net.minecraft.nbt;

public interface Tag {
    /** type id: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array */
    byte m_7060_();
    Tag m_6426_();
    String m_7916_();
}
