/*
 * Gson adapter that writes a Date as a US medium date-time string and reads one back by trying
 * several DateFormat patterns in turn, with ISO parsing as a fallback. Reads and writes lock on
 * the adapter because DateFormat instances keep mutable state.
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapt a Json date string to the corresponding {@link Date} Object
 *
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matches only the exact Date class; for any other type, Date subclasses included, it
            // returns null so Gson keeps searching.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    private final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // Stays first because write always uses index 0, so written strings match the first format
        // tried on read.
        formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));
        // Skipped when the default locale is US, which keeps the same pattern from being added
        // twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        if (Platform.supportsSqlDate()) {
            formats.add(DateFormats.getSqlDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
    }

    @Override public void write(JsonWriter out, Date value) throws IOException {
        synchronized (this) {
            if (value == null) {
                out.nullValue();
            } else {
                String dateFormatAsString = formats.get(0).format(value);
                out.value(dateFormatAsString);
            }
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to null before any parsing.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return parseDate(in.nextString());
    }

    private Date parseDate(String value) {
        synchronized (this) {
            // The first format that parses wins, and a ParseException just moves on to the next.
            for (DateFormat dateFormat : formats) {
                try {
                    return dateFormat.parse(value);
                } catch (ParseException ignored) {
                }
            }

            // ISO parsing is the last try, and its failure becomes a JsonSyntaxException carrying
            // the unparsed string.
            try {
                return IsoDateUtils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(value, e);
            }
        }
    }
}
