/*
 * Five-argument function allowed to throw checked exceptions; toJava takes one Tuple5 and calls
 * apply with t._1 through t._5 inside TryBase.tryReturn, so a null tuple fails at the first field
 * read.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple5;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;

@FunctionalInterface
public interface Function5<P1, P2, P3, P4, P5, R> {

    R apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) throws Exception;

    default Function<Tuple5<P1, P2, P3, P4, P5>, R> toJava() {
        return (t) -> TryBase.tryReturn(() -> Function5.this.apply(t._1, t._2, t._3, t._4, t._5));
    }
}
