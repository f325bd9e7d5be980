// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final ArgumentType<T> type;
    public RequiredArgumentBuilder(String name, ArgumentType<T> type) { super(name); this.type = type; }
    protected Object parse(String word) throws com.mojang.brigadier.exceptions.CommandSyntaxException { return type.parse(word); }
}
