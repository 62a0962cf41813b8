/*
 * Concrete sorted multiset that hands counting, ordering, element sets and entries to a wrapped
 * Guava ImmutableSortedMultiset and adds only a flag for bounded views. copyOf builds a full
 * multiset with the flag false. headMultiset and tailMultiset wrap Guava's bounded results with
 * the flag true, and reverse passes this object to DescendingSortedMultiset.
 */
package unnamed;

import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multiset;

import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * The forward sorted multiset; counting and ordering are handed to Guava's own multiset.
 */
@ElementTypesAreNonnullByDefault
public final class RegularImmutableSortedMultiset<E> extends ImmutableSortedMultiset<E> {
    public final com.google.common.collect.ImmutableSortedMultiset<E> multiset;
    /**
     * Reported by isPartialView; it is true only for results of headMultiset and tailMultiset.
     */
    public final boolean partialView;

    public RegularImmutableSortedMultiset(com.google.common.collect.ImmutableSortedMultiset<E> multiset, boolean partialView) {
        this.multiset = multiset;
        this.partialView = partialView;
    }

    /**
     * The elements in their natural order, each as often as it is given.
     */
    public static <E extends Comparable<? super E>> RegularImmutableSortedMultiset<E> copyOf(Iterable<? extends E> elements) {
        // Guava sorts by natural order and keeps duplicates as counts: b, a, c, b, c, c becomes a
        // once, b twice and c three times, with size 6.
        return new RegularImmutableSortedMultiset<>(com.google.common.collect.ImmutableSortedMultiset.copyOf(elements), false);
    }

    @Override
    public SortedSet<E> elementSet() {
        return this.createElementSet();
    }

    @Override
    public ImmutableSortedMultiset<E> reverse() {
        return new DescendingSortedMultiset<>(this);
    }

    @Override
    public ImmutableSortedSet<E> createElementSet() {
        return this.multiset.elementSet();
    }

    @Override
    public ImmutableSortedMultiset<E> headMultiset(E element, BoundType boundType) {
        // Keeps the elements below the bound, and the bound itself only for CLOSED:
        // headMultiset("c", OPEN) of the example keeps a and b, so size is 3.
        return new RegularImmutableSortedMultiset<>(this.multiset.headMultiset(element, boundType), true);
    }

    @Override
    public ImmutableSortedMultiset<E> tailMultiset(E element, BoundType boundType) {
        return new RegularImmutableSortedMultiset<>(this.multiset.tailMultiset(element, boundType), true);
    }

    @Override
    public int count(@CheckForNull Object element) {
        return this.multiset.count(element);
    }

    @Override
    public boolean isPartialView() {
        return this.partialView;
    }

    @Override
    @CheckForNull
    public Multiset.Entry<E> firstEntry() {
        return this.multiset.firstEntry();
    }

    @Override
    @CheckForNull
    public Multiset.Entry<E> lastEntry() {
        return this.multiset.lastEntry();
    }

    @Override
    public ImmutableSet<E> elementSetView() {
        return this.createElementSet();
    }

    @Override
    public Multiset.Entry<E> entryAt(int index) {
        // The index counts distinct elements in sorted order; an index outside 0 to the distinct
        // count minus 1 throws IndexOutOfBoundsException.
        return this.multiset.entrySet().asList().get(index);
    }

    @Override
    public ImmutableSet<Multiset.Entry<E>> entrySet() {
        // Returns Guava's entry set directly instead of the inherited loop over entryAt.
        return this.multiset.entrySet();
    }

    @Override
    public int size() {
        return this.multiset.size();
    }
}
