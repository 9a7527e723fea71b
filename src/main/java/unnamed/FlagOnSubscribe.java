package unnamed;

public final class FlagOnSubscribe implements Publisher2 {
    public final boolean flagOne;
    public final boolean flagTwo;

    public FlagOnSubscribe(boolean flagOne, boolean flagTwo) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    /**
     * Runs once per subscription, passing both flags in order to loadFilteredAppList.
     */
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        AppLockPresenter.loadFilteredAppList(this.flagOne, this.flagTwo, emitter);
    }
}
