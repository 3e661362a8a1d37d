package com.bumptech.glide;

/*
 * Left out of the build: the library half of com/bumptech/glide/GlideUtils.java (the tree's
 * com.bumptech.glide.d_2) that cannot compile against the libraries' public API, cut from that file
 * as it stood in the first commit: an unidentified shared-resources singleton (getSharedHelper),
 * OkHttp's Cookie date parser, whose patterns are private to okhttp3.Cookie (parseCookieDate), and
 * concurrent-futures' AtomicHelper hooks (that artifact is not in the build). Nothing in the app
 * calls them. GlideUtils keeps the app's mappers and the library helpers that compile.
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

public abstract class GlideUtils {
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
