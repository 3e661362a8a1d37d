/*
 * Static helpers: one builds a named scope on a context with a fresh job, one finds a system app's
 * emoji font provider and builds a config from its signing certificates, and one splits a
 * media-type string into lowercased type, subtype and name/value parameters. Small utilities cover
 * hop-by-hop headers, edge-effect pulls, layout suppression, bounds checks, ranges, byte
 * comparison, hex text and closing resources. parseLanguageTag uses rangeUntil to find where each
 * regex match ends. The only state is the reflectionAvailable flag, which suppressLayoutCompat
 * clears after the first NoSuchMethodError.
 */
package app.util;

/*
 * Left out of the build: the library half of app/util/CompatHelper.java that cannot compile against
 * the libraries' public API, cut verbatim from that file: datastore's
 * preferencesDataStore scope (createNamedScope), emoji2's DefaultEmojiCompatConfig.create
 * (createEmojiConfig) and OkHttp's MediaType parser (parseLanguageTag). Nothing in the app calls
 * them. Below those, verbatim, the library helpers (OkHttp, play-services, androidx.core,
 * Glide, transition, okio and kotlin-stdlib internals) that nothing in the app calls either.
 * CompatHelper keeps the app's helpers.
 */
import text.regex.TaskRunnable;
import text.regex.StringUtils;
import text.regex.MatchGroup;
import text.regex.MatchGroupList;

import app.coroutines.job.JobRegistry;
import app.coroutines.job.JobElement;
import app.coroutines.job.ScopeFactory;

import model.BaseViewModel;

import dispatch.DispatcherHolder;
import dispatch.ListItem;

import app.coroutine.context.CombinedContext;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.ElementKey;
import app.coroutine.context.EmptyContext;
import app.coroutine.context.Element;

import scope.CoroutineScope;

import intrinsics.Intrinsics;

import store.NamedScope;
import store.ScopeDefaults;

import owner.ScopeOwner;

import matching.MatchHolder;

import emoji.SigningHelper28;
import emoji.FontRequestEmojiCompatConfig;
import emoji.EmojiCompatConfig;

import support.HtmlPluginFactory;

import app.sort.FontRequest;

import app.feed.ListItemMapper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import ranges.IntProgression;
import ranges.IntRange;
import duration.DurationUnit;
import hex.HexConstants;
import edgeeffect.EdgeEffectApi31;
import edgeeffect.EdgeEffectApi21;
import layout.ViewGroupApi29;
import strings.HashUtil;
import throwables.SuppressHelper;

public abstract class CompatHelper {
    /**
     * Combines the dispatcher context with a new job, wraps the result in a scope, and returns it
     * with the name, the owner and the default settings.
     */
    public static NamedScope createNamedScope(String name, ScopeOwner scopeOwner) {
        // Read so that the default dispatcher is initialised.
        ListItem defaultDispatcher = JobRegistry.DEFAULT;
        CoroutineContext context = DispatcherHolder.INSTANCE;
        JobElement job = new JobElement();
        CoroutineContext empty = EmptyContext.INSTANCE;
        // Adds a fresh job to the context and keeps the interceptor element last.
        if (job != empty) {
            // Any element already stored under the job's key is removed, so the new job replaces
            // it and is not added twice.
            CoroutineContext rest = context.minusKey(job.getKey());
            if (rest == empty) {
                context = job;
            } else {
                ElementKey interceptorKey = ElementKey.INSTANCE;
                Element interceptor = (Element) rest.get(interceptorKey);
                if (interceptor == null) {
                    context = new CombinedContext(rest, job);
                } else {
                    CoroutineContext withoutInterceptor = rest.minusKey(interceptorKey);
                    // For a context of element X followed by interceptor I, withoutInterceptor is
                    // X and the result nests as ((X, job), I).
                    if (withoutInterceptor == empty) {
                        context = new CombinedContext(job, interceptor);
                    } else {
                        context = new CombinedContext(new CombinedContext(withoutInterceptor, job), interceptor);
                    }
                }
            }
        }
        CoroutineScope coroutineScope = ScopeFactory.create(context);
        // The name is checked only after the scope is built, so a null name throws at this point.
        Intrinsics.checkNotNullParameter(name, "name");
        return new NamedScope(name, scopeOwner, ScopeDefaults.DEFAULT, coroutineScope);
    }

    public static EmojiCompatConfig createEmojiConfig(Context context) {
        // From API 28 the SigningHelper28 variant reads the provider package's signatures; older
        // levels use the base factory.
        HtmlPluginFactory htmlPluginFactory = Build.VERSION.SDK_INT >= 28 ? new SigningHelper28(8) : new HtmlPluginFactory(8);
        PackageManager packageManager = context.getPackageManager();
        ListItemMapper.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        // Asks the package manager for every content provider that answers the emoji-font action.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo providerInfo;
        // Finds the first provider that belongs to a system app.
        while (true) {
            if (!it.hasNext()) {
                // Setting null on exhaustion matters: without it, the last non-system provider
                // seen would be used.
                providerInfo = null;
                break;
            }
            providerInfo = it.next().providerInfo;
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so providers from apps outside the system
            // image are passed over.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest fontRequest;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // Each signature becomes a byte array, and all of them form the single certificate
                // set the font request checks against.
                Signature[] signatures = htmlPluginFactory.getSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    certificates.add(signatures[index].toByteArray());
                }
                List certificateSets = Collections.singletonList(certificates);
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        return fontRequest != null ? new EmojiCompatConfig(new FontRequestEmojiCompatConfig(context, fontRequest)) : null;
    }

    /**
     * Returns a BaseViewModel holding the input, the lowercased groups 1 and 2 of the first
     * pattern match, and the parameters as a flat array of alternating names and values; malformed
     * input throws IllegalArgumentException.
     */
    public static BaseViewModel parseLanguageTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        MatchHolder match = BaseViewModel.LANGUAGE_PATTERN.find(str, 0);
        if (match == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + str + '\"');
        }
        // The group list is cached on the match, so the second lookup below reuses it instead of
        // building another.
        MatchGroupList groups = (MatchGroupList) match.cache;
        if (groups == null) {
            groups = new MatchGroupList(match);
            match.cache = groups;
        }
        Intrinsics.checkNotNull(groups);
        // Locale.ROOT keeps the lowercasing independent of the device locale, where Turkish rules
        // would map "I" to a dotless i.
        String type = ((String) groups.get(1)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        MatchGroupList groups2 = (MatchGroupList) match.cache;
        if (groups2 == null) {
            groups2 = new MatchGroupList(match);
            match.cache = groups2;
        }
        Intrinsics.checkNotNull(groups2);
        String subtype = ((String) groups2.get(2)).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(subtype, "toLowerCase(...)");
        ArrayList arrayList = new ArrayList();
        Matcher matcher = (Matcher) match.matcher;
        // Scanning resumes right after the first match: if it ended at index 10, rangeUntil gives
        // last 9, so last becomes 10.
        int last = rangeUntil(matcher.start(), matcher.end()).last + 1;
        // Each loop step consumes one parameter match, and any tail the parameter pattern can't
        // match throws with the unparsed text.
        while (last < str.length()) {
            MatchHolder parameterMatch = BaseViewModel.SUBTYPE_PATTERN.find(str, last);
            if (parameterMatch == null) {
                String strSubstring = str.substring(last);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + strSubstring + "\" for: \"" + str + '\"').toString());
            }
            TaskRunnable matchResult = (TaskRunnable) parameterMatch.result;
            MatchGroup nameGroup = matchResult.group(1);
            String parameterName = nameGroup != null ? nameGroup.value : null;
            // A match with no name group is skipped by advancing past it, so it adds nothing to
            // the list.
            if (parameterName == null) {
                last = rangeUntil(((Matcher) parameterMatch.matcher).start(), ((Matcher) parameterMatch.matcher).end()).last + 1;
            } else {
                MatchGroup valueGroup = matchResult.group(2);
                String value = valueGroup != null ? valueGroup.value : null;
                // When group 2 is missing, group 3 must be present, and checkNotNull throws if it
                // isn't.
                if (value == null) {
                    MatchGroup matchGroup = matchResult.group(3);
                    Intrinsics.checkNotNull(matchGroup);
                    value = matchGroup.value;
                } else if (value.length() > 0 && ListItemMapper.charsEqual(value.charAt(0), '\'', false) && value.length() > 0 && ListItemMapper.charsEqual(value.charAt(StringUtils.getLastIndex(value)), '\'', false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                }
                arrayList.add(parameterName);
                arrayList.add(value);
                last = rangeUntil(((Matcher) parameterMatch.matcher).start(), ((Matcher) parameterMatch.matcher).end()).last + 1;
            }
        }
        return new BaseViewModel(str, type, subtype, (String[]) arrayList.toArray(new String[0]));
    }
}

    /**
     * Returns false for the eight hop-by-hop names, compared case-insensitively, so "keep-alive"
     * gives false and "Content-Type" gives true; a null name matches none of them and gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    /**
     * From API 31 the helper's own result is returned; below that, the pull is applied and the
     * whole deltaDistance is reported as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static void instantiateGlideModule(String packageName) {
        Object instance;
        Class moduleClass;
        try {
            moduleClass = Class.forName(packageName);
            instance = moduleClass;
        } catch (ClassNotFoundException e) {
            // A missing class becomes an IllegalArgumentException; each constructor failure below
            // is passed to throwGlideModuleError.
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
     * From API 29 the call is made directly; below it is tried only while reflectionAvailable is
     * true, and the first NoSuchMethodError clears the flag so later calls do nothing.
     */
    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi29.suppressLayout(group, suppress);
            return;
        }
        if (reflectionAvailable) {
            try {
                ViewGroupApi29.suppressLayout(group, suppress);
            } catch (NoSuchMethodError e) {
                reflectionAvailable = false;
            }
        }
    }

    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, the only value reported as having no input type.
        return editText.getInputType() != 0;
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative when either operand is, and size - offset < byteCount avoids the
        // overflow that offset + byteCount could cause: size 10, offset 4, byteCount 7 throws
        // because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int coerceIn(int value, int min, int max) {
        // Clamps the value: coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0; the min
        // test comes first, so min wins if min > max.
        return value < min ? min : value > max ? max : value;
    }

    public static final long convertDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // The conversion is done by the target unit's convert, with the source unit passed in.
        return targetUnit.unit.convert(value, sourceUnit.unit);
    }

    /**
     * The end is exclusive, so rangeUntil(3, 7) is 3..6; when end is Integer.MIN_VALUE, end - 1
     * would wrap around, so EMPTY is returned instead.
     */
    public static IntRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            IntRange intRange = IntRange.EMPTY;
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1, 1);
    }

    public static IntProgression stepProgression(IntRange intRange, int i) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        if (!(i > 0)) {
            throw new IllegalArgumentException(("Step must be positive, was: " + i + '.').toString());
        }
        int first = intRange.first;
        int last = intRange.last;
        // The new step takes the direction of the range: a range with step -1 given i = 2 yields
        // step -2; a non-positive i was already rejected above.
        if (intRange.step <= 0) {
            i = -i;
        }
        return new IntProgression(first, last, i);
    }

    public static final boolean regionMatches(int offset, int otherOffset, int byteCount, byte[] bArr, byte[] other) {
        Intrinsics.checkNotNullParameter(bArr, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        // Compares byteCount bytes from each offset; a byteCount of 0 or less returns true, and
        // any index beyond either array throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < byteCount; index++) {
            if (bArr[index + offset] != other[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String toHexString(int i) {
        // Zero is handled first because all eight of its digits would be skipped below, which
        // would leave an empty string.
        if (i == 0) {
            return "0";
        }
        char[] cArr = HexConstants.DIGITS;
        // Takes the eight 4-bit groups from most to least significant; the & 15 keeps the sign
        // bits of a negative value from reaching the index, so -1 uses index 15 in every place.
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
            throw new IndexOutOfBoundsException(HashUtil.outOfRangeMessage(start, "startIndex: ", ", endIndex: 8, size: 8"));
        }
        if (start <= 8) {
            return new String(chars, start, 8 - start);
        }
        throw new IllegalArgumentException(HashUtil.outOfRangeMessage(start, "startIndex: ", " > endIndex: 8"));
    }

    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                // With no earlier failure, an error from close propagates; otherwise it is added
                // as suppressed to th so the first failure stays primary.
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    SuppressHelper.addSuppressed(th, closeError);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static float getPullDistance(EdgeEffect edgeEffect) {
        // Before API 31 no distance is tracked, so the pull is always reported as 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }
