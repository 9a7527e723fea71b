/*
 * Routes a View click to ThemeDialog.onThemeCalClick, passing the clicked view through unchanged.
 */
package unnamed;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final ThemeDialog target;

    public OnClickDelegate(ThemeDialog themeDialog) {
        this.target = themeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.onThemeCalClick(view);
    }
}
