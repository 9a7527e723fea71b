/*
 * Carries the saved note to receivers of the event; the reference is fixed at construction.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.Note;

/**
 * A new note was saved.
 */
public class NoteCreatedEvent {
    private final Note note;

    public NoteCreatedEvent(Note note) {
        this.note = note;
    }

    public Note getNote() {
        return note;
    }
}
