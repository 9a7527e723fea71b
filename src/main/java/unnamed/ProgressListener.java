/*
 * FileCrypto progress callback that hands each progress value, together with the emitter given at
 * construction, to FileEncryptPresenter.reportProgress.
 */
package unnamed;

import com.zalvatra.anzenbokusu.utils.FileCrypto;
import io.reactivex.ObservableEmitter;

public final class ProgressListener implements FileCrypto.ProgressCallback {

    public final FileEncryptPresenter tracker;
    public final ObservableEmitter item;

    public ProgressListener(FileEncryptPresenter tracker, ObservableEmitter item) {
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public final void onProgress(long l) {
        this.tracker.reportProgress(this.item, l);
    }

}
