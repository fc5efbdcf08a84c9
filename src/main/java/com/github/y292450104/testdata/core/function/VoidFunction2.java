/*
 * Two-argument action allowed to throw checked exceptions; toJava adapts it to a BiConsumer that
 * passes both arguments straight to apply inside TryBase.tryRun.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.BiConsumer;

@FunctionalInterface
public interface VoidFunction2<P1, P2> {

    void apply(P1 p1, P2 p2) throws Exception;

    default BiConsumer<P1, P2> toJava() {
        return (p1, p2) -> TryBase.tryRun(() -> VoidFunction2.this.apply(p1, p2));
    }
}
