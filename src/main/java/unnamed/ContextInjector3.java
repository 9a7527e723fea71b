/*
 * Static helpers that write a Context or an Activity straight into a ContextHolder's fields,
 * overwriting any earlier value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextInjector3 {

    public static void setContext(ContextHolder contextHolder, Context context) {
        contextHolder.context = context;
    }

    public static void setActivity(ContextHolder contextHolder, Activity activity) {
        contextHolder.activity = activity;
    }

}
