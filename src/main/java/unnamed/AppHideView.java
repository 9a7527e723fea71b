package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;

import java.util.List;

/**
 * Calls AppHidePresenter makes to drive the letter-grouped hidden-app screen (AppHideFragment):
 * the list, the root check, showing, starting or removing one app, finding a lost app and
 * showing all apps again. The screen that hides newly chosen apps gets the progress calls.
 */
public interface AppHideView extends BaseView {
    /** A long task (find a lost app, show all apps) has started. */
    void showProcessing();

    void onRootChecked(boolean result);

    /** Work on one app has started; operate is the operation code (0 start, 1 hide/show, 2 remove). */
    void showMessageRes(int operate);

    void onStatusMessage(String msg, int status);

    void onDataEmpty(int code);

    void hideProgress();

    void onLoadFinished();

    void updateAppList(List<HideAppSection> appList);

    void onAppOperateResult(boolean isSuccess, int operate, String packageName);

    void onFindLostAppResult(boolean success);

    void onUnhideAllResult(int count);

    /** Progress of hiding newly chosen apps: "done/total" and percent. */
    default void updateProgress(String text, int percent) {
    }

    /** Hiding newly chosen apps has ended with count apps hidden. */
    default void onHideResult(int count) {
    }
}
