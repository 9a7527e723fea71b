package unnamed;

import com.zalvatra.anzenbokusu.utils.FileCrypto;

public final class CountdownListener implements FileCrypto.Countdown {
    public final FileEncryptPresenter presenter;

    public final Emitter2 emitter;

    public CountdownListener(FileEncryptPresenter fragment, Emitter2 emitter) {
        this.presenter = fragment;
        this.emitter = emitter;
    }

    /**
     * Called on every tick. The remaining count goes straight to the presenter with the emitter
     * captured at construction.
     */
    @Override // com.zalvatra.anzenbokusu.utils.FileCrypto.Countdown
    public final void onTick(long remain) {
        presenter.reportProgress(emitter, remain);
    }
}
