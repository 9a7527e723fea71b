package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The per-fragment part of the fragment injector: provides the fragment's activity, both as the
 * Activity the adapters need and as the Context the presenters use (they read its task id).
 */
public class ApplicationModule {
    private final Fragment fragment;

    public ApplicationModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity provideActivity() {
        return fragment.getActivity();
    }

    public Context provideContext() {
        return fragment.getActivity();
    }
}
