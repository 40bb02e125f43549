// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.recipe.RequestDefinition (+Builder): what a recipe asks of an input blade.
package mods.flammpfeil.slashblade.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.item.SwordType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RequestDefinition {
    private final ResourceLocation name;
    private final int proudSoulCount, killCount, refineCount;
    private final List<SwordType> defaultType;

    private RequestDefinition(Builder b) {
        name = b.name; proudSoulCount = b.proudSoul; killCount = b.killCount; refineCount = b.refineCount; defaultType = List.copyOf(b.types);
    }

    public ResourceLocation getName() { return name; }
    public int getProudSoulCount() { return proudSoulCount; }
    public int getKillCount() { return killCount; }
    public List<SwordType> getDefaultType() { return defaultType; }

    /** Whether a blade stack meets the request (its name, when one is asked, and at least the counts). */
    public boolean test(ItemStack stack) {
        ISlashBladeState s = stack.getCapability(ItemSlashBlade.BLADESTATE).orElse(null);
        if (s == null) return false;
        if (!name.equals(Builder.ANY) && !s.getTranslationKey().equals("item." + name.m_135827_() + "." + name.m_135815_())) return false;
        // The defaultType sword types are not checked here, so a blade passes on its name and
        // counts alone; SlashBlade's own test also requires the blade to have every listed sword
        // type.
        return s.getProudSoulCount() >= proudSoulCount && s.getKillCount() >= killCount && s.getRefine() >= refineCount;
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("name", name.toString());
        o.addProperty("proud_soul", proudSoulCount);
        o.addProperty("kill", killCount);
        o.addProperty("refine", refineCount);
        JsonArray types = new JsonArray();
        for (SwordType t : defaultType) types.add(t.name());
        o.add("sword_type", types);
        return o;
    }

    public static class Builder {
        static final ResourceLocation ANY = new ResourceLocation("slashblade", "none");
        private ResourceLocation name = ANY;
        private int proudSoul, killCount, refineCount;
        private final List<SwordType> types = new ArrayList<>();

        public static Builder newInstance() { return new Builder(); }
        public Builder name(ResourceLocation v) { name = v; return this; }
        public Builder proudSoul(int v) { proudSoul = v; return this; }
        public Builder killCount(int v) { killCount = v; return this; }
        public Builder refineCount(int v) { refineCount = v; return this; }
        public Builder addSwordType(SwordType v) { types.add(v); return this; }
        public RequestDefinition build() { return new RequestDefinition(this); }
    }
}
