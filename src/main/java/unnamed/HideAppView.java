package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.base.BaseView;

import java.util.List;

/**
 * Calls a presenter makes to drive the hidden-app screen: list or empty state, edit, select-all,
 * sort and tab. HideAppPresenter drives the hidden apps in sort mode (AppHideSortModeFragment)
 * with the calls from showHideApps on; the others do nothing unless a screen needs them.
 */
public interface HideAppView extends BaseView {
    default void showEmpty() {
    }

    void showHideApps(List<HideApp> apps);

    default void setEditMode(boolean enabled) {
    }

    default void setSelectAll(boolean selected) {
    }

    default void showMessage(boolean success, int code, String message) {
    }

    default void setSortMode(int mode) {
    }

    default void setTabIndex(int index) {
    }

    void onEmpty();

    void onRootChecked(boolean rootChecked);

    /** A long task (find a lost app, show all apps) has started. */
    void onProcessing();

    /** Work on one app has started; doWhat is the operation (0 start, 1 hide/show, 2 remove). */
    void onOperateStart(int doWhat);

    void onAppUnhideResult(boolean success, int doWhat, String packageName);

    void onFindLostAppResult(boolean success);

    void onUnhideAllResult(int count);
}
