package app.feed;

/*
 * Left out of the build: the library half of app/feed/ListItemMapper.java (the tree's
 * com.bumptech.glide.d_2) that cannot compile against the libraries' public API, cut verbatim from
 * that file: an unidentified shared-resources singleton (getSharedHelper),
 * OkHttp's Cookie date parser, whose patterns are private to okhttp3.Cookie (parseCookieDate), and
 * concurrent-futures' AtomicHelper hooks (that artifact is not in the build). Nothing in the app
 * calls them. Below those, verbatim, the library helpers (Guava-style preconditions,
 * OkHttp, fragment, tracing, core-ktx, appcompat's ResourcesFlusher and kotlin-stdlib internals)
 * that nothing in the app calls either. ListItemMapper keeps the app's mappers.
 */
import android.content.Context;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cookie.PatternHolder;
import factory.MemoryCacheFactory;
import futures.FutureListener;
import futures.FutureState;
import futures.FutureWaiter;
import shared.SharedResources;
import shared.SharedState;
import text.RegexUtils;
import timezone.TimeZones;
import com.google.android.gms.internal.measurement.FormatUtils;
import checks.NullChecks;
import format.LabelFormatter;
import hash.HashUtil;
import pair.IntentExtras;
import ranges.NumberRange;
import tracing.TraceStatus;

public abstract class ListItemMapper {
    public static volatile SharedState sSharedState;
    public static volatile SharedResources sHelper;

    /**
     * Returns the single process-wide SharedResources. Only the application context is kept, so
     * passing an Activity does not pin it.
     */
    public static SharedResources getSharedHelper(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Double-checked locking: sHelper is volatile, so the unlocked read sees a fully built
        // instance or null. The second read under the lock keeps two racing callers from each
        // creating one.
        SharedResources helper = sHelper;
        if (helper != null) {
            return helper;
        }
        synchronized (SharedResources.class) {
            helper = sHelper;
            if (helper == null) {
                SharedResources created = new SharedResources(0, new MemoryCacheFactory(4, applicationContext));
                sHelper = created;
                return created;
            }
            return helper;
        }
    }

    /**
     * Parses a cookie-style date from the first length chars of str into epoch millis in GMT.
     * Every field is required, and any missing or out-of-range field throws
     * IllegalArgumentException.
     */
    public static long parseCookieDate(String str, int length) {
        int pos = delimiterOffset(0, length, str, false);

        Matcher matcher = PatternHolder.timePattern.matcher(str);
        int year = -1;
        int month = -1;
        int dayOfMonth = -1;
        int hour = -1;
        int minute = -1;
        int second = -1;
        // Each run of date characters is one token. The first unfilled field whose pattern matches
        // the whole token claims it, so a later token that also matches is ignored.
        while (pos < length) {
            int end = delimiterOffset(pos + 1, length, str, true);
            matcher.region(pos, end);
            if (hour == -1 && matcher.usePattern(PatternHolder.timePattern).matches()) {
                String strGroup = matcher.group(1);
                hour = Integer.parseInt(strGroup);
                String strGroup2 = matcher.group(2);
                minute = Integer.parseInt(strGroup2);
                String strGroup3 = matcher.group(3);
                second = Integer.parseInt(strGroup3);
            } else if (dayOfMonth == -1 && matcher.usePattern(PatternHolder.dayOfMonthPattern).matches()) {
                String strGroup4 = matcher.group(1);
                dayOfMonth = Integer.parseInt(strGroup4);
            } else if (month == -1 && matcher.usePattern(PatternHolder.monthPattern).matches()) {
                String strGroup5 = matcher.group(1);
                Locale US = Locale.US;
                String strLowerCase = strGroup5.toLowerCase(US);
                Pattern pattern = PatternHolder.monthPattern;
                String strPattern = pattern.pattern();
                // The month number comes from where the lowercased name sits in the pattern's own
                // source, divided by 4. The set() below subtracts one, so this value is 1-based.
                month = RegexUtils.indexOf(strPattern, strLowerCase, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(PatternHolder.yearPattern).matches()) {
                String strGroup6 = matcher.group(1);
                year = Integer.parseInt(strGroup6);
            }
            pos = delimiterOffset(end + 1, length, str, false);
        }

        // Two-digit years are widened: 70..99 become 19xx and 0..69 become 20xx, so "94" gives
        // 1994 and "05" gives 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Also rejects a missing year, which is still -1 here.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZones.GMT);
        // Non-lenient, so an impossible date such as day 31 in a 30-day month throws from
        // getTimeInMillis instead of rolling over.
        gregorianCalendar.setLenient(false);
        // Field ids are the Calendar constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
        // SECOND and MILLISECOND. MONTH is 0-based, hence month - 1.
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, dayOfMonth);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    public abstract void setNext(FutureWaiter waiter, FutureWaiter value);

    public abstract void setThread(FutureWaiter waiter, Thread value);

    public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update);
}

    /**
     * Builds the message for a bad position index. A negative index is reported before size is
     * checked. A negative size throws IllegalArgumentException instead of returning a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return LabelFormatter.formatMessage("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return LabelFormatter.formatMessage("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static void beginTrace(String sectionName) {
        // Trace.beginSection rejects names longer than 127 characters, so longer names are cut
        // rather than failing.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    /**
     * Packs key/value pairs into a Bundle by runtime type. A null value is stored as a null
     * String. Unsupported types throw IllegalArgumentException.
     */
    public static final Bundle bundleOf(IntentExtras... keyValuePairs) {
        Bundle bundle = new Bundle(keyValuePairs.length);
        for (IntentExtras intentExtras : keyValuePairs) {
            String str = (String) intentExtras.key;
            Object obj = intentExtras.value;
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class<?> componentType = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + str + '\"');
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else if (!(obj instanceof SizeF)) {
                throw new IllegalArgumentException("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + str + '\"');
            } else {
                bundle.putSizeF(str, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * With ignoreCase, both upper- and lowercase forms are compared, because some characters only
     * match after a round trip through both.
     */
    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Element index: valid range is 0 <= index < size. With size 3, index 3 is rejected here but
     * allowed by checkPositionIndex.
     */
    public static void checkElementIndex(int index, int size) {
        String strFormatMessage;
        if (index < 0 || index >= size) {
            if (index < 0) {
                strFormatMessage = LabelFormatter.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                strFormatMessage = LabelFormatter.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(strFormatMessage);
        }
    }

    /**
     * Bounds are checked before order. An out-of-range pair throws IndexOutOfBoundsException even
     * if it is also reversed. A reversed in-range pair throws IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(FormatUtils.rangeMessageBuilder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(HashUtil.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Position index: index == size is allowed, as for an insertion point.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Valid only when 0 <= start <= end <= size. The message names the first offending bound:
     * start, then end, then their order.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String strFormatMessage;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                strFormatMessage = badPositionIndex(start, size, "start index");
            } else if (end < 0 || end > size) {
                strFormatMessage = badPositionIndex(end, size, "end index");
            } else {
                strFormatMessage = LabelFormatter.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(strFormatMessage);
        }
    }

    /**
     * Accepts 2 through 36 inclusive.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new NumberRange(2, 36, 1));
        }
    }

    public abstract void clearCache();

    // Finds the first date character in [start, end), or the first delimiter when invert is set.
    public static int delimiterOffset(int start, int end, String str, boolean invert) {
        while (start < end) {
            char cCharAt = str.charAt(start);
            // Control characters other than tab and every char from 127 up count as date
            // characters here.
            if ((cCharAt < ' ' && cCharAt != '\t' || cCharAt >= 127 || '0' <= cCharAt && cCharAt < ':'
                    || 'a' <= cCharAt && cCharAt < '{' || 'A' <= cCharAt && cCharAt < '[' || cCharAt == ':') == !invert) {
                return start;
            }
            start++;
        }
        return end;
    }


    /**
     * Clears the unthemed entries of a ThemedResourceCache through reflection. Each lookup is
     * tried once; the resolved flag is set even on failure, so a missing class or field turns
     * later calls into no-ops without retrying.
     */
    public static void flushThemedResourceCache(Object themedResourceCache) {
        if (!sThemedCacheClassResolved) {
            try {
                sThemedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            sThemedCacheClassResolved = true;
        }
        Class<?> cls = sThemedCacheClass;
        if (cls == null) {
            return;
        }
        if (!sUnthemedEntriesFieldResolved) {
            try {
                Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                sUnthemedEntriesField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            sUnthemedEntriesFieldResolved = true;
        }
        Field field = sUnthemedEntriesField;
        if (field == null) {
            return;
        }
        try {
            LongSparseArray longSparseArray = (LongSparseArray) field.get(themedResourceCache);
            // A null map is left alone; an access failure is logged, not thrown.
            if (longSparseArray != null) {
                longSparseArray.clear();
            }
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
    }

    /**
     * Never returns null: either the set instance or an exception.
     */
    public static App getAppInstance() {
        App app = App.instance;
        if (app != null) {
            return app;
        }
        NullChecks.throwUninitialized("instance");
        throw null;
    }

    /**
     * API 29 and up delegates to TraceStatus. Older versions call the hidden Trace.isTagEnabled
     * with TRACE_TAG_APP through reflection.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceStatus.isEnabled();
        }
        try {
            // The lookup is cached only after both reflective reads succeed. A failed lookup
            // leaves the method null, so it is retried on the next call.
            if (sIsTagEnabledMethod == null) {
                sTraceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                sIsTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) sIsTagEnabledMethod.invoke(null, Long.valueOf(sTraceTagApp))).booleanValue();
        } catch (Exception e) {
            // Exceptions thrown by isTagEnabled itself are rethrown unwrapped. Any other
            // reflection failure is logged and reported as disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Default hooks do nothing, and isSupported reports false unless a subclass overrides it.
     */
    public void onEnabledChanged(boolean enabled) {
    }

    public void onDisabledChanged(boolean disabled) {
    }

    public boolean isSupported() {
        return false;
    }

    public abstract void setNext(FutureWaiter waiter, FutureWaiter value);

    public abstract void setThread(FutureWaiter waiter, Thread value);

    public abstract void releaseWaiters();

    public abstract boolean casListeners(FutureState future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, FutureWaiter expect, FutureWaiter update);

    public abstract List filterNames(String param, List data);

    public abstract Method findMethod(Class type, Field field);

    public abstract Constructor findConstructor(Class data);

    public abstract String[] getFieldNames(Class paramTypes);

    public abstract void clearCache();

    public abstract boolean isSupportedType(Class data);
}






    /**
     * Returns -1 when the attribute is not defined. The TypedArray is recycled only after the
     * value is read.
     */
    public static int getThemeResourceId(Context resource, int identifier) {
        TypedArray typedArrayObtainStyledAttributes = resource.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{identifier});
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }




    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }




    /**
     * Case-sensitive: only the exact strings "GET" and "HEAD" count as body-less. A null method
     * throws NullPointerException.
     */
    public static final boolean requiresBody(String method) {
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }
