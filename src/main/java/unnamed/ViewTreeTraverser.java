/*
 * Walks one level of a view hierarchy, handing each child of a ViewGroup to a callback along with
 * this traverser, and reports a view's on-screen bounds as JSON. bind normally visits children in
 * index order, or in ascending Z when the flag is set and the device runs API 21 or above. A view
 * that is not a ViewGroup produces no callbacks. readJson reuses one location array across calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ViewTreeTraverser implements JsonViewBinder {

    /**
     * Reused by every readJson call and overwritten each time, so its contents hold only until the
     * next call.
     */
    private final int[] location = new int[2];

    // Visits the children grouped by z value, lowest z first.
    @TargetApi(21)
    private void bindSortedChildren(ViewGroup viewGroup, JSONObject json, JsonBindCallback callback) {
        // Children with equal Z share a bucket and keep index order; for example, Z values 2, 0, 2
        // visit children 1, 0, 2.
        HashMap<Float, ArrayList<View>> sortableChildren = new HashMap<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Boxed Float keys compare by bits, so -0.0 and 0.0 land in separate buckets, and
            // Collections.sort puts -0.0 first.
            Float z = view.getZ();
            ArrayList<View> viewList = sortableChildren.get(z);
            if (viewList == null) {
                viewList = new ArrayList<>();
                sortableChildren.put(z, viewList);
            }
            viewList.add(view);
        }
        ArrayList<Float> sortedZ = new ArrayList<>(sortableChildren.keySet());
        Collections.sort(sortedZ);
        for (Float z2 : sortedZ) {
            Iterator it2 = ((ArrayList) sortableChildren.get(z2)).iterator();
            while (it2.hasNext()) {
                callback.onBound((View) it2.next(), this, json);
            }
        }
    }

    private void bindChildren(ViewGroup viewGroup, JSONObject json, JsonBindCallback callback) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            callback.onBound(viewGroup.getChildAt(i), this, json);
        }
    }

    @Override
    public void bind(View gemView, JSONObject json, JsonBindCallback callback, boolean z) {
        if (gemView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) gemView;
            if (!z || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                bindChildren(viewGroup, json, callback);
            } else {
                bindSortedChildren(viewGroup, json, callback);
            }
        }
    }

    @Override
    public JSONObject readJson(View view) {
        // A null view yields all-zero bounds instead of throwing.
        if (view == null) {
            return BoundsJson.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.location);
        return BoundsJson.create(this.location[0], this.location[1], width, height);
    }
}
