/*
 * Deprecated, member-less map contract iterable, via ImmutableIterable, over Tuple2<K, V>
 * elements.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

import com.github.y292450104.testdata.core.collection.ImmutableIterable;
import com.github.y292450104.testdata.core.tuple.Tuple2;

@Deprecated
public interface KotlinMap<K, V> extends ImmutableIterable<Tuple2<K, V>> {
}
