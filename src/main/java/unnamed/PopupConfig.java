/*
 * Holds popup-wide static values and a fluent builder that fills one PopupInfo and attaches it to
 * a popup view. Each builder setter writes one PopupInfo field and returns the builder, so calls
 * chain. applyTo then sets the position from the view's type and hands that same PopupInfo object
 * to the view. Because the object is shared rather than copied, setters called after applyTo still
 * change what that view holds, and one builder applied to two views gives both views the same
 * PopupInfo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class PopupConfig {
    /**
     * An ARGB hex string whose leading 55 is the alpha byte, so the color is partly transparent.
     */
    public static int defaultColor =  Color.parseColor("#55343434");
    /**
     * Only readable through getMaxWidth; the builder's setMaxWidth writes to PopupInfo and leaves
     * this static value unchanged.
     */
    private static int maxWidth = 360;

    static {
        Color.parseColor("#121212");
    }

    public static int getMaxWidth() {
        return maxWidth;
    }

    public static class PopupConfigBuilder {
        /**
         * Created once per builder and never replaced, so every setter and applyTo work on this
         * one object.
         */
        private final PopupInfo popupInfo;

        public PopupConfigBuilder(Context context) {
            popupInfo = new PopupInfo();
        }

        public PopupConfigBuilder setPopupPosition(PopupPosition center) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = center;
            return this;
        }

        public PopupConfigBuilder setPopupAnimation(PopupAnimation scaleAlphaFromCenter) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = scaleAlphaFromCenter;
            return this;
        }

        public PopupConfigBuilder setMaxWidth(int max) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwwww = max;
            return this;
        }

        public PopupConfigBuilder setHasShadowBg(Boolean hasShadowBg) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = hasShadowBg;
            return this;
        }

        public PopupConfigBuilder setDismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = dismissOnTouchOutside;
            return this;
        }

        public PopupConfigBuilder setAutoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.Wwwwwwwwwwwwwwwwwwwwwwww = autoOpenSoftInput;
            return this;
        }

        /**
         * The view's type overrides any position set earlier. A CenterPopupView always gets
         * Center, even after setPopupPosition(Bottom). A view that is none of the three checked
         * types keeps whatever position the builder already holds.
         */
        public BasePopupView applyTo(BasePopupView view) {
            if (view instanceof CenterPopupView) {
                setPopupPosition(PopupPosition.Center);
            } else if (view instanceof BottomPopupView) {
                setPopupPosition(PopupPosition.Bottom);
            } else if (view instanceof AttachPopupView) {
                setPopupPosition(PopupPosition.AttachView);
            }
            // Assigns the reference, not a copy, so from here on the view and this builder share
            // the same settings.
            view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = popupInfo;
            return view;
        }

        /**
         * Same as applyTo: the popup is returned so the caller can show it.
         */
        public BasePopupView asCustom(BasePopupView view) {
            return applyTo(view);
        }

        /**
         * Same as applyTo, for callers that show the popup themselves.
         */
        public PopupConfigBuilder setCustomView(BasePopupView view) {
            applyTo(view);
            return this;
        }

        public PopupConfigBuilder setDismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * True drops the popup's window once it is dismissed; a later show builds a new one.
         */
        public PopupConfigBuilder setDestroyOnDismiss(Boolean destroyOnDismiss) {
            popupInfo.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /**
         * The unprefixed methods below are aliases that delegate to the matching setters.
         */
        public PopupConfigBuilder hasShadowBg(Boolean hasShadowBg) {
            return setHasShadowBg(hasShadowBg);
        }

        public PopupConfigBuilder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            return setDismissOnTouchOutside(dismissOnTouchOutside);
        }

        public PopupConfigBuilder dismissOnBackPressed(boolean dismissOnBackPressed) {
            return setDismissOnBackPressed(dismissOnBackPressed);
        }

        public PopupConfigBuilder popupAnimation(PopupAnimation animation) {
            return setPopupAnimation(animation);
        }

        public PopupConfigBuilder setAnimation(PopupAnimation animation) {
            return setPopupAnimation(animation);
        }
    }

    /**
     * Shorter name for PopupConfigBuilder.
     */
    public static class Builder extends PopupConfigBuilder {
        public Builder(Context context) {
            super(context);
        }

    }
}
