/*
 * Pair of elements _1 and _2; reserve only narrows Tuple's result to the swapped type Tuple2<T2,
 * T1>.
 */
package com.github.y292450104.testdata.core.tuple;

public class Tuple2<T1, T2> extends Tuple {
    public final T1 _1;
    public final T2 _2;

    public Tuple2(T1 t1, T2 t2) {
        this._1 = t1;
        this._2 = t2;
    }

    @Override
    public Tuple2<T2, T1> reserve() {
        return (Tuple2) super.reserve();
    }
}
