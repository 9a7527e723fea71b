package unnamed;

import com.zalvatra.anzenbokusu.utils.FileCrypto;

/**
 * Passes each FileCrypto progress value to the presenter, tagged with the emitter given at
 * construction.
 */
public final class ProgressListener implements FileCrypto.ProgressCallback {

    public final FileEncryptPresenter tracker;
    public final Emitter2 item;

    public ProgressListener(FileEncryptPresenter tracker, Emitter2 item) {
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public final void onProgress(long l) {
        this.tracker.reportProgress(this.item, l);
    }

}
