package unnamed;

/**
 * Stateless singleton. Each subscribe hands the emitter to AppHidePresenter.access$9100.
 */
public final class CloseSource implements Publisher2 {
    public static final CloseSource INSTANCE = new CloseSource();

    private CloseSource() {
    }

    public final void subscribe(Emitter2 emitter) throws Exception {
        AppHidePresenter.access$9100(emitter);
    }
}
