/*
 * Deprecated mutable collection contract that narrows iterator to KotlinMutableIterator; its bulk
 * operations take KotlinCollection, unlike the inherited containsAll.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public interface KotlinMutableCollection<E> extends KotlinCollection<E> {

    @Override
    KotlinMutableIterator<E> iterator();

    boolean add(E element);

    boolean addAll(KotlinCollection<E> elements);

    boolean remove(E element);

    boolean removeAll(KotlinCollection<E> elements);

    boolean retainAll(KotlinCollection<E> elements);

    void clear();

}
