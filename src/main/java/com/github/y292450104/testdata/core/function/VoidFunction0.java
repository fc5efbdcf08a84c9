/*
 * No-argument action allowed to throw checked exceptions; it has no toJava adapter.
 */
package com.github.y292450104.testdata.core.function;

@FunctionalInterface
public interface VoidFunction0 {

    void apply() throws Exception;
}
