/*
 * Stand-in for Aesthetic (com.afollestad.aesthetic), written from the app's callers: a runtime
 * theme store. Setters collect changes, apply() saves them to Aesthetic's own preferences and
 * repaints every live activity; activities started later are painted when they start. What is
 * painted: the toolbars that show the default look (an opaque white or theme-primary background)
 * or were painted here before, get the primary colour and a readable title/icon colour; in such a
 * screen the status bar follows the primary colour (darkened) when status-bar-auto is on, and the
 * navigation bar takes the primary colour or a fixed one as chosen. Screens that colour their
 * toolbar themselves (calculator, transparent bars) are left alone. The accent colour is only
 * stored; the app tints its accent views itself.
 * Activities are tracked from the first Aesthetic.get() on, so calling get() once when the app
 * starts themes every screen.
 */
package com.afollestad.aesthetic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Aesthetic {

    private static final String PREFS = "[[aesthetic-stand-in]]";
    private static final String KEY_PRIMARY = "primary_color";
    private static final String KEY_ACCENT = "accent_color";
    private static final String KEY_STATUS_BAR_AUTO = "status_bar_auto";
    /** 0 untouched, 1 follows the primary colour, 2 the fixed colour under KEY_NAV_BAR_COLOR. */
    private static final String KEY_NAV_BAR_MODE = "nav_bar_mode";
    private static final String KEY_NAV_BAR_COLOR = "nav_bar_color";

    private static final int NAV_BAR_UNTOUCHED = 0;
    private static final int NAV_BAR_AUTO = 1;
    private static final int NAV_BAR_FIXED = 2;

    private static Aesthetic instance;

    private final Application application;
    private final SharedPreferences prefs;
    /** Changes made since the last apply(). */
    private final Bundle pending = new Bundle();
    private final Map<Activity, Boolean> liveActivities = new WeakHashMap<>();
    /** Toolbars this class painted, so a later colour replaces its own earlier one. */
    private final Map<View, Boolean> paintedToolbars = new WeakHashMap<>();

    private Aesthetic(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        application.registerActivityLifecycleCallbacks(new Tracker());
    }

    /** The shared instance; the first call starts tracking the app's activities. */
    public static synchronized Aesthetic get() {
        if (instance == null) {
            Application app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Aesthetic needs a running application");
            }
            instance = new Aesthetic(app);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    // ---- setters (kept until apply) ----

    public Aesthetic colorPrimary(int color) {
        pending.putInt(KEY_PRIMARY, color);
        return this;
    }

    public Aesthetic colorAccent(int color) {
        pending.putInt(KEY_ACCENT, color);
        return this;
    }

    /** The status bar follows the primary colour, darkened. */
    public Aesthetic Wwwwwwwwww() {
        pending.putBoolean(KEY_STATUS_BAR_AUTO, true);
        return this;
    }

    /** The navigation bar follows the primary colour. */
    public Aesthetic Wwwwwwwwwwwwwww() {
        pending.putInt(KEY_NAV_BAR_MODE, NAV_BAR_AUTO);
        return this;
    }

    /** The navigation bar takes this fixed colour. */
    public Aesthetic Wwwwwwwwwwwwwwwww(int color) {
        pending.putInt(KEY_NAV_BAR_MODE, NAV_BAR_FIXED);
        pending.putInt(KEY_NAV_BAR_COLOR, color);
        return this;
    }

    /** Saves the collected changes and repaints every live activity. */
    public void apply() {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : pending.keySet()) {
            Object value = pending.get(key);
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        editor.apply();
        pending.clear();
        List<Activity> activities;
        synchronized (liveActivities) {
            activities = new ArrayList<>(liveActivities.keySet());
        }
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                paint(activity);
            }
        }
    }

    // ---- painting ----

    private void paint(Activity activity) {
        if (!prefs.contains(KEY_PRIMARY)) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        int primary = prefs.getInt(KEY_PRIMARY, Color.BLACK) | 0xFF000000;
        int themePrimary = themeColor(activity, "colorPrimary");
        List<View> toolbars = new ArrayList<>();
        collectToolbars(window.getDecorView(), toolbars);
        boolean themed = false;
        for (View toolbar : toolbars) {
            if (!paintedToolbars.containsKey(toolbar) && !hasDefaultLook(toolbar, themePrimary)) {
                continue;
            }
            paintToolbar(toolbar, primary);
            paintedToolbars.put(toolbar, Boolean.TRUE);
            themed = true;
        }
        if (!themed || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (prefs.getBoolean(KEY_STATUS_BAR_AUTO, false)) {
            window.setStatusBarColor(darken(primary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility();
                flags = isLight(primary) ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            }
        }
        switch (prefs.getInt(KEY_NAV_BAR_MODE, NAV_BAR_UNTOUCHED)) {
            case NAV_BAR_AUTO:
                window.setNavigationBarColor(primary);
                break;
            case NAV_BAR_FIXED:
                window.setNavigationBarColor(prefs.getInt(KEY_NAV_BAR_COLOR, Color.BLACK));
                break;
            default:
                break;
        }
    }

    private static boolean hasDefaultLook(View toolbar, int themePrimary) {
        Drawable background = toolbar.getBackground();
        if (!(background instanceof ColorDrawable)) {
            return false;
        }
        int color = ((ColorDrawable) background).getColor();
        return color == Color.WHITE || (themePrimary != 0 && color == themePrimary);
    }

    private static void collectToolbars(View view, List<View> out) {
        if (view instanceof androidx.appcompat.widget.Toolbar
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view instanceof android.widget.Toolbar)) {
            out.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectToolbars(group.getChildAt(i), out);
            }
        }
    }

    private static void paintToolbar(View view, int primary) {
        view.setBackgroundColor(primary);
        int text = isLight(primary) ? 0xDE000000 : Color.WHITE;
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) view;
            toolbar.setTitleTextColor(text);
            toolbar.setSubtitleTextColor(text);
            tint(toolbar.getNavigationIcon(), text);
            tint(toolbar.getOverflowIcon(), text);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.widget.Toolbar toolbar = (android.widget.Toolbar) view;
            toolbar.setTitleTextColor(text);
            toolbar.setSubtitleTextColor(text);
            tint(toolbar.getNavigationIcon(), text);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tint(toolbar.getOverflowIcon(), text);
            }
        }
    }

    private static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private static int themeColor(Context context, String attrName) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attr == 0) {
            return 0;
        }
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    private static boolean isLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        return luminance >= 0.5;
    }

    private static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.85f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** Keeps the set of live activities and paints each one when it starts. */
    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (liveActivities) {
                liveActivities.put(activity, Boolean.TRUE);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (liveActivities) {
                liveActivities.put(activity, Boolean.TRUE);
            }
            paint(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (liveActivities) {
                liveActivities.remove(activity);
            }
        }
    }
}
