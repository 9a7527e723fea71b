/*
 * Popup dialog that shows a title with rename and delete actions and passes the chosen action to a
 * listener as an int code. The title and listener are fixed in the constructor, and the content
 * setup override fills the title and wires both click targets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lkd.calculator.R;

public class SafeBoxDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    private String title;
    private OnActionListener listener;

    public SafeBoxDialog(Context context, String title, OnActionListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
    }

    /**
     * Calls the inherited method first, then reports code 1 for rename. The delete handler reports
     * 0. A null listener throws here.
     */
    public void onRenameClick(View view) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(1);
    }

    public void onDeleteClick(View view) {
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
        // The views are looked up in custom_dialog_safe_box_no_child, so that layout must contain
        // title_tv, rename_tv and delete_tv.
        TextView tv_title = findViewById(R.id.title_tv);
        tv_title.setText(title);
        findViewById(R.id.rename_tv).setOnClickListener(new RenameClickListener(this));
        findViewById(R.id.delete_tv).setOnClickListener(new DeleteClickListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_safe_box_no_child;
    }

    public interface OnActionListener {
        void onClick(int type);
    }
}
