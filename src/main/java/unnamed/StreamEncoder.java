/*
 * Serializes objects with per-class object encoders, per-class value encoders and one fallback
 * object encoder. Each encodeToStream call builds a new StreamEncoderContext over the target
 * stream and the three stored encoder sets, so no encoding state carries over between calls;
 * encode wraps this with an in-memory buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Encodes objects with the configured object and value encoders.
 */
public class StreamEncoder {
    private final Map<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, com.google.firebase.encoders.ValueEncoder<?>> fallbackEncoder;
    private final com.google.firebase.encoders.ObjectEncoder<Object> fallbackEncoder2;

    /**
     * Package-private, so instances are created only from this package; the maps are kept by
     * reference, not copied.
     */
    StreamEncoder(Map<Class<?>, com.google.firebase.encoders.ObjectEncoder<?>> objectEncoders, Map<Class<?>, com.google.firebase.encoders.ValueEncoder<?>> fallbackEncoder,
            com.google.firebase.encoders.ObjectEncoder<Object> fallbackEncoder2) {
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.fallbackEncoder2 = fallbackEncoder2;
    }

    public static EncoderConfig.Builder builder() {
        return new EncoderConfig.Builder();
    }

    // I/O errors are ignored; whatever was written so far is returned.
    public byte[] encode(Object obj) {
        // The in-memory stream grows as needed, so no size is fixed in advance.
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        try {
            encodeToStream(obj, bs);
        } catch (IOException ignored) {}

        return bs.toByteArray();
    }

    public void encodeToStream(Object obj, OutputStream outputStream) throws IOException {
        new StreamEncoderContext(
            outputStream, this.objectEncoders, this.fallbackEncoder, this.fallbackEncoder2)
            .encode(obj);
    }
}
