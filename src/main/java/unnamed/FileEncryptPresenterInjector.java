/*
 * Static setters that store a context and an activity into the fields of a FileEncryptPresenter,
 * to be called once FileEncryptFactory has created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Sets the injected members of FileEncryptPresenter.
 */
public final class FileEncryptPresenterInjector implements MembersInjector<FileEncryptPresenter> {
    private FileEncryptPresenterInjector() {
    }

    public static void injectContext(FileEncryptPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectActivity(FileEncryptPresenter instance, Activity activity) {
        instance.activity = activity;
    }
}
