package unnamed;

import com.zalvatra.anzenbokusu.db.entity.Note;

/**
 * An existing note was edited and saved.
 */
public class NoteUpdatedEvent {
    private final Note note;

    public NoteUpdatedEvent(Note note) {
        this.note = note;
    }

    public Note getNote() {
        return note;
    }
}
