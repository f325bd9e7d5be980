// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }
    /**
     * Accepts any value; Minecraft's unit codec throws on a different one.
     */
    public static <B, V> StreamCodec<B, V> unit(V value) { return of((buffer, ignored) -> {}, buffer -> value); }
    public void encode(B buffer, V value) { encoder.accept(buffer, value); }
    public V decode(B buffer) { return decoder.apply(buffer); }
}
