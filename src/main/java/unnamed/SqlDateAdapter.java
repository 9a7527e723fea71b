/*
 * Serializes java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern for Gson. FACTORY
 * hands out a new adapter only when the requested raw type is exactly java.sql.Date, returning
 * null otherwise so Gson keeps looking.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        // SimpleDateFormat is not thread-safe, so formatting and parsing run under this adapter's
        // lock.
        synchronized (this) {
            out.value(value == null ? null : dateFormat.format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        synchronized (this) {
            if (in.peek() != JsonToken.NULL) {
                try {
                    java.util.Date date = dateFormat.parse(in.nextString());
                    // Converts through epoch milliseconds because the parser returns a
                    // java.util.Date.
                    return new Date(date.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }

            // A JSON null is consumed and read as a null Date.
            in.nextNull();
        }

        return null;
    }
}
