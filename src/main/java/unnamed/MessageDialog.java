/*
 * Shows a message popup with a title, optional text, an optional custom view and up to three text
 * buttons, assembled through MessageDialogBuilder. The builder collects texts and
 * OnPopupItemClickListener callbacks, then build() creates the dialog with one
 * ButtonActionListener that forwards each button click to the matching callback, passing the
 * dialog and position 0. The constructor wires only the buttons whose text is non-empty. The
 * view-building hook fills the title, icon and content, inserts the custom view and hides the
 * unwired buttons, while the show and dismiss hooks keep isShowing in step and report dismissal to
 * the DismissListener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

public class MessageDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private Context context;
    private boolean isShowing;
    private String title, content, positiveText, negativeText, neutralText;
    // The message as given, with its styling; content is its plain text.
    private CharSequence styledContent;
    private ButtonActionListener buttonActionListener;
    private DismissListener dismissListener;
    private final View contentView;
    /**
     * Each stays null when its button text was null or empty; getButton returns that null, and
     * hideUnusedButtons uses it to decide what to hide.
     */
    private TextView positiveTv, negativeTv, neutralTv;

    /**
     * Stores the texts and listeners and wires the buttons right away; title, content and
     * contentView are only applied later, in the view-building hook.
     */
    public MessageDialog(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.buttonActionListener = buttonActionListener;
        this.dismissListener = dismissListener;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.contentView = contentView;

        // A label decides wiring: with null or empty text the field stays null and no click
        // listener is set. Each click calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() first, then the
        // listener.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveTv = findViewById(R.id.positive_tv);
            positiveTv.setText(this.positiveText);
            positiveTv.setOnClickListener(v -> {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                // The listener is called unchecked, so a direct constructor caller must pass a
                // non-null one whenever any button text is given; build() always does.
                buttonActionListener.onPositiveClick();
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeTv = findViewById(R.id.negative_tv);
            negativeTv.setText(negativeText);
            negativeTv.setOnClickListener(v -> {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                buttonActionListener.onNegativeClick();
            });
        }

        if (!TextUtils.isEmpty(neutralText)) {
            neutralTv = findViewById(R.id.neutral_tv);
            neutralTv.setText(neutralText);
            neutralTv.setOnClickListener(v -> {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                buttonActionListener.onNeutralClick();
            });
        }
    }

    /**
     * Same sequence as the neutral button's click handler, for callers holding a View; it does not
     * check whether that button was wired.
     */
    public void onNeutral(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        buttonActionListener.onNeutralClick();
    }

    public void onNegative(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        buttonActionListener.onNegativeClick();
    }

    public void onPositive(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        buttonActionListener.onPositiveClick();
    }

    /**
     * False for a new dialog; true from the show hook until the dismiss hook runs.
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Maps DialogInterface button constants to the TextViews. Unwired buttons give null, and any
     * other value, e.g. 5, falls through to the positive button.
     */
    public TextView getButton(int which) {

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                return positiveTv;
            case DialogInterface.BUTTON_NEGATIVE:
                return negativeTv;
            case DialogInterface.BUTTON_NEUTRAL:
                return neutralTv;
            default:
                return positiveTv;
        }
    }

    /**
     * Same as getButton; callers pass DialogInterface.BUTTON_POSITIVE (-1).
     */
    public TextView getPositiveButton(int which) {
        return getButton(which);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        // Set before super, so the flag already reads true while the superclass's version runs.
        isShowing = true;
        super.Wwwwwwwwwwwwwwwwwww();
    }


    @Override
    protected void Wwwwwwwwwwwwwwwwwwww() {
        // The flag is cleared and the listener told only after the superclass finishes; a null
        // dismissListener is skipped.
        super.Wwwwwwwwwwwwwwwwwwww();
        isShowing = false;
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        // An empty title hides this view but leaves its layout text in place, and that text is
        // what the icon checks below compare.
        TextView titleTv = findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(GONE);
        }

        // The icon is chosen by comparing the shown title to two string resources: the import_tips
        // text shows important_iv with its layout image, the Information text shows it with
        // ic_attention, and any other title leaves it as the layout set it.
        if (context.getString(R.string.import_tips).contentEquals(titleTv.getText())) {
            findViewById(R.id.important_iv).setVisibility(View.VISIBLE);
        } else if (context.getString(R.string.Information).contentEquals(titleTv.getText())) {
            ImageView importantIv = findViewById(R.id.important_iv);
            importantIv.setVisibility(View.VISIBLE);
            importantIv.setImageResource(R.mipmap.ic_attention);
        }

        TextView contentTv = findViewById(R.id.content_tv);
        if (!TextUtils.isEmpty(content)) {
            // Styled text is preferred when build() supplied it, but only while the plain content
            // is non-empty; the scrolling movement method lets long text scroll inside the
            // TextView.
            contentTv.setText(styledContent != null ? styledContent : content);
            contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            contentTv.setVisibility(GONE);
        }

        if (contentView != null) {
            ViewGroup groupView = findViewById(R.id.group_view);
            // Inserted at index 1 when there is no content and at index 2 otherwise; group_view
            // must already hold at least that many children, or ViewGroup.addView throws.
            groupView.addView(contentView, TextUtils.isEmpty(content) ? 1 : 2);
        }
        // Runs last, relying on the constructor having left the unwired button fields null.
        hideUnusedButtons();
    }

    /**
     * Hides the text buttons that got no text, so only the wired ones take space.
     */
    private void hideUnusedButtons() {
        // Looked up again by id, since the fields are null for exactly these buttons.
        if (positiveTv == null) {
            findViewById(R.id.positive_tv).setVisibility(GONE);
        }
        if (negativeTv == null) {
            findViewById(R.id.negative_tv).setVisibility(GONE);
        }
        if (neutralTv == null) {
            findViewById(R.id.neutral_tv).setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the ids this class looks up: title_tv, important_iv, content_tv, group_view and
        // the three button views.
        return R.layout.custom_dialog_my;
    }

    /**
     * build() creates the only implementation shown here, forwarding each call to the builder's
     * listener for that button.
     */
    public interface ButtonActionListener {
        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();
    }

    /**
     * Called from the dismiss hook with the dismissed dialog, after isShowing has turned false.
     */
    public interface DismissListener {
        void onDismiss(MessageDialog dialog);
    }

    /**
     * The builder's callback type; the builder's dialogs always pass position 0.
     */
    public interface OnPopupItemClickListener {
        public void onPopupItemClick(BasePopupView popupView, int position);
    }

    /**
     * A button listener written as onClick; the builders take it wherever they take an
     * OnPopupItemClickListener.
     */
    public interface OnClickListener extends OnPopupItemClickListener {
        void onClick(BasePopupView popupView, int which);

        @Override
        default void onPopupItemClick(BasePopupView popupView, int position) {
            // Passes position straight through as which, so button callbacks receive 0.
            onClick(popupView, position);
        }
    }

    public static class MessageDialogBuilder {
        /**
         * build() uses it for both back-press and touch-outside dismissal; defaults to true.
         */
        public boolean cancelable = true;
        private Context context;
        private String title, positiveText, negativeText, neutralText, content;
        /**
         * Filled only by setMessage(CharSequence) and handed to the dialog after construction.
         */
        private CharSequence styledContent;
        private OnPopupItemClickListener positiveListener, negativeListener, neutralListener;
        private BasePopupView popupView;
        private MessageDialog.DismissListener dismissListener;
        private static int width;

        private View contentView;

        /**
         * Replaced by every build(); earlier dialogs keep their own listeners.
         */
        private MessageDialog dialog;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Every call builds a new dialog, so calling show() twice gives two separate dialogs.
         */
        public MessageDialog show() {
            MessageDialog dialog = build();
            dialog.Wwwwwwwwwwwwwwwwww();
            return dialog;
        }

        public MessageDialogBuilder setCustomView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setTitle(int titleRes) {
            // Resolved immediately through the context, so the resource must exist at call time or
            // getString throws.
            this.title = context.getString(titleRes);
            return this;
        }

        /**
         * Null or empty text keeps the button hidden even when a listener is given; a null
         * listener keeps the button visible, and its click then only calls
         * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww().
         */
        public MessageDialogBuilder setPositiveButton(String buttonText, OnPopupItemClickListener listener) {
            this.positiveText = buttonText;
            this.positiveListener = listener;
            return this;
        }

        public MessageDialogBuilder setPositiveButton(int btnTextRes, final OnPopupItemClickListener listener) {
            this.positiveText = context.getString(btnTextRes);
            this.positiveListener = listener;
            return this;
        }


        public MessageDialogBuilder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public MessageDialogBuilder setNeutralButton(int btnTextRes, final OnPopupItemClickListener listener) {
            this.neutralText = context.getString(btnTextRes);
            this.neutralListener = listener;
            return this;
        }

        public MessageDialogBuilder setNegativeButton(String btnText, final OnPopupItemClickListener listener) {
            this.negativeText = btnText;
            this.negativeListener = listener;
            return this;
        }

        public MessageDialogBuilder setNegativeButton(int btnTextRes, final OnPopupItemClickListener listener) {
            this.negativeText = context.getString(btnTextRes);
            this.negativeListener = listener;
            return this;
        }

        public MessageDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public MessageDialogBuilder setContent(int contentRes) {
            this.content = context.getString(contentRes);
            return this;
        }

        /**
         * build() only applies values above 100, as the popup's maximum width.
         */
        public MessageDialogBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public MessageDialogBuilder setMessage(int messageRes) {
            return setContent(messageRes);
        }

        /**
         * Keeps the CharSequence with its styling, and its toString as the plain content that
         * decides visibility; null clears both. setContent alone leaves an earlier styled message
         * in place, and that one is then shown.
         */
        public MessageDialogBuilder setMessage(CharSequence message) {
            styledContent = message;
            return setContent(message == null ? null : message.toString());
        }

        public MessageDialogBuilder setMessageText(String message) {
            return setContent(message);
        }

        public MessageDialogBuilder setMessageRes(int messageRes) {
            return setContent(messageRes);
        }

        public MessageDialogBuilder message(int messageRes) {
            return setContent(messageRes);
        }

        public MessageDialogBuilder title(int titleRes) {
            return setTitle(titleRes);
        }

        public MessageDialogBuilder customView(View contentView) {
            return setCustomView(contentView);
        }

        public MessageDialogBuilder setView(View contentView) {
            return setCustomView(contentView);
        }

        /**
         * Leaves the dialog without a custom view.
         */
        public MessageDialogBuilder setCustomView() {
            return setCustomView(null);
        }

        public MessageDialogBuilder cancelable(boolean cancelable) {
            return setCancelable(cancelable);
        }

        public MessageDialogBuilder positiveButton(int btnTextRes, OnPopupItemClickListener listener) {
            return setPositiveButton(btnTextRes, listener);
        }

        public MessageDialogBuilder negativeButton(int btnTextRes, OnPopupItemClickListener listener) {
            return setNegativeButton(btnTextRes, listener);
        }

        /**
         * The single action of a one-button dialog, on the positive button.
         */
        public MessageDialogBuilder addAction(int btnTextRes, OnPopupItemClickListener listener) {
            return setPositiveButton(btnTextRes, listener);
        }

        public MessageDialogBuilder addPositiveAction(int btnTextRes, OnPopupItemClickListener listener) {
            return setPositiveButton(btnTextRes, listener);
        }

        public MessageDialogBuilder addNegativeAction(int btnTextRes, OnPopupItemClickListener listener) {
            return setNegativeButton(btnTextRes, listener);
        }

        /**
         * The cancel action, on the negative button.
         */
        public MessageDialogBuilder setCancelButton(int btnTextRes, OnPopupItemClickListener listener) {
            return setNegativeButton(btnTextRes, listener);
        }

        /**
         * Keeps the positive button as set; callers chain show() after it.
         */
        public MessageDialogBuilder positiveTv() {
            return this;
        }

        /**
         * Tells the listener, as position 0, once the dialog has been dismissed.
         */
        public MessageDialogBuilder setDismissListener(final OnPopupItemClickListener listener) {
            // A null listener clears any dismiss listener set before; otherwise the wrapper
            // reports the dismissed dialog as popupView and 0 as position.
            this.dismissListener = listener == null ? null : new DismissListener() {
                @Override
                public void onDismiss(MessageDialog dialog) {
                    listener.onPopupItemClick(dialog, 0);
                }
            };
            return this;
        }

        /**
         * Builds the dialog without showing it.
         */
        public MessageDialog create() {
            return build();
        }

        /**
         * The dialog build() makes; builders of MessageDialog subclasses return theirs.
         */
        protected MessageDialog newDialog(Context context, String title, String content, String positiveText, String negativeText, String neutralText, View contentView, DismissListener dismissListener, ButtonActionListener buttonActionListener) {
            // Passes the builder fields straight through; styledContent is not a parameter and is
            // set afterwards by build().
            return new MessageDialog(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, buttonActionListener);
        }

        public MessageDialog build() {
            //创建弹窗
            final MessageDialog[] built = new MessageDialog[1];
            // The one-slot array lets the listeners refer to the dialog this same call creates; it
            // is filled right after newDialog returns.
            dialog = newDialog(context, title, content, positiveText, negativeText, neutralText, contentView, dismissListener, new MessageDialog.ButtonActionListener() {
                @Override
                public void onPositiveClick() {
                    // Each callback gets the dialog and position 0; a button without a listener
                    // does nothing here.
                    if (positiveListener != null)
                        positiveListener.onPopupItemClick(built[0], 0);
                }

                @Override
                public void onNegativeClick() {
                    if (negativeListener != null)
                        negativeListener.onPopupItemClick(built[0], 0);
                }

                @Override
                public void onNeutralClick() {
                    if (neutralListener != null)
                        neutralListener.onPopupItemClick(built[0], 0);
                }
            });
            built[0] = dialog;
            // Example: a width of 300 sets a maximum width of 300; 100 or less, including the
            // default 0, takes the other branch, which differs only by having no maximum width.
            if (width > 100) {
                PopupConfig.PopupConfigBuilder pB = new PopupConfig.PopupConfigBuilder(context);
                pB.setDestroyOnDismiss(Boolean.TRUE);
                pB.setMaxWidth(width);
                // Both branches pass cancelable to back-press and touch-outside dismissal, so
                // setCancelable(false) turns off both.
                pB.setDismissOnBackPressed(cancelable);
                pB.setDismissOnTouchOutside(cancelable);
                pB.setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                pB.asCustom(dialog);
                // Each dialog's listeners receive that dialog, whatever popupView later holds.
                popupView = dialog;
            } else {
                PopupConfig.PopupConfigBuilder pB = new PopupConfig.PopupConfigBuilder(context);

                pB.setDestroyOnDismiss(Boolean.TRUE);
                pB.setDismissOnBackPressed(cancelable);
                pB.setDismissOnTouchOutside(cancelable);
                pB.setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                pB.asCustom(dialog);
                popupView = dialog;
            }

            // Assigned after construction because the constructor has no parameter for it; the
            // content hook reads it when filling content_tv.
            dialog.styledContent = styledContent;
            return dialog;
        }
    }

    /**
     * Shorter name for MessageDialogBuilder.
     */
    public static class Builder extends MessageDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
