/*
 * Three-argument function allowed to throw checked exceptions; toJava adapts it to a Function over
 * Tuple3, spreading t._1, t._2 and t._3 into apply within TryBase.tryReturn.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple3;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;

@FunctionalInterface
public interface Function3<P1, P2, P3, R> {

    R apply(P1 p1, P2 p2, P3 p3) throws Exception;

    default Function<Tuple3<P1, P2, P3>, R> toJava() {
        return (t) -> TryBase.tryReturn(() -> Function3.this.apply(t._1, t._2, t._3));
    }
}
