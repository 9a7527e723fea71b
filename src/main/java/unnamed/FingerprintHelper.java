package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

/**
 * Fingerprint unlock over the framework FingerprintManager (Android 6+). One identification allows
 * a number of attempts; it can be paused (stopListening, e.g. in onPause) and resumed
 * (startListening) with the attempts that are left. Exceptions of the service go to the
 * {@link ErrorHandling.ErrorConsumer} given to setCallback.
 */
@SuppressWarnings("deprecation")
public class FingerprintHelper {

    private final Context context;
    private FingerprintManager fingerprintManager;
    private ErrorHandling.ErrorConsumer errorConsumer;
    private ErrorHandling.FingerprintCallback callback;
    private CancellationSignal cancellationSignal;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoStart;
    private int maxAttempts;
    private int failedAttempts;
    private boolean finished = true;
    private boolean listening;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    /** When on, startListening resumes an identification that was paused with stopListening. */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /** Same as {@link #setAutoStart(boolean)}. */
    public void setAutoRetry(boolean autoRetry) {
        setAutoStart(autoRetry);
    }

    public void setCallback(ErrorHandling.ErrorConsumer errorConsumer) {
        this.errorConsumer = errorConsumer;
    }

    /** Looks up the system fingerprint service; without it every check answers false. */
    public void init() {
        if (fingerprintManager != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        } catch (Throwable e) {
            report(e);
        }
    }

    public boolean isHardwareSupported() {
        init();
        if (fingerprintManager == null) {
            return false;
        }
        try {
            return fingerprintManager.isHardwareDetected();
        } catch (Throwable e) {
            report(e);
            return false;
        }
    }

    /** Same as {@link #isHardwareSupported()}. */
    public boolean isHardwareDetected() {
        return isHardwareSupported();
    }

    public boolean hasEnrolledFingerprints() {
        init();
        if (fingerprintManager == null) {
            return false;
        }
        try {
            return fingerprintManager.hasEnrolledFingerprints();
        } catch (Throwable e) {
            report(e);
            return false;
        }
    }

    /** True when fingerprints can be used now: hardware present and a fingerprint enrolled. */
    public boolean isFingerprintEnabled() {
        return isHardwareSupported() && hasEnrolledFingerprints();
    }

    /** Starts a new identification allowing maxAttempts attempts; the result goes to callback. */
    public void authenticate(int maxAttempts, ErrorHandling.FingerprintCallback callback) {
        this.maxAttempts = Math.max(1, maxAttempts);
        this.callback = callback;
        this.failedAttempts = 0;
        this.finished = false;
        begin(true);
    }

    /** Resumes a paused identification, if one is still running and auto start is on. */
    public void startListening() {
        if (autoStart && !finished && callback != null && !listening) {
            begin(false);
        }
    }

    /** Pauses the identification; startListening may resume it. */
    public void stopListening() {
        listening = false;
        if (cancellationSignal != null) {
            CancellationSignal signal = cancellationSignal;
            cancellationSignal = null;
            try {
                signal.cancel();
            } catch (Throwable e) {
                report(e);
            }
        }
    }

    /** Same as {@link #stopListening()}. */
    public void cancel() {
        stopListening();
    }

    /** Ends the identification for good; only a new authenticate starts another. */
    public void stop() {
        finished = true;
        stopListening();
    }

    private void begin(final boolean fresh) {
        stopListening();
        if (!isFingerprintEnabled()) {
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        listening = true;
        try {
            fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                private boolean attempted;

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    if (signal != cancellationSignal) {
                        return;
                    }
                    stop();
                    callback.onFingerprintSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    if (signal != cancellationSignal) {
                        return;
                    }
                    attempted = true;
                    failedAttempts++;
                    int remain = maxAttempts - failedAttempts + 1;
                    callback.onFingerprintFailed(remain);
                    if (failedAttempts >= maxAttempts) {
                        stop();
                        callback.onFingerprintError(false);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (signal != cancellationSignal
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return;
                    }
                    boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                    stop();
                    if (locked && fresh && !attempted && failedAttempts == 0) {
                        callback.onDeviceLocked();
                    } else {
                        callback.onFingerprintError(locked);
                    }
                }
            }, handler);
        } catch (Throwable e) {
            listening = false;
            cancellationSignal = null;
            report(e);
        }
    }

    private void report(Throwable e) {
        if (errorConsumer != null) {
            errorConsumer.onError(e);
        }
    }
}
