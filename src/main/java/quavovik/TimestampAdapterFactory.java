package quavovik;

import R3.Gson;
import R3.TypeAdapter;
import R3.TypeAdapterFactory;
import Y3.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        // Delegates to whatever Date adapter this Gson has, so a custom Date format also governs
        // Timestamps.
        final TypeAdapter dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return new TimestampAdapter(dateAdapter);
    }
}
