// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState: only what sjap_adder (and the other stand-ins) call.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public interface ISlashBladeState {
    ResourceLocation getTexture();
    void setTexture(ResourceLocation texture);
    ResourceLocation getModel();
    void setModel(ResourceLocation model);
    int getColorCode();
    void setColorCode(int color);
    ResourceLocation getSlashArtsKey();
    void setSlashArtsKey(ResourceLocation key);
    ResourceLocation getComboSeq();
    void setComboSeq(ResourceLocation combo);
    long getLastActionTime();
    void setLastActionTime(long time);
    int getKillCount();
    void setKillCount(int count);
    int getProudSoulCount();
    void setProudSoulCount(int count);
    int getRefine();
    void setRefine(int refine);
    float getBaseAttackModifier();
    void setBaseAttackModifier(float value);
    int getMaxDamage();
    void setMaxDamage(int value);
    int getDamage();
    void setDamage(int value);
    String getTranslationKey();
    void setTranslationKey(String key);
    List<ResourceLocation> getSpecialEffects();
    boolean hasSpecialEffect(ResourceLocation id);
    boolean addSpecialEffect(ResourceLocation id);
    boolean removeSpecialEffect(ResourceLocation id);
    int getTargetEntityId();
    void setTargetEntityId(int id);
    void setTargetEntityId(@Nullable Entity target);
    @Nullable Entity getTargetEntity(Level level);
    CompoundTag serializeNBT();
    void deserializeNBT(CompoundTag tag);
}
