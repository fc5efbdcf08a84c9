/*
 * Seven-argument function allowed to throw checked exceptions; toJava turns it into a Function
 * over Tuple7, passing t._1 through t._7 in order to apply inside TryBase.tryReturn; a null tuple
 * fails on the first field read.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple7;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;

@FunctionalInterface
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7) throws Exception;

    default Function<Tuple7<P1, P2, P3, P4, P5, P6, P7>, R> toJava() {
        return (t) -> TryBase.tryReturn(() -> Function7.this.apply(t._1, t._2, t._3, t._4, t._5, t._6, t._7));
    }
}
