// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.slashblade.SlashBladeState: the plain working blade state.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SlashBladeState implements ISlashBladeState {
    public static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation("slashblade", "model/blade.png");
    public static final ResourceLocation DEFAULT_MODEL = new ResourceLocation("slashblade", "model/blade.obj");
    public static final ResourceLocation NONE = new ResourceLocation("slashblade", "none");

    private ResourceLocation texture = DEFAULT_TEXTURE, model = DEFAULT_MODEL;
    private int colorCode = 0x3333FF;
    private ResourceLocation slashArtsKey = new ResourceLocation("slashblade", "judgement_cut");
    private ResourceLocation comboSeq = NONE;
    private long lastActionTime;
    private int killCount, proudSoulCount, refine, maxDamage = 40, damage, targetEntityId = -1;
    private float baseAttackModifier = 4.0f;
    private String translationKey = "";
    private final List<ResourceLocation> specialEffects = new ArrayList<>();
    private Runnable onChange = () -> {};

    /** Called after every change (the blade stack's provider writes the state into the stack tag). */
    public void setOnChange(Runnable onChange) { this.onChange = onChange == null ? () -> {} : onChange; }
    private void changed() { onChange.run(); }

    public ResourceLocation getTexture() { return texture; }
    public void setTexture(ResourceLocation v) { texture = v; changed(); }
    public ResourceLocation getModel() { return model; }
    public void setModel(ResourceLocation v) { model = v; changed(); }
    public int getColorCode() { return colorCode; }
    public void setColorCode(int v) { colorCode = v; changed(); }
    public ResourceLocation getSlashArtsKey() { return slashArtsKey; }
    public void setSlashArtsKey(ResourceLocation v) { slashArtsKey = v; changed(); }
    public ResourceLocation getComboSeq() { return comboSeq; }
    public void setComboSeq(ResourceLocation v) { comboSeq = v == null ? NONE : v; changed(); }
    public long getLastActionTime() { return lastActionTime; }
    public void setLastActionTime(long v) { lastActionTime = v; changed(); }
    public int getKillCount() { return killCount; }
    public void setKillCount(int v) { killCount = v; changed(); }
    public int getProudSoulCount() { return proudSoulCount; }
    public void setProudSoulCount(int v) { proudSoulCount = Math.max(0, v); changed(); }
    public int getRefine() { return refine; }
    public void setRefine(int v) { refine = v; changed(); }
    public float getBaseAttackModifier() { return baseAttackModifier; }
    public void setBaseAttackModifier(float v) { baseAttackModifier = v; changed(); }
    public int getMaxDamage() { return maxDamage; }
    public void setMaxDamage(int v) { maxDamage = v; changed(); }
    public int getDamage() { return damage; }
    /** Durability damage, kept within 0..maxDamage (a negative value repairs). */
    public void setDamage(int v) { damage = Math.max(0, Math.min(maxDamage, v)); changed(); }
    public String getTranslationKey() { return translationKey; }
    public void setTranslationKey(String v) { translationKey = v == null ? "" : v; changed(); }
    public List<ResourceLocation> getSpecialEffects() { return new ArrayList<>(specialEffects); }
    public boolean hasSpecialEffect(ResourceLocation id) { return specialEffects.contains(id); }
    public boolean addSpecialEffect(ResourceLocation id) {
        if (id == null || specialEffects.contains(id)) return false;
        specialEffects.add(id); changed(); return true;
    }
    public boolean removeSpecialEffect(ResourceLocation id) { boolean r = specialEffects.remove(id); if (r) changed(); return r; }
    public int getTargetEntityId() { return targetEntityId; }
    public void setTargetEntityId(int id) { targetEntityId = id; changed(); }
    public void setTargetEntityId(@Nullable Entity target) { setTargetEntityId(target == null ? -1 : target.m_19879_()); }
    @Nullable public Entity getTargetEntity(Level level) { return targetEntityId < 0 || level == null ? null : level.m_6815_(targetEntityId); }

    public CompoundTag serializeNBT() {
        CompoundTag t = new CompoundTag();
        t.m_128359_("TextureName", texture.toString());
        t.m_128359_("ModelName", model.toString());
        t.m_128405_("SummonedSwordColor", colorCode);
        t.m_128359_("SpecialAttackType", slashArtsKey.toString());
        t.m_128359_("ComboSeq", comboSeq.toString());
        t.m_128356_("lastActionTime", lastActionTime);
        t.m_128405_("killCount", killCount);
        t.m_128405_("proudSoul", proudSoulCount);
        t.m_128405_("RepairCounter", refine);
        t.m_128350_("baseAttackModifier", baseAttackModifier);
        t.m_128405_("maxDamage", maxDamage);
        t.m_128405_("Damage", damage);
        t.m_128405_("TargetEntity", targetEntityId);
        t.m_128359_("translationKey", translationKey);
        ListTag ses = new ListTag();
        for (ResourceLocation id : specialEffects) ses.add(StringTag.valueOf(id.toString()));
        t.m_128365_("SpecialEffects", ses);
        return t;
    }

    public void deserializeNBT(CompoundTag t) {
        if (t == null) return;
        Runnable keep = onChange;
        onChange = () -> {};
        try {
            if (t.m_128441_("TextureName")) texture = new ResourceLocation(t.m_128461_("TextureName"));
            if (t.m_128441_("ModelName")) model = new ResourceLocation(t.m_128461_("ModelName"));
            if (t.m_128441_("SummonedSwordColor")) colorCode = t.m_128451_("SummonedSwordColor");
            if (t.m_128441_("SpecialAttackType")) slashArtsKey = new ResourceLocation(t.m_128461_("SpecialAttackType"));
            if (t.m_128441_("ComboSeq")) comboSeq = new ResourceLocation(t.m_128461_("ComboSeq"));
            lastActionTime = t.m_128454_("lastActionTime");
            killCount = t.m_128451_("killCount");
            proudSoulCount = t.m_128451_("proudSoul");
            refine = t.m_128451_("RepairCounter");
            if (t.m_128441_("baseAttackModifier")) baseAttackModifier = t.m_128457_("baseAttackModifier");
            if (t.m_128441_("maxDamage")) maxDamage = t.m_128451_("maxDamage");
            damage = t.m_128451_("Damage");
            targetEntityId = t.m_128441_("TargetEntity") ? t.m_128451_("TargetEntity") : -1;
            translationKey = t.m_128461_("translationKey");
            specialEffects.clear();
            ListTag ses = t.m_128437_("SpecialEffects", 8);
            for (int i = 0; i < ses.size(); i++) specialEffects.add(new ResourceLocation(ses.m_128778_(i)));
        } finally {
            onChange = keep;
        }
    }
}
