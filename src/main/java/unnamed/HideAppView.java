package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.base.BaseView;

import java.util.List;

/**
 * Calls a presenter makes to drive the hidden-app screen: list or empty state, edit, select-all,
 * sort and tab.
 */
public interface HideAppView extends BaseView {
    void showEmpty();

    void showHideApps(List<HideApp> apps);

    void setEditMode(boolean enabled);

    void setSelectAll(boolean selected);

    void showMessage(boolean success, int code, String message);

    void setSortMode(int mode);

    void setTabIndex(int index);
}
