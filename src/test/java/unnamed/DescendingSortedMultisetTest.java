/*
 * Checks the reversed view of a sorted multiset built from b, a, c, b, c, c, that is a once, b
 * twice and c three times. Counts and size must match the forward multiset. Order, first and last
 * entries, and head and tail bounds must all follow descending order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.BoundType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DescendingSortedMultisetTest {
    private final ImmutableSortedMultiset<String> forward =
            RegularImmutableSortedMultiset.copyOf(Arrays.asList("b", "a", "c", "b", "c", "c"));
    private final ImmutableSortedMultiset<String> descending = forward.reverse();

    private static List<String> elements(ImmutableSortedMultiset<String> multiset) {
        return new ArrayList<>(multiset.elementSet());
    }

    @Test
    public void countsEntriesAndOrderAreReversed() {
        assertEquals(3, descending.count("c"));
        assertEquals(0, descending.count("z"));
        assertEquals(6, descending.size());
        assertEquals(forward.lastEntry(), descending.firstEntry());
        assertEquals(forward.firstEntry(), descending.lastEntry());
        assertEquals(forward.lastEntry(), descending.entryAt(0));
        assertEquals(Arrays.asList("c", "b", "a"), elements(descending));
        // Reversing the reversed view must give back the very same forward object.
        assertSame(forward, descending.reverse());
    }

    @Test
    public void headAndTailFollowTheDescendingOrder() {
        ImmutableSortedMultiset<String> head = descending.headMultiset("b", BoundType.OPEN);
        assertEquals(Arrays.asList("c"), elements(head));
        // In descending order only c comes before b, and c is held three times, so size is 3
        // though one element is listed.
        assertEquals(3, head.size());
        assertTrue(head.isPartialView());
        assertEquals(Arrays.asList("c", "b"), elements(descending.headMultiset("b", BoundType.CLOSED)));
        assertEquals(Arrays.asList("a"), elements(descending.tailMultiset("b", BoundType.OPEN)));
        ImmutableSortedMultiset<String> tail = descending.tailMultiset("b", BoundType.CLOSED);
        assertEquals(Arrays.asList("b", "a"), elements(tail));
        assertEquals(2, tail.count("b"));
        // b twice plus a once.
        assertEquals(3, tail.size());
    }
}
