/*
 * Reads and writes java.sql.Time as a 12-hour clock string with seconds and an AM/PM marker. Its
 * FACTORY answers only when the raw type is exactly java.sql.Time, creating a new adapter and
 * format each time, and returns null otherwise. Parsing and formatting happen under a lock on the
 * adapter.
 */
package quavovik;

import R3.Gson;
import R3.TypeAdapter;
import R3.TypeAdapterFactory;
import R3.p_2;
import Y3.TypeToken;
import Z3.JsonReader;
import Z3.JsonWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            return typeToken.getRawType() == java.sql.Time.class
                    ? new SqlTimeAdapter()
                    : null;
        }
    };

    /**
     * hh runs from 01 to 12, so the a marker alone tells morning from afternoon.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() { }

    @Override
    public final Time read(JsonReader in) {
        // 9 is the null token
        if (in.Q() == 9) {
            in.M();
            return null;
        }
        // A parse failure becomes a p_2 whose message carries the input text and the in.v() value,
        // with the ParseException as its cause.
        String timestampString = in.O();
        synchronized (this) {
            TimeZone originalTimeZone = format.getTimeZone();
            try {
                java.util.Date utilDate = format.parse(timestampString);
                return new java.sql.Time(utilDate.getTime());
            } catch (ParseException e) {
                throw new p_2("Failed parsing '" + timestampString + "' as SQL Time; at path "
                        + in.v(), e);
            } finally {
                format.setTimeZone(originalTimeZone);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        Time time = (Time) value;
        if (time == null) {
            out.s();
            return;
        }
        String dateString;
        synchronized (this) {
            // Only the formatting is locked; the result is written after the lock is released.
            dateString = format.format(time);
        }
        out.J(dateString);
    }
}
