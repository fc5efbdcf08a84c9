/*
 * Three-argument action allowed to throw checked exceptions; toJava adapts it to a Consumer of
 * Tuple3, spreading t._1, t._2 and t._3 into apply within TryBase.tryRun.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple3;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Consumer;

@FunctionalInterface
public interface VoidFunction3<P1, P2, P3> {

    void apply(P1 p1, P2 p2, P3 p3) throws Exception;

    default Consumer<Tuple3<P1, P2, P3>> toJava() {
        return (t) -> TryBase.tryRun(() -> VoidFunction3.this.apply(t._1, t._2, t._3));
    }
}
