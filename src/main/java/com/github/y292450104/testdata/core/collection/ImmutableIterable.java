/*
 * Extends Iterable with Scala-style traversal helpers built on iterator(). forEach drains a fresh
 * iterator, and foreach adapts this library's function types to Java consumers. The indexed
 * variants pair each element with a running zero-based count taken in iteration order.
 */
package com.github.y292450104.testdata.core.collection;

import com.github.y292450104.testdata.api.Api;
import com.github.y292450104.testdata.core.base.IntegerCounter;
import com.github.y292450104.testdata.core.function.VoidFunction1;
import com.github.y292450104.testdata.core.function.VoidFunction2;
import com.github.y292450104.testdata.core.tuple.Tuple2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public interface ImmutableIterable<E> extends Iterable<E> {

    @Override
    Iterator<E> iterator();

    /**
     * {@inheritDoc}
     *
     * @implSpec <p>The default implementation behaves as if:
     * <pre>{@code
     *     for (T t : this)
     *         action.accept(t);
     * }</pre>
     */
    @Override
    default void forEach(Consumer<? super E> action) {
        iterator().forEachRemaining(action);
    }

    /**
     * scala foreach
     *
     * @param action foreach do :
     *               伪函数(element)
     */
    default void foreach(VoidFunction1<? super E> action) {
        forEach(action.toJava());
    }

    default void foreach(VoidFunction2<Integer, ? super E> action) {
        // The two-argument function form is routed to foreachIndexed.
        foreachIndexed(action);
    }

    default void foreachIndexed(VoidFunction2<Integer, ? super E> action) {
        // The counter is read and advanced once per element, so the first call gets 0, the next
        // gets 1, and so on.
        IntegerCounter counter = new IntegerCounter(0);
        this.foreach(x -> action.apply(counter.getAndIncrement(), x));
    }

    /**
     * Pairs each element with its zero-based index.
     */
    default List<Tuple2<E, Integer>> zipWithIndex() {
        // Builds a mutable ArrayList of (element, index) tuples; ImmutableList overrides this to
        // wrap the result.
        Iterator<E> iterator = this.iterator();
        IntegerCounter counter = new IntegerCounter(0);
        ArrayList<Tuple2<E, Integer>> list = new ArrayList<>();
        while (iterator.hasNext()) {
            E next = iterator.next();
            Tuple2<E, Integer> tuple = Api.Tuple(next, counter.getAndIncrement());
            list.add(tuple);
        }
        return list;
    }

}
