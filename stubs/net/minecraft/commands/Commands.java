// Minecraft stand-in
package net.minecraft.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class Commands {

    // literal
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String word) {
        return new LiteralArgumentBuilder<>(word);
    }
}
