/*
 * Gson adapter that, on write, may swap the adapter for the declared type for one that matches the
 * value's runtime class. Reads always go to the delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class TypeAdapterRuntimeWrapper<T> extends TypeAdapter<T> {

    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    TypeAdapterRuntimeWrapper(Gson context, TypeAdapter<T> delegate, Type declaredType) {
        this.context = context;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    /**
     * Any Class counts, not only Object. For example, a declared List.class with an ArrayList
     * value yields ArrayList. A null value or a parameterized declared type keeps the declared
     * type.
     */
    private Type getRuntimeType(Type declared, Object value) {
        if (value != null && (declared == Object.class || declared instanceof TypeVariable || declared instanceof Class)) {
            return value.getClass();
        } else {
            return declared;
        }
    }

    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.getRuntimeType(this.declaredType, value);
        // Compares by identity, so only a Type object different from the declared one triggers a
        // new adapter lookup.
        if (runtimeType != this.declaredType) {
            chosen = this.context.getAdapter(TypeToken.get(runtimeType));
            // If the lookup returns a JsonAdapterWrapper but the delegate is not one, the delegate
            // is kept instead.
            if (chosen instanceof JsonAdapterAnnotationTypeAdapterFactory.JsonAdapterWrapper && !(this.delegate instanceof JsonAdapterAnnotationTypeAdapterFactory.JsonAdapterWrapper)) {
                chosen = this.delegate;
            }
        }

        chosen.write(out, value);
    }

    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }
}
