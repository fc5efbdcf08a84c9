/*
 * An immutable list contract on top of java.util.List: add, remove, set, clear, sort and the other
 * List mutators are overridden to throw UnsupportedOperationException. Changes are made instead by
 * plus, minus, updated and reverse, which return a new list. Queries such as min, max, count and
 * the match tests are default methods built on stream(). Single-argument overloads fill in a start
 * or end bound and delegate to the two-argument forms an implementation supplies. zip, unzip and
 * partition gather results into ArrayLists before wrapping them with Api.ImmutableList.
 */
package com.github.y292450104.testdata.core.collection;

import com.github.y292450104.testdata.api.Api;
import com.github.y292450104.testdata.core.base.IAny;
import com.github.y292450104.testdata.core.function.Function1;
import com.github.y292450104.testdata.core.tuple.Tuple2;
import com.github.y292450104.testdata.core.tuple.Tuple3;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface ImmutableList<E> extends ImmutableIterable<E>, List<E>, IAny {



    /* *********************************************************************************************************************************** immutable *********************************************************************************************************************************** */

    @Override
    @Deprecated
    default ImmutableList<E> copy() {
        // Returning this is enough, because the contents cannot change and a copy would be
        // indistinguishable.
        return this;
    }

    @Override
    @Deprecated
    default boolean add(final E e) {
        // Throws on every call; the deprecation makes the compiler warn on any call made through
        // this type.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean addAll(final Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean addAll(final int index,
                           final Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean removeAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean retainAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default E set(final int index,
                  final E element
    ) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default void add(final int index,
                     final E element
    ) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default E remove(final int index
    ) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default void replaceAll(final UnaryOperator<E> operator) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default void sort(final Comparator<? super E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    default boolean removeIf(final Predicate<? super E> filter) {
        throw new UnsupportedOperationException();
    }

    /* ***********************************************************************************************************************************ImmutableArray implements *********************************************************************************************************************************** */

    default List<E> toList() {
        // Collects into a new List that is detached from this one, unlike asList, which returns
        // this.
        return this.stream().collect(Collectors.toList());
    }

    default Set<E> toSet() {
        return this.stream().collect(Collectors.toSet());
    }

    default List<E> asList() {
        return this;
    }

    default boolean containsAll(final E... c1) {
        // Each argument is checked with contains; passing no arguments gives true, since allMatch
        // on an empty stream is true.
        return Stream.of(c1).allMatch(this::contains);
    }

    ImmutableList<E> filter(final Function1<? super E, Boolean> p);

    default ImmutableList<E> filterNot(final Function1<? super E, Boolean> p) {
        return this.filter(e -> !p.apply(e));
    }

    <R> ImmutableList<R> map(final Function1<? super E, ? extends R> p);

    ImmutableList<E> distinct();

    ImmutableList<E> sorted();

    ImmutableList<E> sorted(final Comparator<? super E> c);

    default Optional<E> min() throws ClassCastException {
        // Sorts by natural order and takes the first, so an empty list gives an empty Optional and
        // a non-Comparable element throws ClassCastException.
        return this.stream().sorted().findFirst();
    }

    /**
     * natural max
     *
     * @throws ClassCastException
     */
    default Optional<E> max() throws ClassCastException {
        // The empty check is needed because skip would otherwise get -1, and Stream.skip rejects a
        // negative count with IllegalArgumentException. For 4 elements, the sorted stream skips 3
        // and the one left is the largest.
        if (this.isEmpty()) {
            return Optional.empty();
        }
        return this.stream().sorted().skip(this.size() - 1).findFirst();
    }

    default Optional<E> min(final Comparator<? super E> c) {
        return this.stream().min(c);
    }

    default Optional<E> max(final Comparator<? super E> c) {
        return this.stream().max(c);
    }

    default int count(final Function1<? super E, Boolean> p) {
        // Stream.count returns a long, which is narrowed to int.
        return (int) this.stream().filter(p.toJavaPredicate()).count();
    }

    default boolean anyMatch(final Function1<? super E, Boolean> p) {
        return this.stream().anyMatch(p.toJavaPredicate());
    }

    default boolean exists(final Function1<? super E, Boolean> p) {
        return this.anyMatch(p);
    }

    default boolean allMatch(final Function1<? super E, Boolean> p) {
        return this.stream().allMatch(p.toJavaPredicate());
    }

    default boolean forall(final Function1<? super E, Boolean> p) {
        return this.allMatch(p);
    }

    default boolean noneMatch(final Function1<? super E, Boolean> p) {
        return this.stream().noneMatch(p.toJavaPredicate());
    }

    default E head() {
        if (this.isEmpty()) {
            throw new UnsupportedOperationException("empty list");
        }
        // Read by index, since findFirst rejects a null element; a null first element is returned
        // as null, and headOption gives empty for it.
        return this.get(0);
    }

    default Optional<E> headOption() {
        return this.isEmpty() ? Optional.empty() : Optional.ofNullable(this.get(0));
    }

    default Optional<E> find() {
        return this.headOption();
    }

    default Optional<E> findAny() {
        // Unlike find, which is headOption, any element may be returned.
        return this.stream().findAny();
    }

    default E last() {
        if (this.isEmpty()) {
            throw new UnsupportedOperationException("empty list");
        }
        // After the empty check, lastOption is present unless the last element is null, in which
        // case orElse gives null, as head does for a null first element.
        return this.lastOption().orElse(null);
    }

    @Override
    default int lastIndexOf(final Object e) {
        // Passes size() as end, and ImmutableArrayList clamps it to the last index, so the whole
        // list is searched.
        return this.lastIndexOf(e, this.size());
    }

    int lastIndexOf(Object o, int end);

    default int lastIndexWhere(final Function1<? super E, Boolean> p) {
        // Passes the last index directly; an empty list gives end -1.
        return this.lastIndexWhere(p, this.size() - 1);
    }

    int lastIndexWhere(Function1<? super E, Boolean> p, int end);

    default Optional<E> lastOption() {
        int s = this.size();
        if (s == 0) {
            return Optional.empty();
        }
        return Optional.ofNullable(this.get(s - 1));
    }

    default String mkString() {
        // Chains to mkString(seq) with an empty separator, which passes an empty start and end to
        // the three-argument form.
        return this.mkString("");
    }

    default String mkString(final String seq) {
        return this.mkString("", seq, "");
    }

    String mkString(String start, String seq, String end);

    default StringBuilder addString(final StringBuilder b) {
        return this.addString(b, "", "", "");
    }

    default StringBuilder addString(final StringBuilder b,
                                    final String seq) {
        return this.addString(b, "", seq, "");
    }

    StringBuilder addString(StringBuilder b, String start, String seq, String end);

    default boolean nonEmpty() {
        return !this.isEmpty();
    }

    ImmutableList<E> reverse();

    ImmutableList<E> plus(final E elem);

    ImmutableList<E> plusIndex(final int i, E elem);

    ImmutableList<E> plus(final E[] elems);

    default ImmutableList<E> plusAll(final E... elems) {
        return this.plus(elems);
    }

    ImmutableList<E> plus(final Collection<? extends E> elems);

    ImmutableList<E> plusIndex(final int i, final E[] elems);

    default ImmutableList<E> plusIndex(final int i,
                                       final Collection<? extends E> c
    ) {
        // An array sized exactly to c is filled in place under the toArray contract, then inserted
        // at i like any element array.
        return this.plusIndex(i, c.toArray((E[]) new Object[c.size()]));
    }

    default ImmutableList<E> plusAllIndex(final int i, final E... elems
    ) {
        return this.plusIndex(i, elems);
    }

    ImmutableList<E> minus(final E elem);

    ImmutableList<E> minusIndex(final int... i);

    ImmutableList<E> minus(final E[] elems);

    ImmutableList<E> minus(final Collection<? extends E> elems);

    ImmutableList<E> minusFirst(final E elem);

    ImmutableList<E> minusLast(final E elem);

    ImmutableList<E> updated(int i, E elem);

    boolean containsIndex(int i);

    /* *********************************************************************************************************************************** List index *********************************************************************************************************************************** */

    @Override
    default int indexOf(final Object o) {
        return this.indexOf(o, 0);
    }

    /**
     * index of the first occurrence of o at or after from, or -1
     */
    int indexOf(final Object o,
                final int from);

    default int indexWhere(final Function1<? super E, Boolean> p) {
        return this.indexWhere(p, 0);
    }

    int indexWhere(final Function1<? super E, Boolean> p,
                   final int from);

    @Override
    ImmutableListIterator<E> iterator();

    @Override
    ImmutableListIterator<E> listIterator();

    @Override
    ImmutableListIterator<E> listIterator(int index);

    /**
     * over index will cause error
     *
     * @param fromIndex
     * @param toIndex
     * @return
     */
    @Override
    ImmutableList<E> subList(int fromIndex,
                             int toIndex);

    default ImmutableList<E> slice(final int fromIndex,
                                   final int toIndex
    ) {
        // Delegates to subList, so the same bounds rules apply; ImmutableArrayList refuses a
        // toIndex beyond size.
        return this.subList(fromIndex, toIndex);
    }

    ImmutableList<E> diff(final Collection<? extends E> immutableListB);

    ImmutableList<E> intersect(final Collection<? extends E> immutableListB);

    ImmutableList<E> union(final Collection<? extends E> immutableListB);

    default <B> ImmutableList<Tuple2<E, B>> zip(final Collection<? extends B> other
    ) {
        Iterator<E> ita = this.iterator();
        Iterator<? extends B> itb = other.iterator();
        ArrayList<Tuple2<E, B>> list = new ArrayList<>();
        // Stops at the shorter side: [1,2,3] zip [a,b] gives (1,a),(2,b).
        while (ita.hasNext() && itb.hasNext()) {
            Tuple2<E, B> tuple = Api.Tuple(ita.next(), itb.next());
            list.add(tuple);
        }
        return Api.ImmutableList(list);
    }

    default <B> ImmutableList<Tuple2<E, B>> zipAll(final Collection<? extends B> other,
                                                   final E a,
                                                   final B b
    ) {
        Iterator<E> ita = this.iterator();
        Iterator<? extends B> itb = other.iterator();
        ArrayList<Tuple2<E, B>> list = new ArrayList<>();
        // Runs until both sides are exhausted, filling the shorter side with a or b: [1,2,3]
        // zipAll [x] with defaults 0 and "-" gives (1,x),(2,-),(3,-).
        while (ita.hasNext() || itb.hasNext()) {
            // The defaults are reset each round, so a finished side gets a or b rather than its
            // previous value.
            E _a = a;
            B _b = b;
            if (ita.hasNext()) {
                _a = ita.next();
            }
            if (itb.hasNext()) {
                _b = itb.next();
            }
            Tuple2<E, B> tuple = Api.Tuple(_a, _b);
            list.add(tuple);
        }
        return Api.ImmutableList(list);
    }

    @Override
    default ImmutableList<Tuple2<E, Integer>> zipWithIndex() {
        // Wraps the ArrayList from ImmutableIterable's version, which lets this override narrow
        // the return type to ImmutableList.
        return Api.ImmutableList(ImmutableIterable.super.zipWithIndex());
    }

    default <A1, A2> Tuple2<ImmutableList<A1>, ImmutableList<A2>> unzip(Function1<E, Tuple2<A1, A2>> function1
    ) {
        List<A1> list1 = new ArrayList<>();
        List<A2> list2 = new ArrayList<>();
        // Each element's function result, obtained through TryBase.tryReturn, is split into two
        // parts appended to two lists kept in step, so position k in both lists comes from element
        // k.
        for (Iterator<E> iterator = this.iterator(); iterator.hasNext(); ) {
            E t = iterator.next();
            Tuple2<A1, A2> aTuple2 = TryBase.tryReturn(() -> function1.apply(t));
            list1.add(aTuple2._1);
            list2.add(aTuple2._2);
        }
        return Api.Tuple(Api.ImmutableList(list1), Api.ImmutableList(list2));
    }

    default <A1, A2, A3> Tuple3<ImmutableList<A1>, ImmutableList<A2>, ImmutableList<A3>> unzip3(Function1<E, Tuple3<A1, A2, A3>> function1
    ) {
        List<A1> list1 = new ArrayList<>();
        List<A2> list2 = new ArrayList<>();
        List<A3> list3 = new ArrayList<>();
        // Same as unzip, but each result is split into three parallel lists.
        for (Iterator<E> iterator = this.iterator(); iterator.hasNext(); ) {
            E t = iterator.next();
            Tuple3<A1, A2, A3> tuple3 = TryBase.tryReturn(() -> function1.apply(t));
            list1.add(tuple3._1);
            list2.add(tuple3._2);
            list3.add(tuple3._3);
        }
        return Api.Tuple(Api.ImmutableList(list1), Api.ImmutableList(list2), Api.ImmutableList(list3));
    }


    default Tuple2<ImmutableList<E>, ImmutableList<E>> partition(Function1<E, Boolean> predicate) {
        List<E> list1 = new ArrayList<>();
        List<E> list2 = new ArrayList<>();
        // Elements for which the predicate is true go to the first list and the rest to the
        // second, each in original order: partitioning [1,2,3,4] by evenness gives ([2,4],[1,3]).
        for (Iterator<E> iterator = this.iterator(); iterator.hasNext(); ) {
            E t = iterator.next();
            if (predicate.toJava().apply(t)) {
                list1.add(t);
            } else {
                list2.add(t);
            }
        }
        return Api.Tuple(Api.ImmutableList(list1), Api.ImmutableList(list2));
    }
}
