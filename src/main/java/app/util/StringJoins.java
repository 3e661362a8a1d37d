package app.util;

/**
 * Outlined helpers of the compiled code: one step of a data class hash, string joins and
 * appends to a builder.
 */
public final class StringJoins {
    private StringJoins() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** prefix + number + suffix. */
    public static String wrap(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The two joined. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The three joined. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static void append(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void append(StringBuilder sb, int a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
