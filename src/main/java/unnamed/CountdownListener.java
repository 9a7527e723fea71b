/*
 * Bridges FileCrypto countdown callbacks into an RxJava stream: each tick's remaining value goes,
 * with the emitter captured at construction, to FileEncryptPresenter.reportProgress, which decides
 * what to emit.
 */
package unnamed;

import com.zalvatra.anzenbokusu.utils.FileCrypto;
import io.reactivex.ObservableEmitter;

public final class CountdownListener implements FileCrypto.Countdown {
    public final FileEncryptPresenter presenter;

    public final ObservableEmitter emitter;

    public CountdownListener(FileEncryptPresenter fragment, ObservableEmitter emitter) {
        this.presenter = fragment;
        this.emitter = emitter;
    }

    @Override // com.zalvatra.anzenbokusu.utils.FileCrypto.Countdown
    public final void onTick(long remain) {
        presenter.reportProgress(emitter, remain);
    }
}
