// Stand-in for Minecraft 1.20.1 net.minecraft.network.chat.Component: only what sjap_adder calls.
package net.minecraft.network.chat;

public interface Component {
    /** translatable: a component naming a translation key */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    /** the text; without a language loaded, the translation key itself */
    String getString();

    Style getStyle();
}
