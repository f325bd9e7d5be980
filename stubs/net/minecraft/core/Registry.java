// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * A mutable map here, unlike Minecraft's registry interface.
 */
public class Registry<T> extends HashMap<ResourceLocation, T> {
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }
}
