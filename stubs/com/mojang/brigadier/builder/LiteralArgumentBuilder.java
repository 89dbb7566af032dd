// Brigadier stand-in
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {

    private final String word;
    private final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String word) {
        this.word = word;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        // A second child with the same word replaces the first here, where Brigadier merges them.
        children.put(child.word, child);
        return this;
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    // Walks the words from index down the children and runs the command the walk ends on
    public int run(String[] words, int index, S source) {
        if (index < words.length) {
            var child = children.get(words[index]);
            if (child != null && child.requirement.test(source)) {
                return child.run(words, index + 1, source);
            }
        } else if (command != null) {
            return command.applyAsInt(new CommandContext<>(source));
        }
        // Brigadier throws a syntax exception here instead of printing and returning 0.
        System.out.println("Unknown or incomplete command");
        return 0;
    }
}
