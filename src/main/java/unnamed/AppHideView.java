package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;

import java.util.List;

/**
 * Calls AppHidePresenter makes to drive the letter-grouped hidden-app screen (AppHideFragment):
 * the list, the root check, showing, starting or removing one app, finding a lost app and
 * showing all apps again. The screen that hides newly chosen apps gets the progress calls. Each
 * screen overrides the calls it uses; the others do nothing.
 */
public interface AppHideView extends BaseView {
    /** A long task (find a lost app, show all apps) has started. */
    default void showProcessing() {
    }

    default void onRootChecked(boolean result) {
    }

    /** Work on one app has started; operate is its code (0 start, 1 hide/show, 2 remove). */
    default void showMessageRes(int operate) {
    }

    default void onStatusMessage(String msg, int status) {
    }

    default void onDataEmpty(int code) {
    }

    default void hideProgress() {
    }

    default void onLoadFinished() {
    }

    default void updateAppList(List<HideAppSection> appList) {
    }

    default void onAppOperateResult(boolean isSuccess, int operate, String packageName) {
    }

    default void onFindLostAppResult(boolean success) {
    }

    default void onUnhideAllResult(int count) {
    }

    /** Progress of hiding newly chosen apps: "done/total" and percent. */
    default void updateProgress(String text, int percent) {
    }

    /** Hiding newly chosen apps has ended with count apps hidden. */
    default void onHideResult(int count) {
    }
}
