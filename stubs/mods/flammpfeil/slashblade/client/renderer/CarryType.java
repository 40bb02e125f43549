// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.client.renderer.CarryType: how a blade is carried (standby render).
package mods.flammpfeil.slashblade.client.renderer;

public enum CarryType {
    NONE, DEFAULT, NINJA, KATANA, RNINJA, PSO2, KENGEKI
}
