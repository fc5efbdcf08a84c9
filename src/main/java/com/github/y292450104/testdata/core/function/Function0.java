/*
 * No-argument function allowed to throw checked exceptions; toJava wraps it as a Supplier that
 * calls it through TryBase.tryReturn.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Supplier;

@FunctionalInterface
public interface Function0<R> {

    R apply() throws Exception;

    default Supplier<R> toJava() {
        return () -> TryBase.tryReturn(Function0.this);
    }
}
