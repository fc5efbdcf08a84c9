/*
 * Five final elements _1 to _5, whose constructor order matches field name order so Tuple can
 * rebuild one reflectively; reserve casts that reversed copy, with _3 fixed in place.
 */
package com.github.y292450104.testdata.core.tuple;

public class Tuple5<T1, T2, T3, T4, T5> extends Tuple {
    public final T1 _1;
    public final T2 _2;
    public final T3 _3;
    public final T4 _4;
    public final T5 _5;

    public Tuple5(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        this._1 = t1;
        this._2 = t2;
        this._3 = t3;
        this._4 = t4;
        this._5 = t5;
    }

    @Override
    public Tuple5<T5, T4, T3, T2, T1> reserve() {
        return (Tuple5) super.reserve();
    }
}
