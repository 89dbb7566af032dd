// Brigadier stand-in
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {

    public CommandDispatcher() {
        super("");
    }

    /**
     * Brigadier's register returns the built node; here it returns nothing.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        then(command);
    }
}
