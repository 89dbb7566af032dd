// Minecraft stand-in
package net.minecraft.world.entity;

public class Entity {

    public float fallDistance;

    // getType
    public String m_6095_() {
        // A class name, not Minecraft's EntityType.
        return getClass().getSimpleName();
    }

    // resetFallDistance
    public void m_183634_() {
        fallDistance = 0;
    }
}
