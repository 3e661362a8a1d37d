/*
 * Combines an abstract base of layout, drag, fling, margin and typeface callbacks left to
 * subclasses with static helpers that stand apart from it. The helpers cover a per-process
 * instant-app check cached against the application context, Korean particle choice by the last
 * syllable's final consonant, trimmed joining of non-blank items, mapping single-letter codes to
 * Korean labels, and integer clamping. The only shared state is the pair of instant-app cache
 * fields, which the synchronized isInstantApp alone reads and writes.
 */
package app.util;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CompatHelper {
    /**
     * Cache for isInstantApp: a stored answer is reused only while the very same application
     * context object is passed in again.
     */
    public static Context appContext = null;
    public static Boolean cachedInstantApp;
    public static boolean reflectionAvailable = true;

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Default no-op and false hooks that subclasses may override; the other members have no body
     * here.
     */
    public void onReset() {
    }

    public boolean isInProgress() {
        return false;
    }

    public abstract int getLayoutIndex(CoordinatorLayout coordinatorLayout);

    public abstract int getCount();

    public abstract int getViewIndex(View view);

    public abstract int getSize();

    public abstract float getOffsetAt(int index);

    /**
     * On a miss the cached answer is cleared and recomputed: O and later ask the package manager,
     * older releases take the presence of the instant-apps runtime class on the context's class
     * loader as the answer. The context is stored last, and the class lock keeps the context and
     * answer pair consistent between callers.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = cachedInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        cachedInstantApp = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp;
    }

    /**
     * Always throws, wrapping the reflection failure with the class named in the message.
     */
    public static void throwGlideModuleError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * Picks between the paired forms of a particle by whether the word's last syllable has a final
     * consonant; an unknown particle is appended unchanged, and an empty word throws
     * NoSuchElementException.
     */
    public static String attachPostposition(String word, String particle) {
        if (word.length() != 0) {
            // By the Unicode Hangul syllable layout, (code − 44032) % 28 is the final-consonant
            // index, 0 meaning none: 강 (44053) gives 21 and takes 이, while 가 (44032) gives 0 and
            // takes 가.
            int finalConsonant = (word.charAt(StringsKt.getLastIndex(word)) - 44032) % 28;
            boolean hasFinalConsonant = finalConsonant != 0;
            switch (particle) {
                case "가":
                case "이":
                    return word.concat(hasFinalConsonant ? "이" : "가");
                case "과":
                case "와":
                    return word.concat(hasFinalConsonant ? "과" : "와");
                case "나":
                case "이나":
                    return word.concat(hasFinalConsonant ? "이나" : "나");
                case "는":
                case "은":
                    return word.concat(hasFinalConsonant ? "은" : "는");
                case "로":
                case "으로":
                    // Index 8 is ㄹ, which takes 로 as a vowel ending does, so 서울 gives 서울로 while 부산
                    // gives 부산으로.
                    return word.concat(hasFinalConsonant && finalConsonant != 8 ? "으로" : "로");
                case "를":
                case "을":
                    return word.concat(hasFinalConsonant ? "을" : "를");
                default:
                    return word.concat(particle);
            }
        }
        throw new NoSuchElementException("Char sequence is empty.");
    }

    /**
     * Each item becomes its trimmed toString, nulls and empty results are dropped, then no items
     * give an empty string and one item is returned alone.
     */
    public static String joinNonBlank(String separator, List items) {
        ArrayList trimmed = new ArrayList();
        for (Object raw : items) {
            String s = raw != null ? StringsKt.trim((CharSequence) raw.toString()).toString() : null;
            if (s != null) {
                trimmed.add(s);
            }
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object next : trimmed) {
            if (((String) next).length() > 0) {
                nonEmpty.add(next);
            }
        }
        if (nonEmpty.isEmpty()) {
            return "";
        }
        if (nonEmpty.size() == 1) {
            return (String) CollectionsKt.first(nonEmpty);
        }
        // Separators other than a single space are padded with spaces: "/" over [" a ", null, "",
        // "b"] gives "a / b"; limit -1 disables truncation.
        return CollectionsKt.joinToString(nonEmpty, !separator.equals(" ") ? " " + separator + " " : " ", "", "", -1, "...", null);
    }

    /**
     * For a one-character string, hashCode equals its char code (N 78, Q 81, Y 89), so the hash
     * narrows the case and equals confirms it; Y gives 있음, N 없음, Q 잘 모름, null or anything else an
     * empty string.
     */
    public static String getPresenceLabel(String code) {
        if (code == null) {
            return "";
        }
        int hashCode = code.hashCode();
        return hashCode != 78 ? hashCode != 81 ? (hashCode == 89 && code.equals("Y")) ? "있음" : "" : code.equals("Q") ? "잘 모름" : "" : code.equals("N") ? "없음" : "";
    }

    /**
     * Same scheme with X (88) as the unknown code: Y gives 운행 가능, N 운행 불가, X 잘 모름, anything else
     * an empty string.
     */
    public static String getOperationStatus(String code) {
        if (code == null) {
            return "";
        }
        int hashCode = code.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && code.equals("Y")) ? "운행 가능" : "" : code.equals("X") ? "잘 모름" : "" : code.equals("N") ? "운행 불가" : "";
    }

    /**
     * Y gives 대상, N 비대상, X 잘 모름, and null or any other code an empty string.
     */
    public static String getTargetLabel(String code) {
        if (code == null) {
            return "";
        }
        int hashCode = code.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && code.equals("Y")) ? "대상" : "" : code.equals("X") ? "잘 모름" : "" : code.equals("N") ? "비대상" : "";
    }

    /**
     * Returns the same labels for the same codes as getTargetLabel.
     */
    public static String getTargetStatus(String code) {
        if (code == null) {
            return "";
        }
        int hashCode = code.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && code.equals("Y")) ? "대상" : "" : code.equals("X") ? "잘 모름" : "" : code.equals("N") ? "비대상" : "";
    }

    /**
     * Throws when min exceeds max, otherwise clamps: 15 in 0..10 gives 10, -3 gives 0.
     */
    public static int coerceInRange(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public abstract boolean isViewDraggable(View view);

    public abstract boolean onFling(float f, float f2);

    public abstract void onStateChanged(int i);

    public abstract boolean canFling(float f);

    public abstract boolean canSwipeView(View view, float f);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void applyMarginRange(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getStateCount();

    public abstract void onDrawComplete();

    public abstract void onRecycle();

    public abstract int getMaxCount();

    public abstract int getOffset();

    public abstract void onTypefaceLoaded(Typeface typeface, boolean fallback);
}
