package unnamed;

import android.widget.CompoundButton;

/** Told when the switch of a drawer item (night mode) is turned on or off. */
public interface OnDrawerItemCheckedListener {
    void onCheckedChanged(DrawerItem drawerItem, CompoundButton buttonView, boolean isChecked);
}
