/*
 * Manages a sort screen for safe boxes. When the view attaches, it loads the boxes from
 * VaultRepository and shows them. moveSafeBox rewrites sortIndex values in the repository when a
 * box is dragged from one position to another. Adjacent moves swap two indexes, while longer moves
 * shift the boxes in between by one and then place the dragged box. After any move where both end
 * boxes exist, the hosting activity's task id is posted on the default EventBus, which requires
 * the context field to hold an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class SafeBoxPresenter extends BasePresenter<SortSafeBoxView, SafeBox> implements Presenter {
    Context context;

    private void swapBoxes(SafeBox fromBox, SafeBox toBox, int indexFrom, int indexTo) {
        fromBox.setSortIndex(indexTo);
        toBox.setSortIndex(indexFrom);
        VaultRepository.getInstance().updateSafeBox(fromBox);
        VaultRepository.getInstance().updateSafeBox(toBox);
    }
    private void loadSafeBoxes() {
        Observable.<List<SafeBox>>create(emitter -> {
                    emitter.onNext(VaultRepository.getInstance().getRecyclerBoxes());
                    emitter.onComplete();
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<SafeBox>>(view, true) {
                    @Override
                    public void onNext(List<SafeBox> res) {
                        super.onNext(res);
                        ((SortSafeBoxView) SafeBoxPresenter.this.view).showSafeBoxes(res);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        SafeBoxPresenter.this.addDisposable(d);
                    }

                });
    }

    /**
     * Positions that differ by one, such as 3 and 4, are treated as a plain swap of the two boxes'
     * indexes.
     */
    private boolean isAdjacent(int indexFrom, int indexTo) {
        return Math.abs(indexFrom - indexTo) == 1;
    }
    /**
     * Numbers boxes consecutively in list order, starting at end+1 when forward and at start
     * otherwise. Drag up passes indexFrom as start and indexTo as end, so moving from 5 to 2
     * renumbers the boxes at 2..4 to 3..5.
     */
    private void reindexRange(List<SafeBox> boxes, boolean forward, int start,int end) {
        //if forward, then from the end, or the start
        int index = forward ? end + 1 : start;

        for (SafeBox box : boxes) {
            box.setSortIndex(index++);
            VaultRepository.getInstance().updateSafeBox(box);
        }
    }
    private void moveBoxTo(SafeBox fromBox, int indexTo) {
        fromBox.setSortIndex(indexTo);
        VaultRepository.getInstance().updateSafeBox(fromBox);
    }
    public void moveSafeBox(int indexFrom, int indexTo) {
        SafeBox fromSafebox = VaultRepository.getInstance().getSafeBoxBySortIndex(indexFrom);
        Logger2.log("fromSafebox: " + fromSafebox);
        SafeBox toSafebox = VaultRepository.getInstance().getSafeBoxBySortIndex(indexTo);
        Logger2.log("toSafebox: " + toSafebox);

        if(fromSafebox != null && toSafebox != null) {
            // (indexFrom, indexTo) are adjacent
            if(isAdjacent(indexFrom, indexTo)) swapBoxes(fromSafebox, toSafebox, indexFrom, indexTo);
            // (indexFrom, indexTo) are not adjacent
            else {
                int drag = indexFrom - indexTo;
                // drag up
                if(drag > 0) {
                    // reindex from(indexTo, indexFrom-1)
                    List<SafeBox> safeBoxes = VaultRepository.getInstance().getRecyclerBoxesInRange(indexTo, indexFrom - 1);
                    // The range excludes indexFrom, so the dragged box is not renumbered here and
                    // is placed by moveBoxTo afterwards.
                    reindexRange(safeBoxes, true, indexFrom, indexTo);
                    // move fromBox to indexTo
                    moveBoxTo(fromSafebox, indexTo);
                    // drag down
                } else if(drag < 0) {
                    // reindex from(indexFrom+1, indexTo)
                    List<SafeBox> safeBoxes = VaultRepository.getInstance().getRecyclerBoxesInRange(indexFrom+1, indexTo);
                    // Numbering starts at indexFrom, so moving from 2 to 5 renumbers the boxes at
                    // 3..5 to 2..4, and the dragged box then takes 5.
                    reindexRange(safeBoxes,false, indexFrom, indexTo);
                    moveBoxTo(fromSafebox, indexTo);
                    // renumber all boxes starting at 1
                } else if(indexFrom == indexTo) {
                    // Since drag is zero here, this condition always holds when reached; forward
                    // with end 0 starts the numbering at 1.
                    List<SafeBox> safeBoxes = VaultRepository.getInstance().getRecyclerBoxes();
                    reindexRange(safeBoxes,true,0,0);
                }
            }
            // post the task id of the hosting activity
            EventBus.getDefault().post(new TaskIdEvent(((Activity)context).getTaskId()));
        }

    }

    /**
     * The folders are listed as soon as the sort screen is attached (nothing else asks for them).
     */
    @Override
    public void attachView(BaseView view) {
        // The super call comes first and the load second, because the loader passes the inherited
        // view field to its observer and to showSafeBoxes.
        super.attachView(view);
        loadSafeBoxes();
    }
}
