/*
 * Popup dialog that steps through a fixed series of tips. Its Wwwwwwwwwwwwwwwwwwwww override looks
 * up the icon, info and button views in its layout and attaches an ImportantTipsClickListener to
 * the button. Each button click reaches bindTip, which shows the tip for the current click count
 * and then advances the count. The only state it keeps is that counter and the Context used to
 * load text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lkd.calculator.R;
import com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public class ImportantTipsDialog extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private Context context;
    /**
     * Counts the clicks handled so far; it starts at 0, so the first click loads important_info2
     * and its icon.
     */
    private int index = 0;
    public ImportantTipsDialog(Context context, Options options) {
        super(context);
        this.context = context;
    }

    public void bindTip(TextView info, ImageView icon, TextView roger, View view) {
        // Clicks one to three load tips 2 to 4, and the third also relabels the button to roger.
        // Because index keeps growing, every later click lands in default.
        switch (index) {
            case 0:
                info.setText(this.context.getText(R.string.important_info2));
                icon.setImageResource(R.mipmap.ic_important_tips2);
                break;
            case 1:
                info.setText(this.context.getText(R.string.important_info3));
                icon.setImageResource(R.mipmap.ic_important_tips3);
                break;
            case 2:
                info.setText(this.context.getText(R.string.important_info4));
                icon.setImageResource(R.mipmap.ic_important_tips4);
                roger.setText(R.string.roger);
                break;
            default:
                // all tips shown
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
        }
        index++;
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        ImageView icon = findViewById(R.id.important_tips_iv);
        TextView info = findViewById(R.id.important_info_tv);
        TextView roger = findViewById(R.id.roger_tv);
        roger.setOnClickListener(new ImportantTipsClickListener(this,info,icon,roger));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_important_tips;
    }

    public interface Options {
    }
}
