package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;

import java.util.List;

/**
 * The folder sort screen as {@link SafeBoxPresenter} drives it: it shows the folders in their
 * sort order.
 */
public interface SortSafeBoxView extends BaseView {
    void showSafeBoxes(List<SafeBox> safeBoxes);
}
