/*
 * Two-argument function allowed to throw checked exceptions; toJava adapts it to a BiFunction that
 * passes both arguments straight to apply inside TryBase.tryReturn.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.BiFunction;

@FunctionalInterface
public interface Function2<P1, P2, R> {

    R apply(P1 p1, P2 p2) throws Exception;

    default BiFunction<P1, P2, R> toJava() {
        return (p1, p2) -> TryBase.tryReturn(() -> Function2.this.apply(p1, p2));
    }
}
