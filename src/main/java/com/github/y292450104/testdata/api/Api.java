/*
 * Static factories named after the type they build, so call sites read like constructors: two- and
 * three-element tuples, a mutable copy of a collection, and an immutable list built from a
 * collection.
 */
package com.github.y292450104.testdata.api;

import com.github.y292450104.testdata.core.collection.ImmutableArrayList;
import com.github.y292450104.testdata.core.collection.ImmutableList;
import com.github.y292450104.testdata.core.tuple.Tuple2;
import com.github.y292450104.testdata.core.tuple.Tuple3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 静态工厂方法, 名字与生成的类型相同, 如 ArrayYtils.Array
 */
public abstract class Api {

    /**
     * Overloaded by arity; Java picks the two- or three-argument form from the number of arguments
     * at the call.
     */
    public static <T1, T2> Tuple2<T1, T2> Tuple(T1 t1, T2 t2) {
        return new Tuple2<>(t1, t2);
    }

    public static <T1, T2, T3> Tuple3<T1, T2, T3> Tuple(T1 t1, T2 t2, T3 t3) {
        return new Tuple3<>(t1, t2, t3);
    }

    /**
     * Always a new ArrayList, so changes to the result never reach the given list.
     */
    public static <T> List<T> List(Collection<? extends T> list) {
        return new ArrayList<>(list);
    }

    public static <E> ImmutableList<E> ImmutableList(Collection<? extends E> collection) {
        return ImmutableArrayList.of(collection);
    }
}
