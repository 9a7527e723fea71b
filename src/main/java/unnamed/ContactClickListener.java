/*
 * Click listener that hands every click on its view, together with that view, to the ThemeDialog's
 * contact-us handler.
 */
package unnamed;

import android.view.View;

/**
 * The contact-us row of ThemeDialog (reports option 1).
 */
public final class ContactClickListener implements View.OnClickListener {
    public final ThemeDialog target;

    public ContactClickListener(ThemeDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.onContactUsClick(view);
    }
}
