package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.AppRecommend;

import java.util.List;

/** A screen that shows the apps RecommendPresenter loads. */
public interface RecommendView extends BaseView {

    void onRecommendsLoaded(List<AppRecommend> appRecommends);

    void onLoadFailed(String msg);

    /** A failed load (BaseObserver's error) is the screen's load failure. */
    @Override
    default void showError(String msg) {
        onLoadFailed(msg);
    }
}
