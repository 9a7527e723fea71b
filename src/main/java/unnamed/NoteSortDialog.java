/*
 * Dialog offering three note sort orders, update time, creation time and name, reported to a
 * SortListener as codes 0, 1 and 2. During setup it attaches click listeners to the three option
 * views, then reads the stored "note_sort" value and puts a right-side icon on the matching
 * option. Each click handler first calls the inherited Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww and then
 * notifies the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

public class NoteSortDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    private SortListener listener;

    public NoteSortDialog(Context context, SortListener listener) {
        super(context);
        this.listener = listener;
    }

    public void onSortByNameClick(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(2);
    }

    public void onSortByCreationClick(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        listener.onClick(1);
    }

    public void onSortByUpdateTimeClick(View v) {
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
        findViewById(R.id.sort_by_update_time).setOnClickListener(new ClickForwarder2(this));
        findViewById(R.id.sort_by_creation).setOnClickListener(new CreationSortClickListener(this));
        findViewById(R.id.sort_by_name).setOnClickListener(new ClickDelegate(this));

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_right);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set from its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Mark the currently selected sort option
        TextView sortView;
        // Codes match the listener's: 1 is creation, 2 is name, and 0 or any unknown value falls
        // back to update time.
        switch (VaultPrefs.getInt2("note_sort", 0)) {
            case 1:
                sortView = findViewById(R.id.sort_by_creation);
                break;
            case 2:
                sortView = findViewById(R.id.sort_by_name);
                break;
            default:
                sortView = findViewById(R.id.sort_by_update_time);
        }

        sortView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_dialog_note_sort;
    }

    public interface SortListener {
        void onClick(int sort);
    }
}
