package app.util2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.time.DurationUnit;
import kotlin.collections.CollectionsKt;
import kotlin.ExceptionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public abstract class CompatHelper {
    public static Context appContext = null;
    public static Boolean cachedInstantApp;
    public static boolean reflectionAvailable = true;

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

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

    public static boolean isEndToEndHeader(String str) {
        // Returns true for every name except the listed hop-by-hop headers, compared
        // case-insensitively.
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cached = cachedInstantApp;
            // The cached answer is reused only for the same application context. Any other context
            // triggers a fresh check that replaces the cache.
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        cachedInstantApp = null;
        if (Build.VERSION.SDK_INT >= 26) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Before API 26 an instant app is detected by whether this runtime class can be
                // loaded.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    public static void instantiateGlideModule(String packageName) {
        Object instance;
        Class moduleClass;
        try {
            moduleClass = Class.forName(packageName);
            instance = moduleClass;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            instance = moduleClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throwGlideModuleError(moduleClass, e);
            throw null;
        } catch (IllegalAccessException e) {
            throwGlideModuleError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwGlideModuleError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwGlideModuleError(moduleClass, e);
            throw null;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    /**
     * Always throws, naming the class and wrapping the reflective cause; the throw null lines
     * after each call are never reached.
     */
    public static void throwGlideModuleError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
            return;
        }
        if (reflectionAvailable) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // A failed call below API 29 turns the attempt off for the rest of the process, so
                // the failing lookup is tried only once.
                reflectionAvailable = false;
            }
        }
    }

    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, meaning no input type is set.
        return editText.getInputType() != 0;
    }

    public static String attachPostposition(String str, String particle) {
        if (str.length() != 0) {
            // Only meaningful when the last char is a precomposed Hangul syllable: subtracting the
            // block start and taking mod 28 gives the final-consonant index, 0 meaning none. For
            // example, 밥 gives 4133 % 28 = 17, so it takes 을; 서울 gives 6840 % 28 = 8.
            int finalConsonant = (str.charAt(StringsKt.getLastIndex(str)) - 44032) % 28;
            boolean hasFinalConsonant = finalConsonant != 0;
            switch (particle) {
                case "가":
                case "이":
                    return str.concat(hasFinalConsonant ? "이" : "가");
                case "과":
                case "와":
                    return str.concat(hasFinalConsonant ? "과" : "와");
                case "나":
                case "이나":
                    return str.concat(hasFinalConsonant ? "이나" : "나");
                case "는":
                case "은":
                    return str.concat(hasFinalConsonant ? "은" : "는");
                case "로":
                case "으로":
                    // Index 8 is the ㄹ final, which takes 로 like a vowel ending, so 서울 becomes 서울로
                    // and 밥 becomes 밥으로.
                    return str.concat(hasFinalConsonant && finalConsonant != 8 ? "으로" : "로");
                case "를":
                case "을":
                    return str.concat(hasFinalConsonant ? "을" : "를");
                default:
                    return str.concat(particle);
            }
        }
        throw new NoSuchElementException("Char sequence is empty.");
    }

    public static String joinNonBlank(String str, List list) {
        ArrayList arrayList = new ArrayList();
        for (Object raw : list) {
            String s = raw != null ? StringsKt.trim((CharSequence) raw.toString()).toString() : null;
            if (s != null) {
                arrayList.add(s);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        // An empty list, or one whose items are all null or blank, gives "".
        if (arrayList2.isEmpty()) {
            return "";
        }
        if (arrayList2.size() == 1) {
            return (String) CollectionsKt.first(arrayList2);
        }
        // A single space is used as is; any other separator is padded with spaces, so "/" with ["a
        // ", null, " ", "b"] gives "a / b".
        return CollectionsKt.joinToString(arrayList2, !str.equals(" ") ? " " + str + " " : " ", "", "", -1, "...", null);
    }

    public static String getPresenceLabel(String str) {
        if (str == null) {
            return "";
        }
        // For a one-char string the hash is the char code, so 78, 81, 88 and 89 are N, Q, X and Y.
        // The equals check confirms the match, and anything else, null included, yields "".
        int hashCode = str.hashCode();
        return hashCode != 78 ? hashCode != 81 ? (hashCode == 89 && str.equals("Y")) ? "있음" : "" : str.equals("Q") ? "잘 모름" : "" : str.equals("N") ? "없음" : "";
    }

    public static String getOperationStatus(String str) {
        if (str == null) {
            return "";
        }
        int hashCode = str.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && str.equals("Y")) ? "운행 가능" : "" : str.equals("X") ? "잘 모름" : "" : str.equals("N") ? "운행 불가" : "";
    }

    public static String getTargetLabel(String str) {
        if (str == null) {
            return "";
        }
        int hashCode = str.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && str.equals("Y")) ? "대상" : "" : str.equals("X") ? "잘 모름" : "" : str.equals("N") ? "비대상" : "";
    }

    public static String getTargetStatus(String str) {
        if (str == null) {
            return "";
        }
        int hashCode = str.hashCode();
        return hashCode != 78 ? hashCode != 88 ? (hashCode == 89 && str.equals("Y")) ? "대상" : "" : str.equals("X") ? "잘 모름" : "" : str.equals("N") ? "비대상" : "";
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values tests both sign bits at once. Comparing size - offset, rather than
        // offset + byteCount, cannot overflow. With size 10 and offset 4, byteCount 6 passes and 7
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int coerceIn(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final long convertDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        // Both units must be non-null; a null unit throws before any conversion.
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(value, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
    }

    public static IntRange rangeUntil(int start, int end) {
        // A half-open range [start, end) becomes the closed range start..end-1. When end is
        // Integer.MIN_VALUE, end-1 would wrap around, so an empty range is returned instead.
        if (end <= Integer.MIN_VALUE) {
            IntRange intRange = IntRange.Companion.getEMPTY();
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }

    public static IntProgression stepProgression(IntRange intRange, int i) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        if (!(i > 0)) {
            throw new IllegalArgumentException(("Step must be positive, was: " + i + '.').toString());
        }
        int first = intRange.getFirst();
        int last = intRange.getLast();
        if (intRange.getStep() <= 0) {
            // The step takes the sign of the range's direction, so a descending range keeps
            // descending.
            i = -i;
        }
        return IntProgression.Companion.fromClosedRange(first, last, i);
    }

    public static final boolean regionMatches(int offset, int otherOffset, int byteCount, byte[] bArr, byte[] other) {
        Intrinsics.checkNotNullParameter(bArr, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        // Does no bounds checking, so callers must keep both regions inside their arrays. A
        // byteCount of 0 always matches.
        for (int index = 0; index < byteCount; index++) {
            if (bArr[index + offset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String toHexString(int i) {
        if (i == 0) {
            // Handled up front because skipping leading zeros would otherwise leave an empty
            // string.
            return "0";
        }
        char[] cArr = "0123456789abcdef".toCharArray();
        char c = cArr[(i >> 28) & 15];
        char c2 = cArr[(i >> 24) & 15];
        char c3 = cArr[(i >> 20) & 15];
        char c4 = cArr[(i >> 16) & 15];
        char c5 = cArr[(i >> 12) & 15];
        char c6 = cArr[(i >> 8) & 15];
        char c7 = cArr[(i >> 4) & 15];
        char c8 = cArr[i & 15];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = c;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        // Skips leading zeros.
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: 8, size: 8");
        }
        if (start <= 8) {
            return new String(chars, start, 8 - start);
        }
        throw new IllegalArgumentException("startIndex: " + start + " > endIndex: 8");
    }

    public static int coerceInRange(int value, int min, int max) {
        // Unlike coerceIn, an inverted range is rejected instead of silently favouring min.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                // With no primary failure, an exception from close() propagates. Otherwise it is
                // attached as suppressed, so the original throwable stays the one reported.
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(th, closeError);
                }
            }
        } catch (Throwable undeclared) {
            // Lets a checked exception from close() escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public static float getPullDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        // Before API 31 the pull distance is never read back and is always reported as 0.
        return 0.0f;
    }

    public abstract boolean isViewDraggable(View view);

    public abstract boolean onFling(float f, float f2);

    public abstract void onStateChanged(int i);

    public abstract boolean canFling(float f);

    public abstract boolean canSwipeView(View view, float f);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void applyMarginRange(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getStateCount();

    public abstract void onDrawComplete();

    public abstract void onRecycle();

    public abstract int getMaxCount();

    public abstract int getOffset();

    public abstract void onTypefaceLoaded(Typeface typeface, boolean z);
}
