package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.mvp.entity.ImageBucket;

import java.util.List;

/**
 * The device photo albums screen, driven by {@link LocalAlbumPresenter}.
 */
public interface LocalAlbumView extends BaseView {

    /** The albums found, the one with the newest picture first (may be empty). */
    void showAlbums(List<ImageBucket> imageBuckets);

    /** Hides the loading indicator of the screen. */
    void hideProgress();

    /** Loading is over, with or without albums. */
    void onLoadFinished();
}
