// Stand-in for Minecraft 1.20.1 net.minecraft.ChatFormatting: only what sjap_adder calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED(0xAA0000),
    RED(0xFF5555),
    WHITE(0xFFFFFF);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    /** getColor: the RGB colour */
    public Integer m_126665_() { return color; }
}
