package unnamed;

/**
 * Creates the file encrypt/decrypt presenter; every call gives a new one (its context and activity
 * are injected after).
 */
public final class FileEncryptFactory implements Factory<FileEncryptPresenter> {
    private FileEncryptFactory() {
    }

    public static FileEncryptPresenter newFileEncryptPresenter() {
        return new FileEncryptPresenter();
    }
}
