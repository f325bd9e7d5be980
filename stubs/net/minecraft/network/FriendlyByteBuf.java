// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer written = ByteBuffer.allocate(1 << 16);
    private ByteBuffer read;
    private ByteBuffer read() { return read != null ? read : (read = written.duplicate().flip()); }
    public void writeBoolean(boolean value) { written.put((byte) (value ? 1 : 0)); }
    public boolean readBoolean() { return read().get() != 0; }
    public void writeInt(int value) { written.putInt(value); }
    public int readInt() { return read().getInt(); }
    /**
     * Prefixes a four-byte int length; Minecraft writes a VarInt and caps the string length.
     */
    public void writeUtf(String value) { writeInt(value.getBytes(UTF_8).length); written.put(value.getBytes(UTF_8)); }
    public String readUtf() { byte[] bytes = new byte[readInt()]; read().get(bytes); return new String(bytes, UTF_8); }
}
