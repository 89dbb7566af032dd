// Minecraft stand-in
package net.minecraft.world.level.block;

public class Blocks {

    // FARMLAND
    public static final Block f_50093_ = new FarmBlock();
}
