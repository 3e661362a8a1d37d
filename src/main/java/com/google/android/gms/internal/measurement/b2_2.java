package com.google.android.gms.internal.measurement;

/**
 * Outlined string helpers of the compiled code (the package is the shrinker's choice, not the
 * library's): a join of two, and four appends to a builder.
 */
public final class b2_2 {
    private b2_2() {
    }

    /** The two joined. */
    public static String h(String first, String second) {
        return first + second;
    }

    public static void s(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void q(StringBuilder sb, int a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
