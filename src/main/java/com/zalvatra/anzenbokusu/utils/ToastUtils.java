/*
 * Routes every user message to the main thread and shows it in one of three ways. A toast goes on
 * the application context, a snackbar is anchored to a view, and a dialog belongs to an activity.
 * The many public methods differ only in which private path they use and in the duration they
 * pass. Snackbars and dialogs fall back to a long or short toast when there is no view or activity
 * to hold them. A toast, including a fallback one, first cancels the toast still on screen, so
 * rapid messages replace one another instead of queuing.
 */
package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zalvatra.anzenbokusu.App;

import unnamed.Logger2;

/**
 * Short messages for the user: toasts on the application context (from any thread), snackbars
 * on a given view of an activity, and a few message dialogs. ToastUtils2, ToastUtil, ToastHelper
 * and PromptToast are other names for this class.
 */
public class ToastUtils {
    /**
     * Main-looper handler, created the first time a call comes from a background thread and then
     * reused.
     */
    private static Handler main;
    /**
     * Only read and written inside runnables that run on the main thread, so the toasts never race
     * on it.
     */
    private static Toast lastToast;

    protected ToastUtils() {
    }

    /**
     * On the main thread the runnable runs at once, so the message appears before the call
     * returns. From any other thread it is posted and runs later.
     */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // The lock makes two background threads arriving together create one handler, not two.
        synchronized (ToastUtils.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(runnable);
    }

    /**
     * Without a context the resource id's decimal digits become the text, so a message still
     * appears instead of nothing.
     */
    private static String text(int resId) {
        Context context = App.getContext();
        return context != null ? context.getString(resId) : String.valueOf(resId);
    }

    private static void toast(final CharSequence msg, final int duration) {
        // Empty or null text is dropped before anything is posted.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = App.getContext();
                if (context == null) {
                    Logger2.w("toast without context: " + msg);
                    return;
                }
                // A new message replaces the one still on screen.
                if (lastToast != null) {
                    lastToast.cancel();
                }
                lastToast = Toast.makeText(context, msg, duration);
                lastToast.show();
            }
        });
    }

    /**
     * view may be null when activity is given; the activity's content view then holds the
     * snackbar.
     */
    private static void snackbar(final Activity activity, final View view, final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A screen that is closing shows nothing, not even a toast.
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                View anchor = view;
                if (anchor == null && activity != null) {
                    anchor = activity.findViewById(android.R.id.content);
                }
                if (anchor == null) {
                    // A long snackbar becomes a long toast and any other duration a short one.
                    // Called from the main thread, toast shows at once.
                    toast(msg, duration == Snackbar.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                    return;
                }
                try {
                    Snackbar.make(anchor, msg, duration).show();
                } catch (RuntimeException e) {
                    // No parent a snackbar can live in: fall back to a toast.
                    toast(msg, duration == Snackbar.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * The title is optional: null or empty leaves the dialog without one. The only button is OK,
     * which just closes it.
     */
    private static void dialog(final Activity activity, final String title, final String msg) {
        if (activity == null) {
            // With no activity the message still reaches the user as a long toast.
            toast(msg, Toast.LENGTH_LONG);
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A dialog on the window of an activity that is finishing could fail to attach, so
                // it is skipped.
                if (activity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, null);
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                builder.show();
            }
        });
    }

    // ---- toasts ----

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(text(resId));
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showShortToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showInfo(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showLong(text(resId));
    }

    public static void showLongToast(String msg) {
        showLong(msg);
    }

    /** Without an activity to hold a dialog the warning is a long toast. */
    public static void showWarningDialog(String msg) {
        showLong(msg);
    }

    /**
     * The activity is not used: this is a plain short toast.
     */
    public static void show(Activity activity, String msg) {
        show(msg);
    }

    public static void showToast(Activity activity, String msg) {
        show(msg);
    }

    // ---- snackbars on a view of the activity (usually its toolbar or root view) ----

    public static void show(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showToast(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showMessage(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showSnackbar(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showSnackbarMessage(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showSuccessMessage(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_SHORT);
    }

    public static void showLongSnackbar(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    public static void showWarning(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    public static void showError(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    public static void showErrorSnackbar(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    public static void showErrorToast(Activity activity, View view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    // ---- tips on a text view of the password screens ----

    /** Shows the message under the given view (the screen's title) for a few seconds. */
    public static void showTip(Activity activity, TextView view, String msg) {
        // The text view is only the anchor; a snackbar looks up from it for a parent that can hold
        // it.
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    public static void showErrorOnView(Activity activity, TextView view, String msg) {
        snackbar(activity, view, msg, Snackbar.LENGTH_LONG);
    }

    // ---- dialogs ----

    public static void showWarningDialog(Activity activity, View view, String msg) {
        // The view is not used; the message goes in a title-less dialog on the activity.
        dialog(activity, null, msg);
    }

    public static void showErrorDialog(Activity activity, View view, String msg) {
        dialog(activity, null, msg);
    }
}
