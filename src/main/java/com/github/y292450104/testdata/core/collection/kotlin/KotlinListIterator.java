/*
 * Deprecated empty class with no members; KotlinList's listIterator methods return it.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
public class KotlinListIterator<E> {
}
