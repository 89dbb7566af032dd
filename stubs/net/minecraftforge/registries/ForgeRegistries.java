// Forge stand-in
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import java.util.HashMap;

public class ForgeRegistries {

    public static final BlockRegistry BLOCKS = new BlockRegistry();

    public static class BlockRegistry extends HashMap<ResourceLocation, Block> {

        BlockRegistry() {
            // Only farmland is registered, unlike Forge's full block registry.
            put(new ResourceLocation("minecraft", "farmland"), Blocks.f_50093_);
        }

        public Block getValue(ResourceLocation id) {
            // Missing ids give null here; Forge's block registry gives air.
            return get(id);
        }

        // null for a block that is not registered
        public ResourceLocation getKey(Block block) {
            for (var entry : entrySet()) {
                if (entry.getValue() == block) return entry.getKey();
            }
            return null;
        }
    }
}
