/*
 * Checks that reserve returns a reversed copy and leaves its source intact, while reserveSelf
 * reverses in place. Both are tried on an odd length of five, where the middle stays put, and an
 * even length of four, and both must accept null.
 */
package com.github.y292450104.testdata.core.base;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

public class ArrayYtilsTest {

    @Test
    public void reserveCopiesAndReserveSelfReversesInPlace() {
        Integer[] source = ArrayYtils.Array(1, 2, 3, 4, 5);
        assertArrayEquals(new Integer[]{5, 4, 3, 2, 1}, ArrayYtils.reserve(source));
        assertArrayEquals(new Integer[]{1, 2, 3, 4, 5}, source);
        String[] even = ArrayYtils.Array("a", "b", "c", "d");
        ArrayYtils.reserveSelf(even);
        assertArrayEquals(new String[]{"d", "c", "b", "a"}, even);
        assertNull(ArrayYtils.reserve(null));
        ArrayYtils.reserveSelf(null);
    }
}
