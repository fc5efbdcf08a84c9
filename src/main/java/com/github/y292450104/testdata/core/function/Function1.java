/*
 * One-argument function allowed to throw checked exceptions, adaptable to a Function or a
 * Predicate via TryBase.tryReturn.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;
import java.util.function.Predicate;

@FunctionalInterface
public interface Function1<P1, R> {

    R apply(P1 p1) throws Exception;

    default Function<P1, R> toJava() {
        return (p1) -> TryBase.tryReturn(() -> Function1.this.apply(p1));
    }

    default Predicate<P1> toJavaPredicate() {
        // The cast requires apply to return a non-null Boolean.
        return (p1) -> TryBase.tryReturn(() -> (boolean) Function1.this.apply(p1));
    }
}
