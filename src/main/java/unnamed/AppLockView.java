package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.util.List;

/**
 * A screen that {@link AppLockPresenter} fills with installed apps.
 */
public interface AppLockView extends BaseView {
    void showAppList(List<AppInfo> appInfoList);
}
