/*
 * Handles java.sql.Timestamp by delegating to a java.util.Date adapter. read asks it for a Date
 * and wraps the milliseconds in a new Timestamp, passing null through. write hands the Timestamp
 * to it unchanged, since Timestamp is a Date subclass.
 */
package quavovik;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

    public final TypeAdapter dateAdapter;

    public TimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Timestamp read(JsonReader in) throws IOException {
        Date date = (Date) dateAdapter.read(in);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        dateAdapter.write(out, timestamp);
    }
}
