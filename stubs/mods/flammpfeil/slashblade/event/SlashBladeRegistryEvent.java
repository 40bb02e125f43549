// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.event.SlashBladeRegistryEvent (+Post): only what sjap_adder calls.
package mods.flammpfeil.slashblade.event;

import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class SlashBladeRegistryEvent extends Event {
    private final SlashBladeDefinition definition;

    protected SlashBladeRegistryEvent(SlashBladeDefinition definition) { this.definition = definition; }
    public SlashBladeDefinition getSlashBladeDefinition() { return definition; }

    /** Posted by SlashBladeDefinition.getBlade() once the blade stack is made. */
    public static class Post extends SlashBladeRegistryEvent {
        private final ItemStack blade;

        public Post(SlashBladeDefinition definition, ItemStack blade) { super(definition); this.blade = blade; }
        public ItemStack getBlade() { return blade; }
    }
}
