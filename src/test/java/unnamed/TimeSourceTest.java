/*
 * Tests marks from TimeSource.Monotonic. Shifting a mark by a duration moves it into the future or
 * the past, and two marks subtract to a duration and compare by it. Equal readings are equal with
 * equal hash codes, and marks not made by this source are refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class TimeSourceTest {
    /**
     * One hour in nanoseconds, large enough that timing jitter cannot flip the assertions.
     */
    private static final long HOUR = 3_600_000_000_000L;
    private final ComparableTimeMark now = TimeSource.Monotonic.INSTANCE.markNow();

    @Test
    public void marksPlusOrMinusADurationLieAheadOrBehind() {
        ComparableTimeMark future = now.plus(HOUR);
        assertTrue(future.hasNotPassedNow());
        assertFalse(future.hasPassedNow());
        assertTrue(future.elapsedNow() < 0);
        ComparableTimeMark past = now.minus(HOUR);
        assertTrue(past.hasPassedNow());
        assertTrue(past.elapsedNow() >= HOUR);
    }

    @Test
    public void marksSubtractCompareAndEqual() {
        ComparableTimeMark later = now.plus(5_000);
        assertEquals(5_000, later.minus(now));
        assertTrue(now.compareTo(later) < 0);
        assertTrue(later.compareTo(now) > 0);
        assertEquals(0, now.compareTo(now.plus(0)));
        assertEquals(now, now.plus(0));
        assertEquals(now.hashCode(), now.plus(0).hashCode());
        assertNotEquals(now, later);
    }

    @Test
    public void marksOfAnotherKindAreRefused() {
        ComparableTimeMark other = (ComparableTimeMark) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ComparableTimeMark.class}, (proxy, method, args) -> null);
        assertThrows(IllegalArgumentException.class, () -> now.minus(other));
        assertThrows(IllegalArgumentException.class, () -> now.compareTo(other));
    }
}
