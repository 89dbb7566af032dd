// Minecraft stand-in: a client's level
package net.minecraft.world.level;

public class Level {
}
