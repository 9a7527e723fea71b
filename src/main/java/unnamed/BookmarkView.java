package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.Bookmark;

import java.util.List;

/**
 * The browser page driven by BookmarkPresenter: given the stored bookmarks, and told when loading
 * is over so it hides its progress.
 */
public interface BookmarkView extends BaseView {
    void setBookmarks(List<Bookmark> bookmarks);

    void dismissProgress();
}
