/*
 * Deprecated standalone interface whose only method returns a standard java.util.Iterator.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

import java.util.Iterator;

@Deprecated
public interface KotlinMutableIterable<E> {

    Iterator<E> iterator();
}
