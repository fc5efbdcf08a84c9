/*
 * Base copier whose copy returns null for any input unless overridden.
 */
package com.github.y292450104.testdata.core.base;

public abstract class SimpleObjectCopyer implements ObjectCopyer {
    @Override
    public <T> T copy(T t) {
        return null;
    }
}
