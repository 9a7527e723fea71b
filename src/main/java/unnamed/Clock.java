package unnamed;

/**
 * A simple utility for getting the current time of the device's clock.
 */
public interface Clock {

  /** @return the current time in milliseconds. */
  long currentTimeMillis();
}
