/*
 * Abstract sorted multiset API in which subclasses supply counts, ordering, bounded sub-multisets
 * and indexed entries. entrySet is built from entryAt over the distinct elements. Each entry pairs
 * one distinct element with its count, and size sums those counts.
 */
package unnamed;

import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multiset;

import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * An immutable multiset whose elements are kept in sorted order.
 */
@ElementTypesAreNonnullByDefault
public abstract class ImmutableSortedMultiset<E> {

    public abstract SortedSet<E> elementSet();

    /**
     * The same elements in the opposite order.
     */
    public abstract ImmutableSortedMultiset<E> reverse();

    /**
     * Holds distinct elements only; entrySet uses its size as the number of indexes to ask entryAt
     * for.
     */
    public abstract ImmutableSortedSet<E> createElementSet();

    public abstract ImmutableSortedMultiset<E> headMultiset(E element, BoundType boundType);

    public abstract ImmutableSortedMultiset<E> tailMultiset(E element, BoundType boundType);

    public abstract int count(@CheckForNull Object element);

    /**
     * True when this multiset is a view of part of a larger one.
     */
    public abstract boolean isPartialView();

    @CheckForNull
    public abstract Multiset.Entry<E> firstEntry();

    @CheckForNull
    public abstract Multiset.Entry<E> lastEntry();

    public abstract ImmutableSet<E> elementSetView();

    /**
     * The entry of the index-th distinct element, in this multiset's order.
     */
    public abstract Multiset.Entry<E> entryAt(int index);

    /**
     * The number of elements, counting each occurrence.
     */
    public abstract int size();

    /**
     * Calls entryAt for each index from 0 up to the distinct count, so entryAt must accept all of
     * them, and the builder keeps that order. Example: b, a, c, b, c, c sorted forward gives a
     * once, b twice, c three times.
     */
    public ImmutableSet<Multiset.Entry<E>> entrySet() {
        ImmutableSet.Builder<Multiset.Entry<E>> entries = ImmutableSet.builder();
        int distinct = createElementSet().size();
        for (int index = 0; index < distinct; index++) {
            entries.add(entryAt(index));
        }
        return entries.build();
    }
}
