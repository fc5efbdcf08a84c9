/*
 * Deprecated read-only collection contract; iterator returns KotlinIterator, while containsAll
 * accepts a standard java.util.Collection.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

import java.util.Collection;

@Deprecated
public interface KotlinCollection<E> {

    int size();

    boolean isEmpty();

    boolean contains(E element);

    boolean containsAll(Collection<E> elements);

    KotlinIterator<E> iterator();

}
