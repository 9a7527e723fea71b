/*
 * Builds an XPopup-based menu with two options, a theme switch and contact us. Each option handler
 * first calls the base Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and then reports a number to the
 * OptionClickListener: 0 for the theme, 1 for contact. The Wwwwwwwwwwwwwwwwwwwww override attaches
 * click listeners to the two option views. It also colors the title, the options and the
 * background from the dark_mode preference, which defaults to light when unset.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public class ThemeDialog extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /**
     * Used only to resolve the color resources when the theme is applied.
     */
    private Context themeContext;
    private OptionClickListener optionListener;

    public ThemeDialog(Context themeContext, OptionClickListener listener) {
        super(themeContext);
        this.themeContext = themeContext;
        this.optionListener = listener;
    }

    public void onContactUsClick(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Option 1 tells the listener that contact us was chosen.
        optionListener.onClick(1);
    }

    public void onThemeCalClick(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Option 0 tells the listener that the theme switch was chosen.
        optionListener.onClick(0);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();

        findViewById(R.id.theme_manager_cal_tv).setOnClickListener(new OnClickDelegate(this));
        findViewById(R.id.contact_us_tv).setOnClickListener(new ContactClickListener(this));

        LinearLayout parent = findViewById(R.id.background);
        TextView titleTv = findViewById(R.id.title_tv);
        TextView themeCalTv = findViewById(R.id.theme_manager_cal_tv);
        TextView contactUsTv = findViewById(R.id.contact_us_tv);
        // In dark mode the option reads light_theme, offering the switch back. Otherwise only the
        // colors change, and the option keeps the layout's text.
        if (VaultPrefs.getBoolean2("dark_mode", false)) {
            themeCalTv.setText(R.string.light_theme);
            titleTv.setTextColor(themeContext.getResources().getColor(R.color.secondary_text_cal_dark));
            themeCalTv.setTextColor(themeContext.getResources().getColor(R.color.primary_text_cal_dark));
            contactUsTv.setTextColor(themeContext.getResources().getColor(R.color.primary_text_cal_dark));
            parent.setBackgroundResource(R.drawable.bg_my_dialog_dark);
        } else {
            titleTv.setTextColor(themeContext.getResources().getColor(R.color.secondary_text_cal));
            themeCalTv.setTextColor(themeContext.getResources().getColor(R.color.primary_text_cal));
            contactUsTv.setTextColor(themeContext.getResources().getColor(R.color.primary_text_cal));
            parent.setBackgroundResource(R.drawable.bg_my_dialog_light);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_cal_menu;
    }

    public interface OptionClickListener {
        void onClick(int option);
    }
}
