// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRankCapabilityProvider:
// the RANK_POINT capability; the host attaches it to a living entity that uses a blade (attachTo).
package mods.flammpfeil.slashblade.capability.concentrationrank;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;

public class ConcentrationRankCapabilityProvider {
    public static final Capability<IConcentrationRank> RANK_POINT = new Capability<>("slashblade:rank_point");

    public static void attachTo(Entity entity) {
        // Attaches directly, and only if the entity has none yet, so a second call keeps the first
        // rank. In Forge, capabilities are attached only while the entity is built, through
        // AttachCapabilitiesEvent.
        if (entity != null && !entity.getCapability(RANK_POINT).isPresent())
            entity.attachCapability(RANK_POINT, new ConcentrationRank());
    }
}
