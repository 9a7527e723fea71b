/*
 * Popup built from popup_add_files that attaches click listeners to the picture, video, document,
 * files, new-folder, capture and record-video groups. Its postAction methods each call
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww and then post an event on the default EventBus. The hideNewFolder
 * flag is fixed at construction and decides whether the new-folder group is shown and clickable.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lkd.calculator.R;
import com.lxj.xpopup.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import org.greenrobot.eventbus.EventBus;

public class AddFilesPopup extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww{


    /**
     * False by default, so the one-argument constructor keeps the new-folder group visible.
     */
    private boolean hideNewFolder;

    public AddFilesPopup(Context context) {
        super(context);
    }

    public AddFilesPopup(Context context, boolean hideNew) {
        super(context);
        this.hideNewFolder = hideNew;
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwww();

    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwww(){


    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwww() {
        super.Wwwwwwwwwwwwwwwwwwwww();
        // GONE also removes the group from layout space.
        if(hideNewFolder){
            findViewById(R.id.new_folder_group).setVisibility(GONE);
        }
        // Converts 50 dp to pixels by density, so at density 3.0 the bottom padding is 150 px.
        int dp50 = (int)(getResources().getDisplayMetrics().density * 50);
        findViewById(R.id.add_to_vault_group).setPadding(0,0,0,dp50);
        findViewById(R.id.add_picture_group).setOnClickListener(new AddPictureListener(this));
        findViewById(R.id.add_video_group).setOnClickListener(new AddVideoListener(this));
        findViewById(R.id.add_document_group).setOnClickListener(new AddDocumentListener(this));
        findViewById(R.id.add_files_group).setOnClickListener(new AddFilesListener(this));
        // Skipped when hidden, so no listener goes on a view that cannot be reached.
        if(!hideNewFolder){
            findViewById(R.id.new_folder_group).setOnClickListener(new NewFolderListener(this));
        }
        findViewById(R.id.capture_group).setOnClickListener(new CaptureListener(this));
        findViewById(R.id.record_video_group).setOnClickListener(new RecordVideoListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_files;
    }

    // 设置最大高度，看需要而定
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 85% of screen height, e.g. 1700 px on a 2000 px screen.
        return (int)(ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    public void postAction0(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(0));
    }

    public void postAction1(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(1));
    }

    public void postAction2(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(2));
    }

    public void postAction3(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(3));
    }

    /**
     * Sits between codes 3 and 5 and posts a SimpleEvent, so no ActionEvent with code 4 is sent
     * from here.
     */
    public void postSimpleEvent(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new SimpleEvent());
    }

    public void postAction5(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(5));
    }
    public void postAction6(View v) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        EventBus.getDefault().post(new ActionEvent(6));
    }

}
