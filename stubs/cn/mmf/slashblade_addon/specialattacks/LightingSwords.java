// Stand-in for SlashBlade Addon cn.mmf.slashblade_addon.specialattacks.LightingSwords: a lightning summoned sword shot from
// above the user along its look, in the blade's colour.
package cn.mmf.slashblade_addon.specialattacks;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.entity.EntityAbstractSummonedSword;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class LightingSwords {
    public static EntityAbstractSummonedSword doSlash(LivingEntity user, boolean critical, double damage, float speed) {
        if (user.m_9236_().m_5776_()) return null;
        EntityAbstractSummonedSword sword = new EntityAbstractSummonedSword(SlashBlade.RegistryEvents.SummonedSword, user.m_9236_());
        Vec3 pos = user.m_146892_().m_82520_(0, 1.0, 0);
        sword.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        sword.m_5602_(user);
        Vec3 look = user.m_20154_();
        sword.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, speed, 0);
        sword.setIsCritical(critical);
        sword.setDamage(damage);
        sword.setColor(user.m_21205_().getCapability(ItemSlashBlade.BLADESTATE).map(s -> s.getColorCode()).orElse(0xFFFF55));
        user.m_9236_().m_7967_(sword);
        return sword;
    }
}
