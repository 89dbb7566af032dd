// Minecraft stand-in
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

public class ServerLevel extends Level {

    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    // getBlockState
    public BlockState m_8055_(BlockPos pos) {
        // Unset positions give null here; Minecraft returns air.
        return blocks.get(pos);
    }
}
