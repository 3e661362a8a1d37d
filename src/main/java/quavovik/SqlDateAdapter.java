/*
 * Converts java.sql.Date values to and from strings in the pattern "MMM d, yyyy". FACTORY builds a
 * new adapter, each with its own SimpleDateFormat, only when the requested raw type is exactly
 * java.sql.Date, and returns null for other types. read and write share that format and lock on
 * the adapter around its use.
 */
package quavovik;

import R3.Gson;
import R3.TypeAdapter;
import R3.TypeAdapterFactory;
import R3.p_2;
import Y3.TypeToken;
import Z3.JsonReader;
import Z3.JsonWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            return typeToken.getRawType() == java.sql.Date.class
                    ? new SqlDateAdapter()
                    : null;
        }
    };

    /**
     * Created with the default locale, so the month abbreviations read and written follow that
     * locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() { }

    @Override
    public final java.sql.Date read(JsonReader in) {
        // 9 is the null token
        if (in.Q() == 9) {
            in.M();
            return null;
        }
        String timestampString = in.O();
        // SimpleDateFormat keeps mutable state, so parsing is serialized on this adapter.
        synchronized (this) {
            TimeZone originalTimeZone = format.getTimeZone();
            try {
                java.util.Date utilDate = this.format.parse(timestampString);
                return new java.sql.Date(utilDate.getTime());
            } catch (ParseException e) {
                throw new p_2("Failed parsing '" + timestampString + "' as SQL Date; at path "
                        + in.v(), e);
            } finally {
                // Restores the zone in finally, so it holds after both a successful parse and a
                // thrown p_2.
                this.format.setTimeZone(originalTimeZone);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        java.sql.Date date = (java.sql.Date) value;
        if (date == null) {
            out.s();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = this.format.format(date);
        }
        out.J(dateString);
    }
}
