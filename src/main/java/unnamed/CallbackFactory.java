/*
 * Builds a LightSensorListener from a handler, context, sensor config and brightness listener,
 * passing each one through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class CallbackFactory {
    public LightSensorListener create(Handler handler, Context context, SensorConfig config, BrightnessListener listener) {
        return new LightSensorListener(handler, context, config, listener);
    }
}
