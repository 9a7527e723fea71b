package com.zalvatra.anzenbokusu.base;

import android.app.Activity;

import java.lang.reflect.Constructor;

import unnamed.Logger2;

/**
 * Injects a screen's presenters and adapters (the activities' dependency component). Screens call
 * activityComponent.inject(this) in initData.
 */
public interface ActivityComponent {
    /** The component that knows the screens, found by name like ButterKnife finds its bindings. */
    String IMPLEMENTATION = "com.zalvatra.anzenbokusu.mvp.ui.activity.DaggerActivityComponent";

    void inject(Object activity);

    /**
     * The component for activity. The implementation is looked up by name, so this base class does
     * not depend on every screen; without it a screen gets a component that reports the missing
     * injection.
     */
    static ActivityComponent create(Activity activity) {
        try {
            Class<?> cls = Class.forName(IMPLEMENTATION);
            Constructor<?> constructor = cls.getConstructor(Activity.class);
            return (ActivityComponent) constructor.newInstance(activity);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger2.e("no activity component: " + e);
            return target -> Logger2.e("nothing injected into " + target.getClass().getName());
        }
    }
}
