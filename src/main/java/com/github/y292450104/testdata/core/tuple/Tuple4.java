/*
 * Four elements _1 to _4, set once by the constructor in order; reserve casts Tuple's reversed
 * copy to Tuple4<T4, T3, T2, T1>.
 */
package com.github.y292450104.testdata.core.tuple;

public class Tuple4<T1, T2, T3, T4> extends Tuple {
    public final T1 _1;
    public final T2 _2;
    public final T3 _3;
    public final T4 _4;

    public Tuple4(T1 t1, T2 t2, T3 t3, T4 t4) {
        this._1 = t1;
        this._2 = t2;
        this._3 = t3;
        this._4 = t4;
    }

    @Override
    public Tuple4<T4, T3, T2, T1> reserve() {
        return (Tuple4) super.reserve();
    }
}
