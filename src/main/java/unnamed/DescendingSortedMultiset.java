/*
 * Presents an immutable sorted multiset in reverse order without copying it. Every call goes to
 * the wrapped forward multiset, and the operations that depend on direction are swapped. First and
 * last entries trade places, and head and tail ranges map to the opposite range of the delegate,
 * which is then reversed back. Positional access counts from the end of the delegate's entry list.
 * Counts, size and partial-view status pass straight through.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.BoundType;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multiset;

import java.util.SortedSet;

import javax.annotation.CheckForNull;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public final class DescendingSortedMultiset<E> extends ImmutableSortedMultiset<E> {
    /**
     * The forward multiset. reverse() returns it directly, so reversing twice gives back the
     * original object and not another wrapper.
     */
    public final transient ImmutableSortedMultiset<E> delegate;

    public DescendingSortedMultiset(ImmutableSortedMultiset<E> forward) {
        this.delegate = forward;
    }

    @Override
    public SortedSet<E> elementSet() {
        return this.createElementSet();
    }

    @Override
    public ImmutableSortedMultiset<E> reverse() {
        return this.delegate;
    }

    @Override
    public ImmutableSortedSet<E> createElementSet() {
        return this.delegate.createElementSet().descendingSet();
    }

    @Override
    public ImmutableSortedMultiset<E> headMultiset(E element, BoundType boundType) {
        // Example: in descending order, the elements before 5 are the ones above 5 in the
        // delegate. The delegate's tail from 5 is taken and then flipped back into descending
        // order.
        return this.delegate.tailMultiset(element, boundType).reverse();
    }

    @Override
    public int count(@CheckForNull Object element) {
        return this.delegate.count(element);
    }

    @Override
    public boolean isPartialView() {
        return this.delegate.isPartialView();
    }

    @Override
    @CheckForNull
    public Multiset.Entry<E> firstEntry() {
        return this.delegate.lastEntry();
    }

    @Override
    @CheckForNull
    public Multiset.Entry<E> lastEntry() {
        return this.delegate.firstEntry();
    }

    @Override
    public ImmutableSortedMultiset<E> tailMultiset(E element, BoundType boundType) {
        return this.delegate.headMultiset(element, boundType).reverse();
    }

    @Override
    public ImmutableSet<E> elementSetView() {
        return this.createElementSet();
    }

    @Override
    public Multiset.Entry<E> entryAt(int index) {
        // Index 0 maps to the delegate's last entry, and index size-1 maps to its first.
        return this.delegate.entrySet().asList().reverse().get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }


}
