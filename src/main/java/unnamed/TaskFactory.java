/*
 * Builds a new TaskRunner on each call from the handler, context, calculator and settings, passed
 * in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class TaskFactory {
    public TaskRunner create(Handler handler, Context context, ProgressCalculator calculator, Settings2 settings) {
        return new TaskRunner(handler, context, calculator, settings);
    }
}
