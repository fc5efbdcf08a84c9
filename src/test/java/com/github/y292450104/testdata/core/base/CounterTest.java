/*
 * Steps IntegerCounter and LongCounter through each get-then-change and change-then-get method,
 * checking which value each returns.
 */
package com.github.y292450104.testdata.core.base;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CounterTest {

    @Test
    public void integerCounter() {
        IntegerCounter c = new IntegerCounter(5);
        // From 5: getAndIncrement returns 5 leaving 6, incrementAndGet gives 7, getAndDecrement
        // returns 7 leaving 6, decrementAndGet gives 5, getAndAdd(10) returns 5 leaving 15, and
        // addAndGet(-3) gives 12.
        assertEquals(5, c.getAndIncrement());
        assertEquals(7, c.incrementAndGet());
        assertEquals(7, c.getAndDecrement());
        assertEquals(5, c.decrementAndGet());
        assertEquals(5, c.getAndAdd(10));
        assertEquals(12, c.addAndGet(-3));
        assertEquals("12", c.toString());
        assertEquals(1, new IntegerCounter().incrementAndGet());
    }

    @Test
    public void longCounter() {
        LongCounter c = new LongCounter(Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, c.getAndIncrement());
        // The long now holds Integer.MAX_VALUE + 1; intValue truncates it to Integer.MIN_VALUE
        // while longValue keeps the full value.
        assertEquals(Integer.MIN_VALUE, c.intValue());
        assertEquals(Integer.MAX_VALUE + 1L, c.longValue());
        assertEquals(Integer.MAX_VALUE + 2L, c.incrementAndGet());
        assertEquals(Integer.MAX_VALUE + 2L, c.getAndDecrement());
        assertEquals(Integer.MAX_VALUE, c.decrementAndGet());
        assertEquals(Integer.MAX_VALUE, c.getAndAdd(-7));
        assertEquals(Integer.MAX_VALUE - 8L, c.addAndGet(-1));
        assertEquals(-1, new LongCounter().decrementAndGet());
    }
}
