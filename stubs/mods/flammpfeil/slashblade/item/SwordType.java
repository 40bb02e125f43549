// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.item.SwordType: only the kinds sjap_adder names.
package mods.flammpfeil.slashblade.item;

public enum SwordType {
    BROKEN, BEWITCHED
}
