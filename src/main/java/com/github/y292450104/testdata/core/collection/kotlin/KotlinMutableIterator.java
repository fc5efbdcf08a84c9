/*
 * Deprecated marker extending KotlinIterator with no added members;
 * KotlinMutableCollection.iterator returns it.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public interface KotlinMutableIterator<E> extends KotlinIterator<E>{

}
