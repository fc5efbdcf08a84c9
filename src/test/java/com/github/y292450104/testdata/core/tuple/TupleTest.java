/*
 * Checks that tuples reverse their elements with reserve and that they compare, hash and print by
 * their elements in order.
 */
package com.github.y292450104.testdata.core.tuple;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class TupleTest {

    @Test
    public void reserveReversesTheElements() {
        // Reversing a Tuple2 also swaps its type parameters, giving Tuple2<String, Integer> from
        // Tuple2<Integer, String>.
        Tuple2<String, Integer> reversed = new Tuple2<>(1, "a").reserve();
        assertEquals("a", reversed._1);
        assertEquals(Integer.valueOf(1), reversed._2);
        assertEquals(new Tuple1<>("a"), new Tuple1<>("a").reserve());
        // A null element keeps its place when the tuple is reversed; here the middle of three
        // stays put.
        assertEquals(new Tuple3<>(3, null, 1), new Tuple3<>(1, null, 3).reserve());
        assertEquals(new Tuple9<>(9, 8, 7, 6, 5, 4, 3, 2, 1), new Tuple9<>(1, 2, 3, 4, 5, 6, 7, 8, 9).reserve());
    }

    @Test
    public void valueSemantics() {
        assertEquals(new Tuple2<>(1, "a"), new Tuple2<>(1, "a"));
        assertEquals(new Tuple2<>(1, "a").hashCode(), new Tuple2<>(1, "a").hashCode());
        assertNotEquals(new Tuple2<>(1, "a"), new Tuple2<>("a", 1));
        // Tuples of different sizes never compare equal, even when the extra element is null.
        assertNotEquals(new Tuple1<>(1), new Tuple2<>(1, null));
        assertEquals("(1, a, null)", new Tuple3<>(1, "a", null).toString());
    }
}
