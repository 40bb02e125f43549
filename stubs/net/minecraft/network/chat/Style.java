// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.Style: only what sjap_adder calls.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

/** An immutable set of formattings applied to a component. */
public final class Style {
    public static final Style EMPTY = new Style(EnumSet.noneOf(ChatFormatting.class));
    private final Set<ChatFormatting> formats;

    private Style(Set<ChatFormatting> formats) { this.formats = formats; }

    /**
     * Unlike Minecraft, colors pile up here and RESET clears nothing.
     */
    public Style applyFormat(ChatFormatting format) {
        EnumSet<ChatFormatting> s = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        s.add(format);
        return new Style(s);
    }

    public boolean has(ChatFormatting format) { return formats.contains(format); }
    @Override public String toString() { return "Style" + formats; }
}
