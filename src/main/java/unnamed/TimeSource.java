/*
 * Defines a source of time readings and its monotonic implementation, whose marks are raw long
 * readings wrapped in ValueTimeMark. Monotonic.markNow takes a reading from MonotonicTimeSource
 * and boxes it. Each mark method calls a static helper that takes the raw reading, and those
 * helpers call MonotonicTimeSource for differences, elapsed time and adjusted readings.
 * Subtraction accepts only another ValueTimeMark and throws for any other mark type.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

/**
 * A source of time that can take readings to denote a point in time.
 */
@SinceKotlin(version = "1.3")
@ExperimentalTime
public interface TimeSource {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Takes a reading of this source that can be later used to measure the passed time.
     */
    @NotNull
    TimeMark markNow();

    /**
     * A source of time whose marks can be compared to each other.
     */
    @SinceKotlin(version = "1.8")
    @ExperimentalTime
    interface WithComparableMarks extends TimeSource {
        @NotNull
        ComparableTimeMark markNow();
    }

    final class Monotonic implements TimeSource.WithComparableMarks {

        @NotNull
        public static final TimeSource.Monotonic INSTANCE = new TimeSource.Monotonic();

        @Override
        public ComparableTimeMark markNow() {
            return TimeSource.Monotonic.ValueTimeMark.box(readNow());
        }

        public long readNow() {
            // Returns the raw long. ValueTimeMark interprets it only through MonotonicTimeSource
            // calls, never by plain arithmetic.
            return MonotonicTimeSource.INSTANCE.markNow();
        }

        @Override
        @NotNull
        public String toString() {
            return MonotonicTimeSource.INSTANCE.toString();
        }

        @JvmInline
        @SinceKotlin(version = "1.7")
        @ExperimentalTime
        public static final class ValueTimeMark implements ComparableTimeMark {

            /**
             * The raw reading. Equality and hashing use only this value, so two marks with the
             * same reading are equal.
             */
            public final long reading;

            /**
             * Checks the type before unboxing. For example, if other belongs to a different class
             * and reading is 42, the message contains ValueTimeMark(reading=42) followed by
             * other's toString.
             */
            public static long differenceTo(long reading, @NotNull ComparableTimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                if (!(other instanceof TimeSource.Monotonic.ValueTimeMark)) {
                    throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                            + describe(reading) + " and " + other);
                }
                return difference(reading, ((TimeSource.Monotonic.ValueTimeMark) other).unbox());
            }

            @Override
            public ComparableTimeMark plus(long duration) {
                // Returns a new mark and leaves this one unchanged, because reading is final.
                return box(plusValue(duration));
            }

            @Override
            public ComparableTimeMark minus(long duration) {
                return box(minusValue(duration));
            }

            public ValueTimeMark(long reading) {
                this.reading = reading;
            }

            public static final TimeSource.Monotonic.ValueTimeMark box(long reading) {
                return new TimeSource.Monotonic.ValueTimeMark(reading);
            }

            public static final int compareReadings(long reading, long other) {
                // Compares the Duration from difference against ZERO, so the sign of the result
                // follows the sign of that difference.
                return Duration.compareTo(difference(reading, other), Duration.Companion.getZERO());
            }

            public static int compareOther(long reading, @NotNull ComparableTimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                // Boxes the raw reading so the instance compareTo handles the comparison.
                return box(reading).compareTo(other);
            }

            public static long identity(long reading) {
                return reading;
            }

            public static long elapsedFrom(long reading) {
                return MonotonicTimeSource.INSTANCE.elapsedFrom(reading);
            }

            public static boolean equalsObject(long reading, Object other) {
                if (!(other instanceof TimeSource.Monotonic.ValueTimeMark)) {
                    return false;
                }
                return reading == ((TimeSource.Monotonic.ValueTimeMark) other).unbox();
            }

            public static final boolean equalsReading(long reading, long other) {
                return reading == other;
            }

            public static boolean hasNotPassed(long reading) {
                // True only when elapsedFrom gives a negative duration. hasPassed is its exact
                // complement, so an elapsed time of zero counts as passed.
                return Duration.isNegative(elapsedFrom(reading));
            }

            public static boolean hasPassed(long reading) {
                return !Duration.isNegative(elapsedFrom(reading));
            }

            public static int hash(long reading) {
                // Long.hashCode XORs the upper and lower 32 bits, which stays consistent with
                // equalsObject because both use only the reading.
                return Long.hashCode(reading);
            }

            public static final long difference(long reading, long other) {
                return MonotonicTimeSource.INSTANCE.differenceBetween(reading, other);
            }

            public static long minusDuration(long reading, long duration) {
                // Subtraction negates the duration and reuses adjustReading, so plus and minus
                // share one adjustment path.
                return MonotonicTimeSource.INSTANCE.adjustReading(reading, Duration.unaryMinus(duration));
            }

            public static long plusDuration(long reading, long duration) {
                return MonotonicTimeSource.INSTANCE.adjustReading(reading, duration);
            }

            public static String describe(long reading) {
                return "ValueTimeMark(reading=" + reading + ")";
            }

            @Override
            public int compareTo(@NotNull ComparableTimeMark other) {
                // Uses the interface's default comparison and not compareReadings, so marks of
                // other types reach the same checks the default applies.
                return ComparableTimeMark.DefaultImpls.compareTo(this, other);
            }

            @Override
            public long elapsedNow() {
                return elapsedFrom(this.reading);
            }

            @Override
            public boolean hasPassedNow() {
                return hasPassed(this.reading);
            }

            @Override
            public boolean hasNotPassedNow() {
                return hasNotPassed(this.reading);
            }

            @Override
            public boolean equals(Object other) {
                return equalsObject(this.reading, other);
            }

            @Override
            public int hashCode() {
                return hash(this.reading);
            }

            public long minusValue(long duration) {
                return minusDuration(this.reading, duration);
            }

            @Override
            public long minus(@NotNull ComparableTimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                // other is checked for null here and again inside differenceTo.
                return differenceTo(this.reading, other);
            }

            @Override
            public String toString() {
                return describe(this.reading);
            }

            public long plusValue(long duration) {
                return plusDuration(this.reading, duration);
            }

            /**
             * Gives the same value as the reading field; the helpers use it to read another mark
             * after a type check.
             */
            public final long unbox() {
                return this.reading;
            }
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
