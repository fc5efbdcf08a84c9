/*
 * An immutable List backed by one Object array that this class never writes to after construction.
 * Constructors and the of factories copy their input, while nonCopyOf wraps an array that nothing
 * else holds. subList, reverse, plusIndex and updated build a fresh array and wrap it with
 * nonCopyOf. filter, map, distinct, sorted, minusIndex and the set operations run a stream over
 * this list and collect it through of(Stream). The inner iterator reads the outer array by a
 * cursor index, and equals and hashCode follow the java.util.List contract, so a list compares
 * equal to any List with the same elements.
 */
package com.github.y292450104.testdata.core.collection;

import com.github.y292450104.testdata.core.base.IntegerCounter;
import com.github.y292450104.testdata.core.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ImmutableArrayList<E> implements ImmutableList<E> {
    /**
     * Shared zero-length array for the no-argument constructor; sharing it is harmless because it
     * has no slots to change. It must be declared before EMPTY_LIST, since static fields
     * initialize in textual order and EMPTY_LIST's constructor reads it.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * One empty instance is handed out by empty() for every element type; the unchecked cast there
     * holds because an empty list never yields an element.
     */
    private final static ImmutableArrayList<?> EMPTY_LIST = new ImmutableArrayList<>();


    public ImmutableArrayList() {
        // No clone is needed, because the shared empty array cannot change.
        this(false, (E[]) EMPTY_ARRAY);
    }

    @SafeVarargs
    public ImmutableArrayList(E... arr) {
        // Varargs callers get a clone, so later writes to their array do not show through this
        // list.
        this(true, arr);
    }

    /**
     * With copy false the array is kept as is, so the caller must not modify it afterwards;
     * nonCopyOf is the public route to that branch.
     */
    @SafeVarargs
    public ImmutableArrayList(boolean copy, E... arr) {
        if (copy) {
            array = arr.clone();
        } else {
            array = arr;
        }
    }

    public ImmutableArrayList(Collection<? extends E> it) {
        // Collection.toArray gives an Object array in the collection's iteration order; a null
        // collection throws NullPointerException here.
        array = it.toArray();
    }

    public ImmutableArrayList(Stream<? extends E> stream) {
        // toArray is a terminal operation, so the stream is consumed and cannot be reused
        // afterwards.
        array = stream.toArray();
    }

    /**
     * Holds the elements in list order; its length is the list size.
     */
    private final Object[] array;

    @SafeVarargs
    public static <E> ImmutableArrayList<E> of(E... elements) {
        // Goes through the varargs constructor, so the elements array is cloned.
        return new ImmutableArrayList(elements);
    }

    public static <E> ImmutableArrayList<E> of(Collection<? extends E> collection) {
        return new ImmutableArrayList(collection);
    }

    public static <E> ImmutableArrayList<E> of(Stream<E> collection) {
        return new ImmutableArrayList(collection);
    }

    public static <E> ImmutableArrayList<E> empty() {
        return (ImmutableArrayList<E>) EMPTY_LIST;
    }

    /**
     * Wraps the given array as is; only pass arrays that nothing else will modify, as subList,
     * reverse, plusIndex and updated do with their freshly built arrays.
     */
    public static <E> ImmutableArrayList<E> nonCopyOf(E[] elements) {
        return new ImmutableArrayList(false, elements);
    }

    @Override
    public ImmutableListIterator<E> iterator() {
        // Each call builds a fresh cursor at index 0, so separate iterations never share a
        // position.
        return new ImmutableArrayListIterator(0);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // Arrays.copyOfRange throws if fromIndex is negative or greater than size, or if fromIndex
        // exceeds toIndex; a toIndex past the end would pad the result with nulls, so it is refused.
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex = " + toIndex);
        }
        Object[] objects = Arrays.copyOfRange(array, fromIndex, toIndex);
        return ImmutableArrayList.nonCopyOf((E[]) objects);
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public boolean isEmpty() {
        return 0 == this.size();
    }

    @Override
    public boolean contains(Object other) {
        // Objects.equals makes a null argument match a null element.
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(other, array[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object[] toArray() {
        // A clone is returned so callers cannot write into the backing array.
        return array.clone();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        // Follows the Collection.toArray(T[]) contract. A too-small a yields a new array of a's
        // runtime type; otherwise the elements are copied into a and the slot just after them is
        // set to null. For example, a list of 2 copied into an array of 4 gives [e0, e1, null, old
        // a[3]].
        int size = array.length;
        if (a.length < size) {
            return (T[]) Arrays.copyOf(array, size, a.getClass());
        }
        System.arraycopy(array, 0, a, 0, size);
        if (a.length > size) {
            a[size] = null;
        }
        return a;
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        Collection<?> t = this;
        // Past five elements, building a set once lets each element of c be found by a hash lookup
        // instead of a linear scan; an empty c returns true either way.
        if (array.length > 5) {
            // if this array length > 5 , convert this to set
            t = this.stream().collect(Collectors.toSet());
        }
        for (Object i : c) {
            if (!t.contains(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public E get(int index) {
        // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException from the array access.
        return (E) array[index];
    }

    @Override
    public int indexOf(Object o, int from) {
        // o is the first argument to Objects.equals, so o's equals decides the match.
        return indexWhere(x -> Objects.equals(o, x), from);
    }

    @Override
    public int indexWhere(Function1<? super E, Boolean> p, int from) {
        // A negative from starts the search at 0. On an empty list, or with a from past the end,
        // the loop does not run, so the result is -1.
        if (from < 0) {
            from = 0;
        }
        for (int i = from; i < this.size(); i++) {
            if (p.toJava().apply((E) array[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ImmutableList<E> filter(Function1<? super E, Boolean> p) {
        // Each stream-based result is collected into a new list through of(Stream), keeping
        // encounter order.
        return ImmutableArrayList.of(this.stream().filter(p.toJavaPredicate()));
    }

    @Override
    public <R> ImmutableList<R> map(Function1<? super E, ? extends R> p) {
        return ImmutableArrayList.of(this.stream().map(p.toJava()));
    }

    @Override
    public ImmutableList<E> distinct() {
        // Keeps the first of each group of equal elements, in their original order.
        return ImmutableArrayList.of(this.stream().distinct());
    }

    @Override
    public ImmutableList<E> sorted() {
        // Natural ordering, so a list holding elements that are not Comparable throws
        // ClassCastException when sorted.
        return ImmutableArrayList.of(this.stream().sorted());
    }

    @Override
    public ImmutableList<E> sorted(Comparator<? super E> c) {
        return ImmutableArrayList.of(this.stream().sorted(c));
    }

    @Override
    public int lastIndexOf(Object o, int end) {
        // Here the element's equals decides, because x is the first argument; indexOf uses the
        // opposite order.
        return lastIndexWhere(x -> Objects.equals(x, o), end);
    }

    @Override
    public int lastIndexWhere(Function1<? super E, Boolean> p, int end) {
        if (this.isEmpty()) {
            return -1;
        }
        // An end past the last index is clamped, so lastIndexOf(o), which passes size(), starts at
        // the last element: for size 4, end 4 becomes 3.
        if (end > this.size() - 1) {
            end = this.size() - 1;
        }
        // Nothing stands at or before a negative end.
        if (end < 0) {
            return -1;
        }
        for (int i = end; i >= 0; i--) {
            if (p.toJava().apply((E) array[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public StringBuilder addString(StringBuilder b, String start, String seq, String end) {
        b.append(start);
        boolean first = true;

        for (Object ele : this.array) {
            if (!first) {
                b.append(seq);
            } else {
                first = false;
            }

            // A list that contains itself prints a placeholder instead of its own toString, which
            // would otherwise recurse without end.
            b.append(ele == this ? "(this Collection)" : ele);
        }

        b.append(end);
        return b;
    }

    @Override
    public String mkString(String start, String seq, String end) {
        StringBuilder b = new StringBuilder();
        return this.addString(b, start, seq, end).toString();
    }

    @Override
    public String toString() {
        return this.mkString("[", ", ", "]");
    }

    @Override
    public ImmutableList<E> reverse() {
        Object[] objects = new Object[this.size()];
        for (int i = 0; i < objects.length; i++) {
            // Position i takes the mirrored element: with length 3, index 0 reads 2, index 1 reads
            // 1 and index 2 reads 0.
            objects[i] = array[objects.length - i - 1];
        }
        return ImmutableArrayList.nonCopyOf((E[]) objects);
    }

    @Override
    public ImmutableList<E> plus(E elem) {
        // Appending is an insertion of a one-element array at index size().
        return this.plusIndex(this.size(), (E[]) new Object[]{elem});
    }

    @Override
    public ImmutableList<E> plusIndex(int i, E elem) {
        return this.plusIndex(i, (E[]) new Object[]{elem});
    }


    @Override
    public ImmutableList<E> plus(E[] elems) {
        return this.plusIndex(this.size(), elems);
    }

    @Override
    public ImmutableList<E> plus(Collection<? extends E> elems) {
        // Appending a collection reuses union, which concatenates this list and elems and keeps
        // duplicates.
        return this.union(elems);
    }

    @Override
    public ImmutableList<E> plusIndex(int i, E[] elems) {
        // The copy at the new total length leaves room for the inserted block. The first loop
        // writes elems at i..i+n-1, and the second moves the old tail from i up by n. For [a,b,c],
        // i=1 and elems [x,y]: [a,b,c,null,null] becomes [a,x,y,null,null] and then [a,x,y,b,c]. i
        // is expected in 0..size; with a non-empty elems, a value outside that range makes an
        // array store throw.
        Object[] objects = Arrays.copyOf(array, array.length + elems.length);
        for (int j = 0; j < elems.length; j++) {
            objects[j + i] = elems[j];
        }
        for (int j = i; j < array.length; j++) {
            objects[j + elems.length] = array[j];
        }
        return ImmutableArrayList.nonCopyOf((E[]) objects);
    }

    @Override
    public ImmutableList<E> minus(E elem) {
        // Removes every element equal to elem, not only the first; minusFirst and minusLast each
        // remove one.
        return this.minus((E[]) new Object[]{elem});
    }

    @Override
    public ImmutableList<E> minusIndex(int... i) {
        // The indices go into a set, so a repeated index counts once and an index outside the list
        // matches nothing. The counter advances once per element as the sequential stream filters
        // in order, giving each element its position: for [a,b,c,d] and indices 1 and 3, the
        // result is [a,c].
        Set<Integer> integerSet = Arrays.stream(i).mapToObj(x -> x).collect(Collectors.toSet());
        IntegerCounter integerCounter = new IntegerCounter(0);
        Stream<E> eStream = this.stream().filter(x -> !integerSet.contains(integerCounter.getAndIncrement()));
        return ImmutableArrayList.of(eStream);
    }

    @Override
    public ImmutableList<E> minus(E[] elems) {
        // The set gives diff a hashed contains; every occurrence of any listed element is dropped.
        Set<E> elemSet = Arrays.stream(elems).collect(Collectors.toSet());
        return this.diff(elemSet);
    }

    @Override
    public ImmutableList<E> minus(Collection<? extends E> elems) {
        return this.diff(elems);
    }

    @Override
    public ImmutableList<E> minusFirst(E elem) {
        // The found position is removed through minusIndex; when elem is absent, this same
        // instance is returned without a copy.
        int i = this.indexOf(elem);
        if (i >= 0) {
            return this.minusIndex(i);
        }
        return this;
    }

    @Override
    public ImmutableList<E> minusLast(E elem) {
        int i = this.lastIndexOf(elem);
        if (i >= 0) {
            return this.minusIndex(i);
        }
        return this;
    }

    @Override
    public ImmutableList<E> updated(int i, E elem) {
        // Copies, then overwrites one slot; an index outside 0..size-1 throws
        // ArrayIndexOutOfBoundsException before any list is built.
        Object[] objects = Arrays.copyOf(array, array.length);
        objects[i] = elem;
        return ImmutableArrayList.nonCopyOf((E[]) objects);
    }

    @Override
    public boolean containsIndex(int i) {
        return i >= 0 && i < this.size();
    }

    @Override
    public ImmutableListIterator<E> listIterator() {
        return new ImmutableArrayListIterator(0);
    }

    @Override
    public ImmutableListIterator<E> listIterator(int index) {
        return new ImmutableArrayListIterator(index);
    }

    @Override
    public ImmutableList<E> diff(Collection<? extends E> immutableListB) {
        // Calls immutableListB.contains once per element, so the cost follows that collection's
        // lookup; all matching occurrences are dropped and order is kept.
        Stream<E> eStream = this.stream().filter(x -> !immutableListB.contains(x));
        return ImmutableArrayList.of(eStream);
    }

    @Override
    public ImmutableList<E> intersect(Collection<? extends E> immutableListB) {
        // Keeps this list's elements that immutableListB contains, with their duplicates and
        // order.
        Stream<E> eStream = this.stream().filter(x -> immutableListB.contains(x));
        return ImmutableArrayList.of(eStream);
    }

    @Override
    public ImmutableList<E> union(Collection<? extends E> immutableListB) {
        // This list followed by immutableListB, duplicates kept: [1,2] union [2,3] gives
        // [1,2,2,3].
        Stream r = Stream.of(this, immutableListB).flatMap(l -> l.stream());
        return ImmutableArrayList.of(r);
    }

    @Override
    public boolean equals(Object o) {
        // Any List with the same elements in the same order is equal, whatever its class. Both
        // iterators are walked in step, and the lengths must match at the end.
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }

        ListIterator<E> e1 = listIterator();
        ListIterator<?> e2 = ((List<?>) o).listIterator();

        while (e1.hasNext() && e2.hasNext()) {
            E o1 = e1.next();
            Object o2 = e2.next();
            if (!(o1 == null ? o2 == null : o1.equals(o2))) {
                return false;
            }
        }

        // An element left over on either side means the lengths differ.
        return !(e1.hasNext() || e2.hasNext());
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        Iterator<E> i = this.iterator();
        while (i.hasNext()) {
            E obj = i.next();
            // Uses the same 31-based formula as List.hashCode, so equal lists of other classes
            // hash alike; an empty list hashes to 1.
            hashCode = 31 * hashCode + (obj == null ? 0 : obj.hashCode());
        }
        return hashCode;
    }

    /**
     * Bidirectional cursor over the outer list's array. currentIndex sits between elements: next
     * reads at it and then advances, while previous steps back and then reads. Its own type
     * parameter E shadows the outer one, hence the casts on reads.
     */
    public class ImmutableArrayListIterator<E> implements ImmutableListIterator<E> {//NOSONAR

        /**
         * Ranges over 0..size; it equals nextIndex, and previousIndex is one less.
         */
        private int currentIndex;

        ImmutableArrayListIterator(int startIndex) {
            // size() itself is a valid start, as for any List.
            if (startIndex > array.length || startIndex < 0) {
                throw new ArrayIndexOutOfBoundsException("startIndex error for " + startIndex);
            }
            this.currentIndex = startIndex;
        }

        @Override
        public boolean hasNext() {
            return this.currentIndex < size();
        }

        @Override
        public E next() throws NoSuchElementException {
            if (this.currentIndex >= size()) {
                throw new NoSuchElementException();
            }

            // The post-increment returns the element at the cursor and moves past it.
            return (E) array[this.currentIndex++];
        }

        @Override
        public boolean hasPrevious() {
            return currentIndex > 0;
        }

        @Override
        public E previous() {
            if (this.currentIndex <= 0) {
                throw new NoSuchElementException();
            }
            // The pre-decrement makes previous return the element just before the cursor, undoing
            // the last next.
            return (E) array[--currentIndex];
        }

        @Override
        public int nextIndex() {
            return currentIndex;
        }

        @Override
        public int previousIndex() {
            return currentIndex - 1;
        }
    }
}
