/*
 * Stateless RxJava mapping function, shared through INSTANCE, casting each item to NoteItem for
 * NoteMapper.access$5400.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ElementMapper implements Function {
    public static final ElementMapper INSTANCE = new ElementMapper();

    private ElementMapper() {}

    @Override
    public final Object apply(Object item) {
        return NoteMapper.access$5400((NoteItem) item);
    }
}
