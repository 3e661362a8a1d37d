package n0;

/**
 * Outlined helpers of the compiled code: one step of a data class hash and string joins.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int i(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** prefix + number + suffix. */
    public static String l(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The three joined. */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
