/*
 * Six-argument action allowed to throw checked exceptions; toJava turns it into a Consumer of
 * Tuple6 whose fields t._1 through t._6 become apply's arguments, in order, within TryBase.tryRun.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple6;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Consumer;

@FunctionalInterface
public interface VoidFunction6<P1, P2, P3, P4, P5, P6> {

    void apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6) throws Exception;

    default Consumer<Tuple6<P1, P2, P3, P4, P5, P6>> toJava() {
        return (t) -> TryBase.tryRun(() -> VoidFunction6.this.apply(t._1, t._2, t._3, t._4, t._5, t._6));
    }
}
