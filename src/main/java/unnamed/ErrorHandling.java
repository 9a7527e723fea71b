package unnamed;

/**
 * Callback types of the fingerprint unlock (see {@link FingerprintHelper}): where the helper's own
 * exceptions go, and how the result of one identification is reported.
 */
public final class ErrorHandling {

    private ErrorHandling() {
    }

    /** Receives exceptions thrown by the fingerprint service, which the helper catches. */
    public interface ErrorConsumer {
        void onError(Throwable throwable);
    }

    /** Result of one fingerprint identification started with FingerprintHelper.authenticate. */
    public abstract static class FingerprintCallback {

        /** A fingerprint matched; the identification is over. */
        public abstract void onFingerprintSuccess();

        /**
         * A fingerprint did not match. remainAttempts counts this attempt too, so 1 means this was
         * the last one.
         */
        public abstract void onFingerprintFailed(int remainAttempts);

        /**
         * The identification stopped: all attempts were used, the system locked the sensor
         * (isDeviceLocked) or the service reported an error.
         */
        public abstract void onFingerprintError(boolean isDeviceLocked);

        /** The identification could not start because the system has locked the sensor. */
        public abstract void onDeviceLocked();
    }
}
