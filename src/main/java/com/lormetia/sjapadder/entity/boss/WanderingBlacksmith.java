/*
 * A zombie subclass with no behaviour of its own; the constructor only passes the type and level
 * to Zombie.
 */
package com.lormetia.sjapadder.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class WanderingBlacksmith extends Zombie {
    public WanderingBlacksmith(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }
}
