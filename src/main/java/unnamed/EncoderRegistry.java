package unnamed;

/**
 * A registry of encoders keyed by {@link Class}.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

  /** Registers encoder for the provided class. */
  <U> T registerEncoder(
      Class<U> clazz, com.google.firebase.encoders.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<? super U> encoder);
}
