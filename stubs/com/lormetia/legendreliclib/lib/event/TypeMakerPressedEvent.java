// Stand-in for legendreliclib's TypeMakerPressedEvent (the library's key press, posted on the Forge bus): only what sjap_adder calls.
package com.lormetia.legendreliclib.lib.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TypeMakerPressedEvent extends Event {
    private final Player player;

    public TypeMakerPressedEvent(Player player) { this.player = player; }

    public Player getEntity() { return player; }
}
