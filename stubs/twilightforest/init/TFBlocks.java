// Stand-in for Twilight Forest twilightforest.init.TFBlocks: only the blocks sjap_adder names.
package twilightforest.init;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TFBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ResourceKey.<Block>m_135788_(new ResourceLocation("block")), "twilightforest");

    /**
     * Red thread is a plain Block here, not Twilight Forest's own block class.
     */
    public static final RegistryObject<Block> RED_THREAD = BLOCKS.register("red_thread", Block::new);
    public static final RegistryObject<Block> UNDERBRICK = BLOCKS.register("underbrick", Block::new);
}
