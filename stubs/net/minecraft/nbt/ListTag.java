// Stand-in for Minecraft 1.20.1 net.minecraft.nbt.ListTag: only what sjap_adder calls.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed element types; the real ListTag rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte m_7060_() { return 9; }
    @Override public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : this) l.add(t.m_6426_()); return l; }
    @Override public String m_7916_() { return toString(); }
    public String m_128778_(int i) { return i >= 0 && i < size() ? get(i).m_7916_() : ""; }
}
