// Stand-in for Brigadier's CommandDispatcher: a literal, then the rest as its argument.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> literals = new HashMap<>();

    public void register(ArgumentBuilder<S> literal) {
        literals.put(literal.name, literal);
    }

    public int execute(String input, S source) {
        String[] words = input.split(" ", 2);
        // Brigadier throws CommandSyntaxException; this stub throws IllegalArgumentException and
        // handles one literal plus one argument.
        if (!literals.containsKey(words[0]) || words.length < 2) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        ArgumentBuilder<S> argument = literals.get(words[0]).argument;
        return argument.command.applyAsInt(new CommandContext<>(source, Map.of(argument.name, words[1])));
    }
}
