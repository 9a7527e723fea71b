package unnamed;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.utils.RxUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * Loads the pay orders stored on this device (newest first) for the pay record screen; the
 * loading starts as soon as the screen attaches.
 */
public class PayListPresenter extends BasePresenter<PayOrderView, PayOrder> implements Presenter {

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        loadPayOrders();
    }

    public void loadPayOrders() {
        Observable.create(this::emitPayOrders)
                .compose(RxUtils.<List<PayOrder>>applySchedulers())
                // The screen shows its own progress view, not the loading dialog; it is hidden
                // once the orders are in or the loading failed.
                .subscribe(new BaseObserver<List<PayOrder>>(view, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<PayOrder> payOrders) {
                        super.onNext(payOrders);
                        if (view != null) {
                            view.showPayOrders(payOrders);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    private void emitPayOrders(ObservableEmitter<List<PayOrder>> emitter) {
        emitter.onNext(VaultRepository.getInstance().getPayOrders());
        emitter.onComplete();
    }
}
