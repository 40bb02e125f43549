// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.MutableComponent: only what sjap_adder calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private Style style = Style.EMPTY;

    /**
     * Holds only a translation key; Minecraft's takes contents, a sibling list and a style.
     */
    MutableComponent(String key) { this.key = key; }

    /** withStyle(ChatFormatting) */
    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.applyFormat(format);
        return this;
    }

    @Override public String getString() { return key; }
    @Override public Style getStyle() { return style; }
    @Override public String toString() { return "translation{key='" + key + "', style=" + style + "}"; }
}
