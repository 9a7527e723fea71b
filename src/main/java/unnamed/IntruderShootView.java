package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;

import java.util.List;

/**
 * A screen showing intruder photos (the list and the photo pager), fed by IntruderShootPresenter:
 * given the stored photos, and told when loading is over so it hides its progress.
 */
public interface IntruderShootView extends BaseView {
    void showIntruderList(List<IntruderShoot> photos);

    void hideProgress();
}
