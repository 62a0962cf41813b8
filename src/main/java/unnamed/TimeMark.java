/*
 * A point on a time source that can tell how much time has elapsed since it, shift by a nanosecond
 * duration, and say whether the present has reached it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A reading of a TimeSource; durations are longs of nanoseconds.
 */
public interface TimeMark {
    long elapsedNow();

    @NotNull
    TimeMark plus(long duration);

    @NotNull
    TimeMark minus(long duration);

    boolean hasPassedNow();

    boolean hasNotPassedNow();
}
