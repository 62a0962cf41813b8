/*
 * Wraps System.nanoTime(): marks are raw readings, and elapsed time, differences and adjustments
 * are plain long nanosecond arithmetic on them.
 */
package unnamed;

/**
 * Readings of System.nanoTime(); durations are longs of nanoseconds.
 */
public final class MonotonicTimeSource {

    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    public long markNow() {
        return System.nanoTime();
    }

    public long elapsedFrom(long reading) {
        // Example: a reading taken 2000 ns ago gives about 2000, and a reading pushed into the
        // future gives a negative value.
        return differenceBetween(markNow(), reading);
    }

    public long differenceBetween(long reading, long other) {
        return reading - other;
    }

    public long adjustReading(long reading, long duration) {
        return reading + duration;
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
