/*
 * Wraps one value in the final field _1; reserve() casts the inherited Tuple result back to
 * Tuple1.
 */
package com.github.y292450104.testdata.core.tuple;

public class Tuple1<T1> extends Tuple {
    public final T1 _1;
    
    public Tuple1(T1 t1) {
        this._1 = t1;
    }
    
    @Override
    public Tuple1<T1> reserve() {
        return (Tuple1) super.reserve();
    }
}
