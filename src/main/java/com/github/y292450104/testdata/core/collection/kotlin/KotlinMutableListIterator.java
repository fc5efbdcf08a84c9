/*
 * Deprecated empty subclass of KotlinListIterator, returned by KotlinMutableList's listIterator
 * methods.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public class KotlinMutableListIterator<E> extends KotlinListIterator<E> {

}
