// Minecraft stand-in
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

import java.util.function.Supplier;

public record CommandSourceStack(int permissionLevel) {

    // hasPermission
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    // sendSuccess
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        // Prints only; the broadcast flag is ignored.
        System.out.println(message.get().getString());
    }
}
