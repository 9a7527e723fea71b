/*
 * Shows a centered popup menu with an optional title, a scrolling list of string items with one
 * marked as selected, and an optional neutral text button. The builder collects the title, items,
 * selected index, button text and listeners. build() then creates the dialog and applies
 * PopupConfig, so that cancelable drives both outside-touch dismissal and the shadow background.
 * Inside the dialog, the layout hook fills the views and wires up the adapter. An item click first
 * calls an inherited no-argument method and then the item listener; the neutral button does the
 * same with the neutral listener. Many builder methods are aliases that route to a few core
 * setters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.XMenuDialogAdapter;
import com.zalvatra.anzenbokusu.widgets.MaxHeightRecyclerView;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XMenuDialog extends CenterPopupView {
    private XMenuDialogAdapter adapter;
    private Context context;
    private List<String> items;
    /**
     * The item text to mark, or null for none; it is passed to the adapter together with items.
     */
    private String selected;
    private String neutralLabel;

    private String title;
    private OnItemSelectListener itemListener;
    private OnNeutralClickListener neutralListener;
    private OnDismissListener dismissListener;
    private TextView neutralText;

    public XMenuDialog(Context context, String title, String neutralLabel, String selected, List<String> items, OnItemSelectListener itemListener, OnNeutralClickListener neutralListener, OnDismissListener dismissListener) {
        super(context);
        this.itemListener = itemListener;
        this.neutralListener = neutralListener;
        this.items = items;
        this.context = context;
        this.title = title;
        this.neutralLabel = neutralLabel;
        this.selected = selected;
        this.dismissListener = dismissListener;
    }

    /**
     * The adapter is created here, so setupItemClick must run after it; calling it first would
     * find a null adapter.
     */
    private void setupRecycler(MaxHeightRecyclerView rv) {
        // Tells RecyclerView that changes in the adapter's contents don't change its own size.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(this.adapter = new XMenuDialogAdapter(context, items, selected));
        setupItemClick();
    }

    private void setupItemClick() {
        // Forwards each click to the dialog's public onItemClick, which reads the item from the
        // adapter it is given.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XMenuDialog.this.onItemClick(adapter, view, position);
            }
        });
    }

    public void onNeutralClick(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Without a listener the neutral button only closes the menu.
        if (neutralListener != null) {
            // The second argument is always 0, since the dialog has only this one neutral button.
            neutralListener.onNeutralClick(this, 0);
        }
    }

    /**
     * The inherited no-argument call runs before the lookup, so it happens even when reading the
     * item fails.
     */
    public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        String item;
        // A failing lookup or a non-String item throws into the catch, which logs the error and
        // returns without telling the listener.
        try {
            item = (String) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.error(e.toString());
            return;
        }
        Logger2.info("position: " + position + " ,item：" + item);
        // The listener's boolean result is not read; with a null listener the click is only
        // logged.
        if (itemListener != null) {
            itemListener.onItemSelect(this, itemView, position, item);
        }
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwww();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Fills the layout views. The title and the neutral button are each hidden when their text is
     * null or empty; for example, a null title sets title_tv to GONE.
     */
    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();

        TextView tv_title = findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // The adapter gets the items and selection captured at construction, so later builder
        // calls do not change this dialog.
        setupRecycler(findViewById(R.id.recycler_view));
        this.neutralText = findViewById(R.id.neutral_tv);
        if (!TextUtils.isEmpty(neutralLabel)) {
            this.neutralText.setText(neutralLabel);
            // A click listener is attached only when a label exists, so a hidden button never gets
            // one.
            this.neutralText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    XMenuDialog.this.onNeutralClick(v);
                }
            });
        } else {
            this.neutralText.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_x_menu;
    }

    public static class XMenuDialogBuilder {
        private Context context;
        /**
         * Defaults to 0, so the first item is marked unless an index setter changes it.
         */
        private int selectedIndex;
        /**
         * Read by build(), which feeds it to both setDismissOnTouchOutside and setHasShadowBg.
         */
        public boolean cancelable = true;
        /**
         * Holds what applyTo returns, which is the same object as dialog.
         */
        private BasePopupView popupView;

        /**
         * The dialog from the latest build(); each build or show replaces it with a new instance.
         */
        private XMenuDialog dialog;

        private List<String> items;
        private OnItemSelectListener itemListener;
        private OnNeutralClickListener neutralListener;
        private OnDismissListener dismissListener;
        private String neutralText;
        private String title;

        public XMenuDialogBuilder(Context context) {
            this.context = context;
        }

        public XMenuDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public XMenuDialogBuilder setTitle(int title) {
            // Looks up the string resource at once through the builder's context.
            this.title = this.context.getString(title);
            return this;
        }

        /**
         * Builds a new dialog on every call before invoking its inherited no-argument method, so
         * repeated calls give separate dialogs.
         */
        public XMenuDialog show() {
            XMenuDialog dialog = build();
            dialog.Wwwwwwwwwwwwwwwwww();
            return dialog;
        }

        public XMenuDialogBuilder setSubtitle(String title) {
            return this;
        }

        public XMenuDialogBuilder setSubtitle(int title) {
            return this;
        }

        public XMenuDialogBuilder setNeutralClickListener(OnNeutralClickListener listener) {
            this.neutralListener = listener;
            return this;
        }

        public XMenuDialogBuilder setNeutralText(int actionText) {
            this.neutralText = this.context.getString(actionText);
            return this;
        }

        public XMenuDialogBuilder setCancelText(String text) {
            return this;
        }

        public XMenuDialogBuilder setCancelText(int text) {
            return this;
        }

        /**
         * Stores the index exactly as given; the range check happens later, in build().
         */
        public XMenuDialogBuilder setSelected(int index, OnItemSelectListener listener) {
            this.selectedIndex = index;
            this.itemListener = listener;
            return this;
        }

        /**
         * Replaces any earlier list by copying the varargs into a new ArrayList; with no arguments
         * the menu is empty and nothing is selected.
         */
        public XMenuDialogBuilder setItems(String... options) {
            items = new ArrayList<>();
            Collections.addAll(items, options);
            return this;
        }

        /**
         * setItems must be called first, because items starts out null and build() calls
         * items.size().
         */
        public XMenuDialog build() {
            // A negative index, or one at or past the end, selects nothing. With 3 items, -1 or 3
            // gives a null selection.
            XMenuDialog dialog = this.dialog = new XMenuDialog(context, this.title,
                    this.neutralText,
                    selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null,
                    items,
                    this.itemListener, this.neutralListener,
                    dismissListener);

            // XMenuDialog extends CenterPopupView, so applyTo below sets the position to Center
            // regardless of anything set before.
            PopupConfig.PopupConfigBuilder config = new PopupConfig.PopupConfigBuilder(context);
            config.setDismissOnTouchOutside(this.cancelable);
            config.setHasShadowBg(this.cancelable);

            // Fixed for every menu; the builder offers no way to change the animation.
            config.setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter);

            popupView = config.applyTo(dialog);
            return this.dialog;
        }

        public XMenuDialogBuilder setCancelable(boolean b) {
            cancelable = b;
            return this;
        }

        public XMenuDialogBuilder title(int title) {
            return setTitle(title);
        }

        public XMenuDialogBuilder setTitleText(String title) {
            return setTitle(title);
        }

        public XMenuDialogBuilder items(String... options) {
            return setItems(options);
        }

        /**
         * The selection setters below all mark item index as selected and report item clicks to
         * listener, like setSelected.
         */
        public XMenuDialogBuilder setSingleChoiceItems(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        public XMenuDialogBuilder setSingleChoice(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        public XMenuDialogBuilder setSelectedItem(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        public XMenuDialogBuilder setOnItemSelectListener(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        public XMenuDialogBuilder setOnItemClick(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        public XMenuDialogBuilder setItemListener(int index, OnItemSelectListener listener) {
            return setSelected(index, listener);
        }

        /**
         * Reports an item click to a popup listener as (dialog, position).
         */
        public XMenuDialogBuilder onItemClick(int index, final MessageDialog.OnPopupItemClickListener listener) {
            // Adapts the two-argument popup listener: the view and text are dropped, and the
            // returned true is never read by the dialog.
            return setSelected(index, new OnItemSelectListener() {
                @Override
                public boolean onItemSelect(XMenuDialog dialog, View view, int position, CharSequence text) {
                    listener.onPopupItemClick(dialog, position);
                    return true;
                }
            });
        }

        /**
         * Marks item index as selected; the neutral button's click goes to listener.
         */
        public XMenuDialogBuilder setSelectedItem(int index, OnNeutralClickListener listener) {
            // Leaves the item listener as it was; only the index and the neutral listener change.
            this.selectedIndex = index;
            return setNeutralClickListener(listener);
        }

        /**
         * Item clicks go to listener (the dialog closes itself before telling it).
         */
        public XMenuDialogBuilder setOnDismissListener(OnItemSelectListener listener) {
            this.itemListener = listener;
            return this;
        }

        public XMenuDialogBuilder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * The menu's one text button is the neutral one: positive, neutral and message texts all
         * label it, the last call wins.
         */
        public XMenuDialogBuilder setNeutralText(String actionText) {
            this.neutralText = actionText;
            return this;
        }

        public XMenuDialogBuilder setNeutralButton(String actionText) {
            return setNeutralText(actionText);
        }

        public XMenuDialogBuilder setPositiveButton(String actionText) {
            return setNeutralText(actionText);
        }

        /**
         * The int overloads resolve a string resource through the context at call time.
         */
        public XMenuDialogBuilder setPositiveButton(int actionText) {
            return setNeutralText(actionText);
        }

        public XMenuDialogBuilder setPositiveText(String actionText) {
            return setNeutralText(actionText);
        }

        public XMenuDialogBuilder positiveText(String actionText) {
            return setNeutralText(actionText);
        }

        /**
         * Labels the neutral button with the message, whose click goes to the neutral listener.
         */
        public XMenuDialogBuilder setMessage(int message) {
            return setNeutralText(message);
        }

        /**
         * A menu closes on an item click, back or an outside touch, so the negative (cancel) text
         * is taken like setCancelText and not shown.
         */
        public XMenuDialogBuilder setNegativeButton(String text) {
            return setCancelText(text);
        }

        public XMenuDialogBuilder setNegativeButton(int text) {
            return setCancelText(text);
        }

        public XMenuDialogBuilder setNegativeText(String text) {
            return setCancelText(text);
        }

        public XMenuDialogBuilder negativeText(String text) {
            return setCancelText(text);
        }

        public XMenuDialogBuilder setCancelButton(String text) {
            return setCancelText(text);
        }
    }

    /**
     * Shorter name for XMenuDialogBuilder.
     */
    public static class Builder extends XMenuDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }

    public interface OnNeutralClickListener {

        /**
         * XMenuDialog always passes 0 as i.
         */
        void onNeutralClick(XMenuDialog dialog, int i);
    }

    public interface OnItemSelectListener {
        /**
         * XMenuDialog ignores the boolean result; i is the adapter position and charSequence is
         * the clicked item's text.
         */
        boolean onItemSelect(XMenuDialog XMenuDialog, View view, int i, CharSequence charSequence);
    }

    public interface OnDismissListener {

        /**
         * Called from the dialog's overridden hook after the superclass step has run.
         */
        void onDismiss();
    }
}
