package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One row of the vault home's drawer: a title, and for a setting a switch that reports to its
 * OnDrawerItemCheckedListener.
 */
public class DrawerItem extends LinearLayout {
    private final TextView titleView;
    private SwitchCompat switchView;

    public DrawerItem(Context context, int titleRes) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setText(titleRes);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** Gives the row a switch in the given state; its changes go to listener. */
    public void setCheckable(boolean checked, OnDrawerItemCheckedListener listener) {
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            addView(switchView);
            setOnClickListener(v -> switchView.toggle());
        }
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener((button, isChecked) ->
                listener.onCheckedChanged(this, button, isChecked));
    }

    public boolean isChecked() {
        return switchView != null && switchView.isChecked();
    }
}
