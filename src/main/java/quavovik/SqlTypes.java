/*
 * Decides at class load whether java.sql.Date can be loaded and sets the three factory fields from
 * that. When it can, they point at the date, time and timestamp adapters' factories. When it
 * cannot, all three stay null, so users check SUPPORTS_SQL_DATE or null first.
 */
package quavovik;

import R3.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypes {
    public static TypeAdapterFactory DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static TimestampAdapterFactory TIMESTAMP_FACTORY;

    /**
     * Whether the {@code java.sql.Date} class can be loaded.
     */
    public static final boolean SUPPORTS_SQL_DATE;

    static {
        boolean sqlDteSupport = false;
        try {
            Class.forName("java.sql.Date");
            sqlDteSupport = true;
        } catch (ClassNotFoundException ex) {
        }
        SUPPORTS_SQL_DATE = sqlDteSupport;

        if (SUPPORTS_SQL_DATE) {
            new SqlDateType(0, Date.class);
            new SqlDateType(1, Timestamp.class);
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = TimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
