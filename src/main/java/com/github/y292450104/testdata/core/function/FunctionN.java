/*
 * Variadic throwing function; toJava hands the caller's array itself, uncopied, to apply as its
 * varargs array.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.objects.TryBase;

import java.util.function.Function;

public interface FunctionN<PN, R> {

    R apply(PN... params) throws Exception;
    
    default Function<PN[], R> toJava(){
        return args -> TryBase.tryReturn(()->apply(args));
    }
}
