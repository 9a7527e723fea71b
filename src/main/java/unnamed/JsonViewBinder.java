/*
 * Contract for filling a view from a JSONObject and reading one back, with a callback after
 * binding.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface JsonViewBinder {

    void bind(View view, JSONObject json, JsonBindCallback callback, boolean shouldAttach);

    JSONObject readJson(View view);

    public interface JsonBindCallback {
        void onBound(View view, JsonViewBinder binder, JSONObject json);
    }

}
