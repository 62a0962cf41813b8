/*
 * Static helpers for durations kept as plain long nanosecond counts, with ZERO as 0L, so comparing
 * and sign tests are ordinary long arithmetic.
 */
package unnamed;

/**
 * Helpers on a duration held as a long of nanoseconds.
 */
public final class Duration {

    public static int compareTo(long duration, long other) {
        return Long.compare(duration, other);
    }

    public static boolean isNegative(long duration) {
        return duration < 0;
    }

    public static long unaryMinus(long duration) {
        // Long.MIN_VALUE negates to itself, because long negation wraps.
        return -duration;
    }

    public static final class Companion {
        public static long getZERO() {
            return 0L;
        }
    }
}
