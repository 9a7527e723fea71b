package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The vault home's side drawer: a DrawerLayout whose listeners only need to know when it opens,
 * closes or slides.
 */
public class NavigationDrawer extends DrawerLayout {

    public NavigationDrawer(Context context) {
        super(context);
    }

    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the drawer opens, closes or slides; state changes are of no interest. */
    public interface DrawerListener extends DrawerLayout.DrawerListener {
        @Override
        default void onDrawerStateChanged(int newState) {
        }
    }
}
