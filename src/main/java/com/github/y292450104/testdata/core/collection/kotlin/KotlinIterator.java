/*
 * Deprecated marker interface with no members, returned by KotlinCollection.iterator.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public interface KotlinIterator<E> {

}
