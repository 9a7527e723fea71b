/*
 * Gives the views a context inflates the typeface from an asset path. wrap loads that typeface
 * through a cache shared by every wrapper and keyed by path. getSystemService then hands out one
 * FontInflater per wrapper. Each inflate call walks the new view tree and sets the typeface on its
 * text views.
 */
package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import unnamed.Logger2;

/**
 * Wraps an activity's base context so every view it inflates shows its text in the font at an
 * asset path (see FontUtils.getFontPath). Text views that set a bold or italic style keep it.
 * A null or missing font leaves the context as it was.
 */
public class FontContextWrapper extends ContextWrapper {
    /**
     * Guarded by synchronizing on itself. A path whose load failed is stored as null, so
     * containsKey rather than a null check is what keeps a bad path from being loaded again.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private final Typeface typeface;
    private FontInflater inflater;

    private FontContextWrapper(Context base, Typeface typeface) {
        super(base);
        this.typeface = typeface;
    }

    public static Context wrap(Context base, String fontPath) {
        Typeface typeface = load(base, fontPath);
        return typeface == null ? base : new FontContextWrapper(base, typeface);
    }

    private static Typeface load(Context context, String fontPath) {
        if (context == null || TextUtils.isEmpty(fontPath)) {
            return null;
        }
        synchronized (CACHE) {
            if (CACHE.containsKey(fontPath)) {
                return CACHE.get(fontPath);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (RuntimeException e) {
                Logger2.e("FontContextWrapper: cannot load " + fontPath + ": " + e);
            }
            CACHE.put(fontPath, typeface);
            return typeface;
        }
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Built once per wrapper from the base context's inflater. Calling
                // LayoutInflater.from(this) here would call back into this method while inflater
                // is still null and recurse without end.
                inflater = new FontInflater(LayoutInflater.from(getBaseContext()), this, typeface);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }

    /** Sets the font on every text view of each tree it inflates. */
    private static class FontInflater extends LayoutInflater {
        private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};
        private final Typeface typeface;

        FontInflater(LayoutInflater original, Context context, Typeface typeface) {
            super(original, context);
            this.typeface = typeface;
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // Inflaters cloned for other contexts keep the typeface, so layouts inflated through
            // them get it too.
            return new FontInflater(this, newContext, typeface);
        }

        @Override
        protected View onCreateView(String name, android.util.AttributeSet attrs) throws ClassNotFoundException {
            // A tag with no package, such as "TextView", is tried in each package in order, and
            // the first class found wins. The base lookup runs only when all three fail.
            for (String prefix : PREFIXES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException ignored) {
                    // try the next package
                }
            }
            return super.onCreateView(name, attrs);
        }

        @Override
        public View inflate(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
            // LayoutInflater's resource-id inflate calls end in this parser overload, so they get
            // the font too. With attachToRoot true the returned view is root, so root's older
            // children are walked as well.
            View view = super.inflate(parser, root, attachToRoot);
            applyFont(view);
            return view;
        }

        private void applyFont(View view) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Typeface current = textView.getTypeface();
                // A bold text view has a current style of BOLD, so the new typeface is applied as
                // bold, synthesized if the font has no bold face.
                int style = current != null ? current.getStyle() : Typeface.NORMAL;
                textView.setTypeface(typeface, style);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Recursion stops at each text view. Views that are neither text views nor groups
                // are left alone.
                for (int i = 0; i < group.getChildCount(); i++) {
                    applyFont(group.getChildAt(i));
                }
            }
        }
    }
}
