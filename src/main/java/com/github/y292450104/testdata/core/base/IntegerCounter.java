/*
 * Mutable int holder with AtomicInteger-like method names but plain, unsynchronized field updates;
 * values wrap on overflow as Java int arithmetic does.
 */
package com.github.y292450104.testdata.core.base;

/**
 * 表示一个 Int值的单值容器
 */
public class IntegerCounter {

    private int count = 0;

    public IntegerCounter() {
    }

    public IntegerCounter(int initialValue) {
        this.count = initialValue;
    }

    public int get() {
        return this.count;
    }

    public int incrementAndGet() {
        return ++this.count;
    }

    public int getAndIncrement() {
        return this.count++;
    }


    public int decrementAndGet() {
        return --this.count;
    }

    public int getAndDecrement() {
        return this.count--;
    }

    public int addAndGet(int delta) {
        this.count += delta;
        return this.count;
    }

    public int getAndAdd(int delta) {
        // Returns the value before the add: from 5, getAndAdd(3) gives 5 and leaves 8, while
        // addAndGet(3) would give 8.
        int count = this.count;
        this.count += delta;
        return count;
    }

    public int intValue() {
        return this.get();
    }

    public long longValue() {
        // Widening conversions, so the long and double results equal the int exactly.
        return this.get();
    }

    public double doubleValue() {
        return this.get();
    }

    @Override
    public String toString() {
        return Integer.toString(this.count);
    }
}
