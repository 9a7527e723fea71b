package unnamed;

import com.zalvatra.anzenbokusu.base.BaseView;
import com.zalvatra.anzenbokusu.db.entity.Note;

import java.util.List;

/**
 * The notes list as {@link NotePresenter} drives it: the sorted notes, the list's own progress
 * group, and short messages.
 */
public interface NoteView extends BaseView {
    void showNotes(List<Note> notes);

    void showProgress();

    void hideProgress();

    void showMessage(String msg);
}
