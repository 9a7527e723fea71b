/*
 * Popup that lets the user pick a sort direction and a sort type. Its layout comes from
 * getImplLayoutId. When the view setup override runs, it wires the ascending and descending labels
 * to click listeners and fills the recycler with the options. Every click calls an inherited
 * method and then reports to OnSortChangeListener. Ascending sends onSortSelected(0), descending
 * sends onSortSelected(1), and a list tap sends onSortTypeSelected with the tapped position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.XMenuDialogAdapter;
import com.lkd.calculator.R;

import java.util.List;

public class SortDialog extends com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww{

    private Context context;
    private XMenuDialogAdapter adapter;
    private OnSortChangeListener listener;
    private List<String> options;
    /**
     * A nonzero value puts the ic_right drawable on desc_tv, and zero puts it on asc_tv. It is
     * read only in setupRecycler.
     */
    private final int descending;
    private final String title;

    public SortDialog(Context context, String title, int descending, List<String> options, OnSortChangeListener listener){
        super(context);
        this.listener=listener;
        this.options=options;
        this.context=context;
        this.title=title;
        this.descending=descending;
    }


    /**
     * The adapter must be assigned before bindItemClick, which reads it.
     */
    private void setupRecycler(RecyclerView recyclerView){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new XMenuDialogAdapter(context,options,title);
        recyclerView.setAdapter(adapter);
        bindItemClick();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_right);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its minimum size
        // is used as the bounds.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        (descending != 0 ? (TextView)this.findViewById(R.id.desc_tv) : (TextView)this.findViewById(R.id.asc_tv)).setCompoundDrawables(null, null, drawable, null);

    }

    private void bindItemClick(){
        adapter.setOnItemClickListener(new ItemClickDelegate(this));
    }

    public void onDescClick(View v){
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // Always reports 1, whatever the current descending value, so picking the direction
        // already shown still notifies the listener.
        this.listener.onSortSelected(1);
    }

    public void onAscClick(View v){
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.listener.onSortSelected(0);
    }

    /**
     * position is the adapter index into options and is passed on unchanged as the sort type. For
     * example, tapping the third row sends 2.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position){
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Logger2.log("position: " +  position);
        this.listener.onSortTypeSelected(position);
    }

    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();
    }

    /**
     * Calls the superclass version first, then looks views up by id in custom_dialog_sort.
     * setupRecycler builds a new adapter each time this runs.
     */
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        this.findViewById(R.id.asc_tv).setOnClickListener(new AscClickListener(this));
        this.findViewById(R.id.desc_tv).setOnClickListener(new DescClickListener(this));
        this.setupRecycler(this.findViewById(R.id.recycler_view));

    }

    protected int getImplLayoutId() {
        return R.layout.custom_dialog_sort;
    }

    public interface OnSortChangeListener {

        void onSortTypeSelected(int type);

        void onSortSelected(int order);
    }
}
