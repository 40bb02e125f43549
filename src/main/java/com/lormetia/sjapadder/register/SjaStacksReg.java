/*
 * Creates named stack counters in the RegisteredStackManager registry, each with its own stack
 * cap, for effects to share by field. The counters are built in declaration order when the class
 * first loads.
 */
package com.lormetia.sjapadder.register;

import com.lormetia.legendreliclib.lib.util.impl.IStackManager;
import com.lormetia.legendreliclib.lib.util.impl.RegisteredStackManager;

public class SjaStacksReg {
    //寒冰守护堆叠系统
    public static final IStackManager ColdGuardian =register("cold_guardian",300);
    /**
     * Each int passed to register is that counter's maximum stack count; for example, BoostTrigger
     * caps at 8 and ClearMindCD at 3600.
     */
    public static final IStackManager BoostTrigger =register("boost_trigger",8);
    public static final IStackManager ClearMindCD =register("clear_mind_cd",3600);
    public static final IStackManager BlueDreamCombo =register("blue_dream_combo",6);
    public static final IStackManager BlueDreamCharger =register("blue_dream_charger",4);
    public static final IStackManager BlueDreamChargerSuper =register("blue_dream_charger_super",2);
    public static final IStackManager EmptinessHorizon =register("emptiness_horizon",100);


    /**
     * Prefixes the name with "sjap_adder:" so these counters share the namespace used by the
     * special-effect ids, then returns whatever manager the registry hands back.
     */
    public static IStackManager register(String name, int maxStacks){
        return RegisteredStackManager.Registry.register("sjap_adder:"+name, maxStacks);
    }

}
