package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewTracker {
    /**
     * Results come back through callback.onResult, not as a return value.
     */
    void track(View view, JSONObject parentData, TrackCallback callback, boolean addChild, boolean hasParent);

    /**
     * @param view the view to get data from
     * @return All view data in a property dictionary
     */
    JSONObject getViewProperties(View view);

    interface TrackCallback {

        /**
         * @param view       The view being tracked
         * @param tracker    The tracker who call this method
         * @param properties all view data in a property dictionary
         * @param hasParent true if the view is an child
         */
        void onResult(View view, ViewTracker tracker, JSONObject properties, boolean hasParent);
    }
}
