/*
 * Popup dialog with a title and six option rows that reports the chosen option to an
 * OptionListener as an index. When its content is built, the title is shown and each row gets its
 * own click listener object holding this dialog. Each clickOption method first calls the inherited
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww and then passes its own fixed index, 0 to 5, to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lkd.calculator.R;

public class SafeBoxOptionsDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private OptionListener listener;
    private String title;

    public SafeBoxOptionsDialog(Context context, String title, OptionListener listener) {
        super(context);
        this.listener=listener;
        this.title=title;
    }

    public void clickOption5(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        listener.onClick(5);
    }

    public void clickOption4(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(4);
    }

    public void clickOption3(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(3);
    }

    public void clickOption2(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(2);
    }

    public void clickOption1(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(1);
    }

    public void clickOption0(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(0);
    }


    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        // Shows the title passed to the constructor; a null title leaves the TextView empty.
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(title);
        // Which clickOption method each row reaches is decided by these listener classes, not
        // here.
        findViewById(R.id.rename_tv).setOnClickListener(new RenameClickListener(this));
        findViewById(R.id.delete_tv).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.unhide_tv).setOnClickListener(new UnhideClickListener(this));
        findViewById(R.id.move_tv).setOnClickListener(new MoveClickListener(this));
        findViewById(R.id.export_tv).setOnClickListener(new ViewClickListener2(this));
        findViewById(R.id.set_cover_tv).setOnClickListener(new SetCoverClickListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain all seven ids looked up above, or findViewById returns null and
        // the setup throws.
        return R.layout.custom_dialog_safe_box;
    }

    public interface OptionListener {
        /**
         * optionIndex is always between 0 and 5, set by the clickOption method that ran:
         * 0 delete, 1 rename, 2 restore (unhide), 3 move, 4 export, 5 set cover
         * (the same 0 delete / 1 rename as SafeBoxDialog).
         */
        void onClick(int optionIndex);
    }

}
