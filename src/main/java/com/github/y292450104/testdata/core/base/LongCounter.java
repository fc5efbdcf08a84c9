/*
 * Mutable long holder mirroring IntegerCounter, with plain unsynchronized updates that wrap on
 * overflow.
 */
package com.github.y292450104.testdata.core.base;

public class LongCounter {

    private long count = 0;

    public LongCounter() {
    }

    public LongCounter(long initialValue) {
        this.count = initialValue;
    }

    public long get() {
        return this.count;
    }

    public long incrementAndGet() {
        return this.count += 1;
    }

    public long getAndIncrement() {
        return this.count++;
    }


    public long decrementAndGet() {
        return this.count -= 1;
    }

    public long getAndDecrement() {
        return this.count--;
    }

    public long addAndGet(long delta) {
        this.count += delta;
        return this.count;
    }

    public long getAndAdd(long delta) {
        // Returns the old value: from 10, getAndAdd(-4) returns 10 and leaves 6.
        long count = this.count;
        this.count += delta;
        return count;
    }

    public int intValue() {
        // The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1.
        return (int) this.count;
    }

    public long longValue() {
        return this.get();
    }

    public double doubleValue() {
        // Doubles hold longs exactly only up to 2^53 in magnitude; larger counts round.
        return this.get();
    }


    @Override
    public String toString() {
        return Long.toString(count);
    }

}
