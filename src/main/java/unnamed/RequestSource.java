package unnamed;

/**
 * Stateless singleton; each subscription hands its emitter to FileEncryptPresenter.access$6200.
 */
public final class RequestSource implements Publisher2 {
    public static final RequestSource INSTANCE = new RequestSource();

    private RequestSource() {
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        FileEncryptPresenter.access$6200(emitter);
    }
}
