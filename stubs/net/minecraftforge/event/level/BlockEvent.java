// Forge stand-in
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent {

    public static class FarmlandTrampleEvent extends Event {

        private final Level level;
        private final BlockPos pos;
        private final BlockState state;
        private final Entity entity;

        /**
         * Takes no fall distance, unlike Forge's event, which also offers getFallDistance.
         */
        public FarmlandTrampleEvent(Level level, BlockPos pos, BlockState state, Entity entity) {
            this.level = level;
            this.pos = pos;
            this.state = state;
            this.entity = entity;
        }

        public Level getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }

        public BlockState getState() {
            return state;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
