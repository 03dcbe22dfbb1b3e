package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Stand-in for Minecraft's FriendlyByteBuf: bytes written in order and read back in the same order. */
public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private ByteBuffer in;

    public class_2540 method_10788(String text, int maxLength) {
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        }
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        write(() -> {
            // Writes the byte count as a four-byte int where Minecraft writes a VarInt, so the
            // bytes differ from a real buffer's.
            out.writeInt(utf.length);
            out.write(utf);
        });
        return this;
    }

    public String method_10800(int maxLength) {
        byte[] utf = new byte[reader().getInt()];
        reader().get(utf);
        String text = new String(utf, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
        }
        return text;
    }

    public class_2540 method_10807(class_2338 pos) {
        long packed = pos.method_10063();
        write(() -> out.writeLong(packed));
        return this;
    }

    public class_2338 method_10811() {
        return class_2338.method_10092(reader().getLong());
    }

    private interface Write {
        void run() throws IOException;
    }

    private void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads see what was written before the first read: a buffer is written, then sent and read. */
    private ByteBuffer reader() {
        if (in == null) {
            in = ByteBuffer.wrap(bytes.toByteArray());
        }
        return in;
    }
}
