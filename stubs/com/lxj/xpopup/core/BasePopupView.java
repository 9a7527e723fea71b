// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not available to this build), written from
// the app's callers. A popup is a full-screen FrameLayout (the dimmed "shadow") holding the
// subclass's layout, shown as the content view of a translucent android.app.Dialog, so that a shown
// popup's views can be found and clicked (also under Robolectric: ShadowDialog.getLatestDialog()).
// The obfuscated names are the ones the app's popups call and override:
//   W+17w show, W+29w dismiss, and the hooks W+18w (shown), W+19w (dismissed), W+20w (created:
//   runs once before the first show, subclasses look up and wire their views there).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import unnamed.PopupAnimation;
import unnamed.PopupPosition;

public class BasePopupView extends FrameLayout {
    /** Dim colour behind the popup content when the shadow is on (50% black). */
    private static final int SHADOW_COLOR = 0x7F000000;
    /** Share of the screen width a centred popup may take when no max width is set. */
    private static final float CENTER_WIDTH_RATIO = 0.86f;

    /** The settings this popup shows with; unnamed.PopupConfig assigns it, null means defaults. */
    public PopupInfo Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private final ContentFrame contentFrame;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new ContentFrame(context);
        // Touches on the content stop there, so only touches on the shadow around it are outside.
        contentFrame.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            // Inflated here, so a subclass can look its views up from its constructor on.
            LayoutInflater.from(context).inflate(layoutId, contentFrame, true);
        }
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                getDefaultGravity()));
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            }
        });
    }

    /** The popup's own layout; 0 means the popup has none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where a popup of this class sits when its PopupInfo names no position. */
    protected int getDefaultGravity() {
        return Gravity.CENTER;
    }

    /** Largest content width in pixels, 0 or less for the default. */
    protected int getMaxWidth() {
        return popupInfo().Wwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /** Largest content height in pixels, 0 or less for the whole screen height. */
    protected int getMaxHeight() {
        return popupInfo().maxHeight;
    }

    /** Shows the popup. */
    public BasePopupView show() {
        return Wwwwwwwwwwwwwwwwww();
    }

    /** Dismisses the popup. */
    public void dismiss() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    /** True from show until dismiss. */
    public boolean isShow() {
        return showing;
    }

    /**
     * Shows the popup: runs the created hook once, puts the view in its dialog window and then runs
     * the shown hook. Does nothing while already shown or when the activity is finishing.
     */
    public BasePopupView Wwwwwwwwwwwwwwwwww() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (!created) {
            created = true;
            Wwwwwwwwwwwwwwwwwwwww();
        }
        if (dialog == null) {
            dialog = buildDialog(activity != null ? activity : getContext());
        }
        PopupInfo info = popupInfo();
        dialog.setCancelable(!Boolean.FALSE.equals(info.dismissOnBackPressed));
        setBackgroundColor(Boolean.FALSE.equals(info.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) ? Color.TRANSPARENT : SHADOW_COLOR);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle());
        }
        showing = true;
        dialog.show();
        Wwwwwwwwwwwwwwwwwww();
        return this;
    }

    /** Dismisses the popup: runs the dismissed hook, then closes its window. */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        if (showing) {
            finishDismiss(true);
        }
    }

    /**
     * Created hook, run once before the first show, after the layout was inflated: places the
     * content where the PopupInfo (or the popup's class) says. Subclasses call super first and then
     * look up and wire their views.
     */
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        LayoutParams lp = (LayoutParams) contentFrame.getLayoutParams();
        lp.gravity = resolveGravity();
        contentFrame.setLayoutParams(lp);
    }

    /** Shown hook: gives the first text field focus and the keyboard when the PopupInfo asks. */
    protected void Wwwwwwwwwwwwwwwwwww() {
        if (!Boolean.TRUE.equals(popupInfo().Wwwwwwwwwwwwwwwwwwwwwwww)) {
            return;
        }
        EditText field = findFirstEditText(this);
        if (field == null) {
            return;
        }
        field.requestFocus();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Dismissed hook: hides the keyboard a text field of the popup may have opened. */
    protected void Wwwwwwwwwwwwwwwwwwww() {
        View focused = findFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    private void finishDismiss(boolean closeWindow) {
        showing = false;
        Wwwwwwwwwwwwwwwwwwww();
        Dialog shown = dialog;
        if (Boolean.TRUE.equals(popupInfo().destroyOnDismiss)) {
            // The next show builds a new window; buildDialog takes the view out of this one.
            dialog = null;
        }
        if (closeWindow && shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    private Dialog buildDialog(Context context) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final Dialog window = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        window.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Outside touches land on this view and are handled by its click listener.
        window.setCanceledOnTouchOutside(false);
        // Back press (cancel) closes the window without going through the dismiss method.
        window.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                if (showing && di == dialog && !window.isShowing()) {
                    finishDismiss(false);
                }
            }
        });
        Window w = window.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return window;
    }

    private PopupInfo popupInfo() {
        if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new PopupInfo();
        }
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    private int resolveGravity() {
        PopupPosition position = popupInfo().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (position == null) {
            return getDefaultGravity();
        }
        switch (position) {
            case Bottom:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case AttachView:
                return Gravity.TOP | Gravity.START;
            case Center:
            default:
                return Gravity.CENTER;
        }
    }

    private boolean isAtBottom() {
        int gravity = ((LayoutParams) contentFrame.getLayoutParams()).gravity;
        return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
    }

    private int animationStyle() {
        PopupAnimation animation = popupInfo().Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            return android.R.style.Animation_Dialog;
        }
        // Without a choice, bottom popups slide in from the bottom and the others zoom in.
        return isAtBottom() ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Holds the popup's layout and keeps it within the popup's size limits: bottom popups take the
     * full width, the others at most the max width (or a share of the screen).
     */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int availWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
            int availHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? getResources().getDisplayMetrics().heightPixels : MeasureSpec.getSize(heightMeasureSpec);
            boolean fullWidth = isAtBottom();
            int maxWidth = getMaxWidth();
            if (maxWidth <= 0) {
                maxWidth = fullWidth ? availWidth : (int) (availWidth * CENTER_WIDTH_RATIO);
            }
            int width = Math.min(maxWidth, availWidth);
            int maxHeight = getMaxHeight();
            int height = maxHeight > 0 ? Math.min(maxHeight, availHeight) : availHeight;
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, fullWidth ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }
}
