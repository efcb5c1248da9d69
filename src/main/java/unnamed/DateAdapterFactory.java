/*
 * A Gson TypeAdapter for Date that formats and parses text with one shared US-locale DateFormat
 * built from the given date and time styles. When reading, it hands the parsed epoch millis to the
 * DateStyle kind, which builds the returned value. A JSON null maps to a null Date in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/** Reads and writes dates of one kind in the given DateFormat date and time styles (US locale). */
public final class DateAdapterFactory extends TypeAdapter<Date> {
    private final DateStyle kind;
    private final DateFormat format;

    public DateAdapterFactory(DateStyle kind, int dateStyle, int timeStyle) {
        this.kind = kind;
        this.format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // DateFormat is not thread-safe, so every format and parse call locks the one shared
        // instance.
        synchronized (format) {
            out.value(format.format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            synchronized (format) {
                return kind.fromMillis(format.parse(text).getTime());
            }
        } catch (ParseException error) {
            // Text that cannot be parsed is reported as Gson's JsonSyntaxException, carrying the
            // text and the ParseException as its cause.
            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date", error);
        }
    }
}
