/*
 * Makes a TimestampAdapter only for the exact raw type java.sql.Timestamp and returns null
 * otherwise; it asks the Gson instance for its java.util.Date adapter and wraps it.
 */
package quavovik;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        final TypeAdapter dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return new TimestampAdapter(dateAdapter);
    }
}
