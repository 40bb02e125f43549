// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.util.KnockBacks: the knockback kinds a slash may give (carried, not applied).
package mods.flammpfeil.slashblade.util;

public enum KnockBacks {
    cancel, toss, smash, meteor
}
