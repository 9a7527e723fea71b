package unnamed;

import com.zalvatra.anzenbokusu.db.entity.Note;

import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription hands its emitter to NotePresenter.emitNotes, which emits the sorted notes.
 */
public final class NotesOnSubscribe implements ObservableOnSubscribe<List<Note>> {
    public final NotePresenter presenter;

    public NotesOnSubscribe(NotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<Note>> emitter) throws Exception {
        presenter.emitNotes(emitter);
    }
}
