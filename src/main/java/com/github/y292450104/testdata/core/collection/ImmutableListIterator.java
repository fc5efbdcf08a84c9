/*
 * Read-only list iterator: the three mutators inherited from ListIterator throw
 * UnsupportedOperationException, so implementers supply only the traversal methods, and both
 * as-methods return this same object typed as Iterator.
 */
package com.github.y292450104.testdata.core.collection;

import java.util.Iterator;
import java.util.ListIterator;

public interface ImmutableListIterator<E> extends ListIterator<E>, Iterator<E> {

    @Deprecated
    @Override
    default void remove() {
        throw new UnsupportedOperationException("remove");
    }

    @Deprecated
    @Override
    default void set(E e) {
        throw new UnsupportedOperationException("set");
    }

    @Deprecated
    @Override
    default void add(E e) {
        throw new UnsupportedOperationException("add");
    }

    default Iterator<E> asIterator() {
        return this;
    };

    default Iterator<E> asListIterator() {
        return this;
    };
}
