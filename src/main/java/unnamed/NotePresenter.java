/*
 * Loads, seeds and deletes notes for a NoteView through the VaultRepository singleton. loadNotes
 * subscribes to an Observable built from NotesOnSubscribe with RxUtils schedulers and shows each
 * emitted list on the view. emitNotes takes an emitter, seeds default notes once, then emits the
 * sorted notes and completes.
 */
package unnamed;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class NotePresenter extends BasePresenter<NoteView, Note> implements Presenter {
  private void initDefaultNotes() {
    // The flag is saved only after saveDefaultNotes returns, so if seeding throws, the next call
    // tries again.
    boolean init = VaultPrefs.getBoolean("init_note", false);
    if (!init) {
      VaultRepository.getInstance().saveDefaultNotes();
      VaultPrefs.saveBoolean("init_note", true);
    }
  }

  public void loadNotes() {
    Observable.create(new NotesOnSubscribe(this))
        .compose(RxUtils.applySchedulers())
        .subscribe(new BaseObserver<List<Note>>(view, true) {
          @Override
          public void onNext(List<Note> note) {
            super.onNext(note);
            ((NoteView) view).showNotes(note);
          }

          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Each subscription's Disposable is handed to the presenter's addDisposable as well as
            // to BaseObserver.
            NotePresenter.this.addDisposable(d);
          }
        });
  }

  public void emitNotes(ObservableEmitter fileEmitter) throws Exception {
    initDefaultNotes();
    // Seeding runs first so the very first load already contains the default notes.
    fileEmitter.onNext(VaultRepository.getInstance().getSortedNotes());
    fileEmitter.onComplete();
  }

  public void deleteNotes(List<Note> notes) {
    VaultRepository.getInstance().deleteNotes(notes);
  }

  @Override
  public void detachView() {
    super.detachView();
  }
}
