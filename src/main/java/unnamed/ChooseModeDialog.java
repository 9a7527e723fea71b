package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.lkd.calculator.R;

/**
 * Tells the user what the chosen way of opening the app looks like from now on: mode 0 the
 * calculator disguise, mode 1 the normal app, mode 2 a new launcher icon (shown). Its one button
 * hands the mode to the listener, which goes on from there.
 */
public class ChooseModeDialog extends MessageDialog {

    /** Told the mode when the user has read the dialog. */
    public interface ModeListener {
        void onClick(int mode);
    }

    public ChooseModeDialog(Context context, int mode, ModeListener listener) {
        this(context, mode, mode == 0 ? R.mipmap.ic_calculator_logo_lite : context.getApplicationInfo().icon, listener);
    }

    public ChooseModeDialog(Context context, int mode, int iconResId, ModeListener listener) {
        super(context, context.getString(R.string.choose_mode), context.getString(messageRes(mode)),
                context.getString(R.string.sure), null, null, iconView(context, iconResId), null,
                buttonActions(mode, listener));
    }

    private static int messageRes(int mode) {
        switch (mode) {
            case 0:
                return R.string.choose_mode_calculator_msg;
            case 1:
                return R.string.choose_mode_native_msg;
            default:
                return R.string.choose_mode_icon_changed_msg;
        }
    }

    private static ImageView iconView(Context context, int iconResId) {
        ImageView imageView = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72,
                context.getResources().getDisplayMetrics());
        imageView.setMinimumWidth(size);
        imageView.setMinimumHeight(size);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(size);
        if (iconResId != 0) {
            imageView.setImageResource(iconResId);
        }
        return imageView;
    }

    private static ButtonActionListener buttonActions(final int mode, final ModeListener listener) {
        return new ButtonActionListener() {
            @Override
            public void onPositiveClick() {
                if (listener != null) {
                    listener.onClick(mode);
                }
            }

            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onNeutralClick() {
            }
        };
    }
}
