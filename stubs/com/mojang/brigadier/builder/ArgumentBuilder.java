// Stand-in for Brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final String name;
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    public Command<S> command;
    protected ArgumentBuilder(String name) { this.name = name; }
    // The word's value, or null when this node does not take it.
    protected abstract Object parse(String word) throws CommandSyntaxException;
    // Literals come first, and a child that the source may not use is not there.
    public ArgumentBuilder<S, ?> child(String word, S source, Map<String, Object> values) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : arguments) {
            Object value = child.requirement.test(source) ? child.parse(word) : null;
            if (value != null) { values.put(child.name, value); return child; }
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument instanceof LiteralArgumentBuilder ? 0 : arguments.size(), argument); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
}
