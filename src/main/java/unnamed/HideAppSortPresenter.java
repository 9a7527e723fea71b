/*
 * Reorders hidden apps by rewriting their stored sort indexes, and loads the list for the view.
 * moveItem reads the apps at both positions from VaultRepository. It then swaps their indexes for
 * neighbours or shifts the range between them by one, saves each changed app, and posts
 * RefreshAppsEvent. loadApps fetches the apps on PrefsUtils2's io scheduler and delivers them on
 * the main thread to view.showHideApps.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class HideAppSortPresenter  extends BasePresenter<HideAppView, HideApp> implements Presenter {
    Context mContext;

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Positions are sort indexes within the set that inTrash selects. If either end has no app,
     * nothing changes. Any exception is logged and swallowed, and no refresh event is posted.
     */
    public void moveItem(int fromPosition, int toPosition, boolean inTrash) {
        try {
            HideApp fromHideApp = unnamed.VaultRepository.getInstance().getHideAppBySortIndex(fromPosition, inTrash);
            unnamed.Logger2.debug("from item: " + fromHideApp);
            HideApp toHideApp = unnamed.VaultRepository.getInstance().getHideAppBySortIndex(toPosition, inTrash);
            unnamed.Logger2.debug("to item: " + toHideApp);
            if (fromHideApp == null || toHideApp == null) {
                return;
            }

            List<HideApp> hideApps;

            if (isNextItem(fromPosition, toPosition)) {
                swapSortIndex(fromHideApp, toHideApp, fromPosition, toPosition);
            } else {
                // Moving up, e.g. from 5 to 2: the apps in range 2..4 get 3, 4, 5 in the order
                // they are returned, and the moved app takes 2.
                if (fromPosition - toPosition > 0) {
                    hideApps = unnamed.VaultRepository.getInstance().getHideAppsInRange(toPosition, fromPosition - 1,
                            inTrash);
                    changeSortIndex(hideApps, true, fromPosition, toPosition);
                    fromHideApp.setSortIndex(toPosition);
                    unnamed.VaultRepository.getInstance().updateHideAppMode(fromHideApp);
                } else if (fromPosition - toPosition < 0) {
                    hideApps = unnamed.VaultRepository.getInstance().getHideAppsInRange(fromPosition + 1, toPosition,
                            inTrash);
                    changeSortIndex(hideApps, false, fromPosition, toPosition);
                    fromHideApp.setSortIndex(toPosition);
                    unnamed.VaultRepository.getInstance().updateHideAppMode(fromHideApp);
                } else if (fromPosition == toPosition) {
                    hideApps = unnamed.VaultRepository.getInstance().getHideApps();
                    changeSortIndex(hideApps, true, 0, 0);
                }
            }

            EventBus.getDefault().post(new RefreshAppsEvent());
        } catch (Exception e) {
            unnamed.Logger2.error(e.toString());
        }
    }

    /**
     * True only for adjacent positions, where swapping the two indexes keeps every other app in
     * place.
     */
    private boolean isNextItem(int fromPosition, int toPosition) {
        return Math.abs(fromPosition - toPosition) == 1;
    }

    private void swapSortIndex(HideApp from, HideApp to, int fromSort, int toSort) {
        from.setSortIndex(toSort);
        to.setSortIndex(fromSort);

        unnamed.VaultRepository.getInstance().updateHideAppMode(from);
        unnamed.VaultRepository.getInstance().updateHideAppMode(to);
    }

    /**
     * Numbers the apps one after another in list order, starting at to + 1 when incrementing or at
     * from when decrementing, and saves each one as it goes.
     */
    private void changeSortIndex(List<HideApp> hideApps, boolean isIncrement, int from, int to) {
        int startIndex;
        if (isIncrement) {
            startIndex = to + 1;
        } else {
            startIndex = from;
        }
        for (HideApp hideApp : hideApps) {
            hideApp.setSortIndex(startIndex);
            startIndex++;

            unnamed.VaultRepository.getInstance().updateHideAppMode(hideApp);
        }
    }

    public void loadApps(boolean inTrash) {
        Observable.<List<HideApp>>create(emitter -> {
                // Runs on the io scheduler; an exception thrown here is caught by
                // Observable.create and delivered as onError.
                emitter.onNext(unnamed.VaultRepository.getInstance().getHideAppsByPremium(inTrash));
                emitter.onComplete();
            })
            .subscribeOn(PrefsUtils2.ioScheduler()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<HideApp>>(view, true) {
                @Override
                public void onNext(List<HideApp> apps) {
                    super.onNext(apps);
                    view.showHideApps(apps);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }
            });
    }
}
