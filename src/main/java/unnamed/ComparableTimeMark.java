/*
 * Extends TimeMark with subtraction of two marks and ordering, and DefaultImpls.compareTo derives
 * the order from minus, so an implementation only has to get the difference right.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A time mark that can be subtracted from and compared to marks of the same source.
 */
public interface ComparableTimeMark extends TimeMark, Comparable<ComparableTimeMark> {
    @NotNull
    ComparableTimeMark plus(long duration);

    @NotNull
    ComparableTimeMark minus(long duration);

    long minus(@NotNull ComparableTimeMark other);

    final class DefaultImpls {
        /**
         * Orders by the sign of self.minus(other).
         */
        public static int compareTo(@NotNull ComparableTimeMark self, @NotNull ComparableTimeMark other) {
            // Example: self taken 5000 ns after other gives minus 5000, which Long.compare against
            // ZERO turns into 1.
            return Duration.compareTo(self.minus(other), Duration.Companion.getZERO());
        }
    }
}
