// Stand-in for Forge 47 net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: the mod bus of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    /**
     * One shared context, unlike Forge's per-mod one.
     */
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        if (modEventBus == null) throw new IllegalStateException("No mod is being loaded: use ModLoader.load");
        return modEventBus;
    }

    /** Set by ModLoader before the mod is constructed. */
    public void setModEventBus(IEventBus bus) {
        this.modEventBus = bus;
    }
}
