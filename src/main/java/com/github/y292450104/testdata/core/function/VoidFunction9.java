/*
 * Nine-argument action allowed to throw checked exceptions; toJava turns it into a single-argument
 * Consumer of Tuple9, unpacking t._1 through t._9 in order into apply inside TryBase.tryRun, so a
 * null tuple fails at its first field read.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple9;
import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Consumer;

@FunctionalInterface
public interface VoidFunction9<P1, P2, P3, P4, P5, P6, P7, P8, P9> {

    void apply(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9) throws Exception;

    default Consumer<Tuple9<P1, P2, P3, P4, P5, P6, P7, P8, P9>> toJava() {
        return (t) -> TryBase.tryRun(() -> VoidFunction9.this.apply(t._1, t._2, t._3, t._4, t._5, t._6, t._7, t._8, t._9));
    }
}
