package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;

/**
 * The photo page driven by ContextHolder: told when the picture was decrypted for display.
 */
public interface PhotoDetailView extends BaseView {
    void onEmpty();

    void hideProgress();

    void onDecryptError(String message);

    void onDecryptSuccess(String decryptPath);
}
