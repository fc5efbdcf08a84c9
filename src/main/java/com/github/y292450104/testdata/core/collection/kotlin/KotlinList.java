/*
 * Deprecated read-only list contract that adds index lookup, index search and sub-list views to
 * KotlinCollection.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

import java.util.Collection;

@Deprecated
public interface KotlinList<E> extends KotlinCollection<E> {

    @Override
    int size();

    @Override
    boolean isEmpty();

    @Override
    boolean contains(E element);

    @Override
    KotlinIterator<E> iterator();

    @Override
    boolean containsAll(Collection<E> elements);

    E e(int index);

    int indexOf(E element);

    int lastIndexOf(E element);

    /**
     * Both listIterator overloads return KotlinListIterator, a class with no members.
     */
    KotlinListIterator<E> listIterator();

    KotlinListIterator<E> listIterator(int index);

    KotlinList subList(int fromIndex, int toIndex);
}
