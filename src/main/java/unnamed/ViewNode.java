/*
 * Records a view for later inspection. At construction it wraps the view in a ViewWrapper and
 * stores the runtime class's canonical name, alongside a caller-supplied ViewInfo and name.
 */
package unnamed;

import android.view.View;

public class ViewNode {
    private final String name;
    private final ViewInfo info;
    private final String className;

    private final ViewWrapper viewWrapper;

    public ViewNode(View view, ViewInfo info, String name) {
        viewWrapper = new ViewWrapper(view);
        // getCanonicalName returns null for anonymous and local classes, so getClassName can
        // return null.
        className = view.getClass().getCanonicalName();
        this.info = info;
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public ViewInfo getInfo() {
        return info;
    }

    public String getClassName() {
        return className;
    }

    public ViewWrapper getViewWrapper() {
        return viewWrapper;
    }
}
