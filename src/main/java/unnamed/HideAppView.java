package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.base.BaseView;

import java.util.List;

/**
 * Calls a presenter makes to drive the hidden-app screen: list or empty state, edit, select-all,
 * sort and tab. HideAppPresenter drives the hidden apps in sort mode (AppHideSortModeFragment)
 * with showHideApps and the calls from onEmpty on. Screens implementing this view use different
 * parts of it, so all but showHideApps do nothing unless the screen overrides them.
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

    default void onEmpty() {
    }

    default void onRootChecked(boolean rootChecked) {
    }

    /** A long task (find a lost app, show all apps) has started. */
    default void onProcessing() {
    }

    /** Work on one app has started; doWhat is the operation (0 start, 1 hide/show, 2 remove). */
    default void onOperateStart(int doWhat) {
    }

    default void onAppUnhideResult(boolean success, int doWhat, String packageName) {
    }

    default void onFindLostAppResult(boolean success) {
    }

    default void onUnhideAllResult(int count) {
    }
}
