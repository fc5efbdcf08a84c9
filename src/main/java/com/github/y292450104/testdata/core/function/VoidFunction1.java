/*
 * One-argument action allowed to throw checked exceptions; toJava adapts it to a Consumer that
 * runs apply through TryBase.tryRun.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Consumer;

@FunctionalInterface
public interface VoidFunction1<P1> {

    void apply(P1 p1) throws Exception;

    default Consumer<P1> toJava() {
        return p1 -> TryBase.tryRun(() -> VoidFunction1.this.apply(p1));
    }
}
