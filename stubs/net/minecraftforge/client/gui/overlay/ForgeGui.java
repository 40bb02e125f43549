// Stand-in for Forge 47 net.minecraftforge.client.gui.overlay.ForgeGui: the HUD passed to overlays (sjap_adder reads nothing from it).
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
    public ForgeGui() {
    }
}
