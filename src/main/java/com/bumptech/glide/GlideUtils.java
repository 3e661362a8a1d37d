package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.fenrelio.joinsauto.app.App;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub1Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0107Dto;

import app.feed.ListItem;
import app.util2.CompatHelper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import labels.LabelFormatter;

/**
 * Static helpers plus an abstract set of hooks whose subclasses supply the atomic and reflective
 * operations. The unsynchronized reflection caches below are each resolved once and then reused.
 */
public abstract class GlideUtils {
    public static Field sCacheField;
    public static boolean sCacheFieldResolved;
    public static Class sThemedCacheClass;
    public static boolean sThemedCacheClassResolved;
    public static Field sUnthemedEntriesField;
    public static boolean sUnthemedEntriesFieldResolved;
    public static Field sImplField;
    public static boolean sImplFieldResolved;
    public static long sTraceTagApp;
    public static Method sIsTagEnabledMethod;

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Splits a "##"-separated list of image paths into IntentExtras pairs. Each pair holds the
     * resolved URL and the second '/' segment, or "" when there is none. Null or blank input
     * returns the shared EMPTY list, which callers must not modify.
     */
    public static List splitImagePaths(String key, String fileNameHeader, String str2) {
        if (str2 == null || StringsKt.isBlank(str2)) {
            return CollectionsKt.emptyList();
        }
        List listSplit = StringsKt.split(str2, new String[]{"##"}, false, 0);
        ArrayList arrayList = new ArrayList(listSplit.size());
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            // Any single '#' left over after splitting is stripped before trimming, so "a.jpg##"
            // and "#a.jpg" both give "a.jpg".
            String strTrim = StringsKt.trim((CharSequence) StringsKt.replace((String) it.next(), "#", "", false)).toString();
            arrayList.add(strTrim);
        }
        ArrayList nonEmptyList = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            // Empty entries, such as those from a trailing "##", are dropped so they never become
            // URLs.
            if (((String) item).length() > 0) {
                nonEmptyList.add(item);
            }
        }
        ArrayList result = new ArrayList(nonEmptyList.size());
        int nonEmptySize = nonEmptyList.size();
        int position = 0;
        while (position < nonEmptySize) {
            Object item = nonEmptyList.get(position);
            position++;
            String path = (String) item;
            List parts = StringsKt.split(path, new String[]{"/"}, false, 0);
            // The header is joined to the path with no separator, so it must already end with any
            // needed "/".
            String url = LabelFormatter.format(key, fileNameHeader + path);
            Object name = 1 < parts.size() ? parts.get(1) : "";
            result.add(new Pair(url, name));
        }
        return result;
    }

    /**
     * Case-sensitive: only the exact strings "GET" and "HEAD" count as body-less. A null method
     * throws NullPointerException.
     */
    public static final boolean requiresBody(String method) {
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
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

    /**
     * Builds a list item from a summary DTO. A null image name becomes "", so no image URLs are
     * added.
     */
    public static ListItem toCarSummary(JoinsCom0103Sub1Dto dto) {
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        // Blank name parts are skipped, so missing pieces do not leave double spaces.
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String strFormatPath = dto.getMId() + "/";
        String imgName = dto.getImgName();
        if (imgName == null) {
            imgName = "";
        }
        List arrayList = splitImagePaths("user", strFormatPath, imgName);
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        String aucSDate = dto.getAucSDate();
        String aucDate = dto.getAucDate();
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, arrayList2, bmLogoImage, null, aucSDate, aucDate);
    }

    /**
     * Like toCarSummary, but also builds status labels. Throws ParseException when the auction
     * start date is not "yyyy-MM-dd HH:mm:ss".
     */
    public static ListItem toCarDetail(JoinsCom0103Sub2Dto dto) throws ParseException {
        List labels;
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String strFormatPath = dto.getMId() + "/";
        String imgName = dto.getImgName();
        if (imgName == null) {
            imgName = "";
        }
        List arrayList = splitImagePaths("user", strFormatPath, imgName);
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        ArrayList mutableStringList = new ArrayList(10);
        Date date = new Date();
        String aucSDate = dto.getAucSDate();
        // Parsed in the device's default time zone and compared against the current time.
        Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(aucSDate);
        // Labels are added in this fixed order, and that order is the display order.
        if (date.before(date2)) {
            mutableStringList.add("경매대기");
        }
        if (Intrinsics.areEqual(dto.getDriveFlag(), "N")) {
            mutableStringList.add("운행불가");
        }
        if (Intrinsics.areEqual(dto.getApFlag(), "Y")) {
            mutableStringList.add("압류·저당");
        }
        if (Intrinsics.areEqual(dto.getEarlyScrapFlag(), "Y")) {
            mutableStringList.add("조기폐차");
        }
        if (Intrinsics.areEqual(dto.getOverAgeFlag(), "Y")) {
            mutableStringList.add("차령초과");
        }
        // Compared with carGubun as a number, unlike the string flags above.
        if (dto.getCarGubun() == 2) {
            mutableStringList.add("손상차량");
        }
        if (Intrinsics.areEqual(dto.getGearbox(), "수동")) {
            mutableStringList.add("수동");
        }
        // Frozen before sharing. An empty list is swapped for the shared EMPTY instance.
        if (mutableStringList.size() <= 0) {
            labels = CollectionsKt.emptyList();
        } else {
            labels = mutableStringList;
        }
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, arrayList2, bmLogoImage, labels, 1536);
    }

    /**
     * Builds a list item from an order DTO. The image name is passed through as is; a null value
     * yields no URLs.
     */
    public static ListItem toOrderItem(JoinsCus0107Dto dto, Context context) {
        String strS;
        int mNo = dto.getMNo();
        String modelName = dto.getModelName();
        String strFormatPath = dto.getMId() + "/";
        List arrayList = splitImagePaths("user", strFormatPath, dto.getImgName());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        Number buyPrice = dto.getBuyPrice();
        if (buyPrice != null) {
            // The price is truncated to int before formatting, so fractional amounts are dropped.
            // A null price leaves the text null.
            strS = "거래금액 : " + context.getString(2131820882, context.getString(2131820842, Integer.valueOf(buyPrice.intValue())));
        } else {
            strS = null;
        }
        return new ListItem(mNo, strS, null, modelName, null, null, arrayList2, bmLogoImage, null, 1844);
    }

    /**
     * Builds the message for a bad position index. A negative index is reported before size is
     * checked. A negative size throws IllegalArgumentException instead of returning a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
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
    public static final Bundle bundleOf(Pair... keyValuePairs) {
        Bundle bundle = new Bundle(keyValuePairs.length);
        for (Pair intentExtras : keyValuePairs) {
            String str = (String) intentExtras.getFirst();
            Object obj = intentExtras.getSecond();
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

    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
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
                strFormatMessage = String.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                strFormatMessage = String.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(strFormatMessage);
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
                strFormatMessage = String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(strFormatMessage);
        }
    }

    /**
     * Accepts 2 through 36 inclusive.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * Bounds are checked before order. An out-of-range pair throws IndexOutOfBoundsException even
     * if it is also reversed. A reversed in-range pair throws IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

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
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    /**
     * API 29 and up delegates to TraceStatus. Older versions call the hidden Trace.isTagEnabled
     * with TRACE_TAG_APP through reflection.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return androidx.tracing.Trace.isEnabled();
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

    public abstract void releaseWaiters();

    public abstract List filterNames(String param, List data);

    public abstract Method findMethod(Class type, Field field);

    public abstract Constructor findConstructor(Class data);

    public abstract String[] getFieldNames(Class paramTypes);

    public abstract void clearCache();

    public abstract boolean isSupportedType(Class data);
}
