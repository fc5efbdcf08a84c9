/*
 * Four-argument function allowed to throw checked exceptions; toJava takes a single Tuple4 and
 * spreads t._1 through t._4 into apply, inside TryBase.tryReturn.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple4;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;

@FunctionalInterface
public interface Function4<P1, P2, P3, P4, R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4) throws Exception;

    default Function<Tuple4<P1, P2, P3, P4>, R> toJava() {
        return (t) -> TryBase.tryReturn(() -> Function4.this.apply(t._1, t._2, t._3, t._4));
    }
}
