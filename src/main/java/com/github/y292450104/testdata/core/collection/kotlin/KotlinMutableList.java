/*
 * Deprecated mutable list contract merging KotlinList and KotlinMutableCollection; adds positional
 * insert, replace and removal and narrows listIterator and subList to mutable types.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public interface KotlinMutableList<E> extends KotlinList<E>, KotlinMutableCollection<E> {


    @Override
    boolean add(E element);

    @Override
    boolean remove(E element);

    @Override
    boolean addAll(KotlinCollection<E> elements);

    boolean addAll(int index, KotlinCollection<E> elements);

    @Override
    boolean removeAll(KotlinCollection<E> elements);

    @Override
    boolean retainAll(KotlinCollection<E> elements);

    @Override
    void clear();

    E set(int index, E element);

    void add(int index, E element);

    /**
     * Positional removal has its own name, so it never competes in overload resolution with
     * remove(E), even when E is Integer.
     */
    E removeAt(int index);

    @Override
    KotlinMutableListIterator<E> listIterator();

    @Override
    KotlinMutableListIterator<E> listIterator(int index);

    @Override
    KotlinMutableList subList(int fromIndex, int toIndex);

}
