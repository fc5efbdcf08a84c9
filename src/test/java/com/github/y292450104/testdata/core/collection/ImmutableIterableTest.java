/*
 * Checks that the iteration helpers of ImmutableIterable visit elements in order with zero-based
 * indexes, and that zipWithIndex also works on an iterable built from a lambda over a plain list.
 */
package com.github.y292450104.testdata.core.collection;

import com.github.y292450104.testdata.core.tuple.Tuple2;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ImmutableIterableTest {

    private final ImmutableIterable<String> abc = ImmutableArrayList.of("a", "b", "c");

    @Test
    public void foreachVisitsInOrderWithIndexes() {
        StringBuilder seen = new StringBuilder();
        abc.foreach(x -> seen.append(x));
        abc.foreachIndexed((i, x) -> seen.append(i).append(x));
        // The two-parameter lambda takes an index and an element but appends only the index, so
        // the three passes together give "abc", then "0a1b2c", then "012".
        abc.foreach((Integer i, String x) -> seen.append(i));
        assertEquals("abc0a1b2c012", seen.toString());
    }

    @Test
    public void zipWithIndexPairsEachElementWithItsIndex() {
        assertEquals(Arrays.asList(new Tuple2<>("a", 0), new Tuple2<>("b", 1), new Tuple2<>("c", 2)),
                ((ImmutableIterable<String>) () -> Arrays.asList("a", "b", "c").iterator()).zipWithIndex());
    }
}
