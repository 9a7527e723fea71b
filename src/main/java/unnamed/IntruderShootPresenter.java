package unnamed;

import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.utils.RxUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the current account's intruder photos (newest first) off the main thread for the intruder
 * list and the photo pager. The view is looked up when the result arrives, since screens attach
 * after they ask for the first load.
 */
public class IntruderShootPresenter extends BasePresenter<IntruderShootView, IntruderShoot> {

    public void loadData() {
        addDisposable(Observable.fromCallable(() -> VaultRepository.getInstance().getIntruderShoots())
                .compose(RxUtils.<List<IntruderShoot>>applySchedulers())
                .subscribe(photos -> {
                    if (view != null) {
                        view.showIntruderList(photos);
                        view.hideProgress();
                    }
                }, e -> {
                    Logger2.e(e.toString());
                    if (view != null) {
                        view.hideProgress();
                        view.showError(e.toString());
                    }
                }));
    }

    /** The user declined to grant the overlay permission: without it no photo can be taken. */
    public void onOverlayCancelled() {
        Logger2.d("overlay permission declined; intruder photos cannot be taken");
    }
}
