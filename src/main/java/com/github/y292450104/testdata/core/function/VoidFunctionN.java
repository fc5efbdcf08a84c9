/*
 * Variadic throwing action; toJava gives a Consumer that hands the caller's array itself,
 * uncopied, to apply as its varargs array.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Consumer;

public interface VoidFunctionN<PN> {

    void apply(PN... params) throws Exception;

    default Consumer<PN[]> toJava() {
        return args -> TryBase.tryRun(() -> apply(args));
    }
}
