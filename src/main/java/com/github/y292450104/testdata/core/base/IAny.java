/*
 * Implementers serve as their own target, so the base defaults act on this.
 */
package com.github.y292450104.testdata.core.base;

/**
 * 任意类型为IAny
 */
public interface IAny extends IAbstractObjectBase<IAny> {
    @Override
    default Class<?> targetClass() {
        return this.getClass();
    }

    @Override
    default IAny targetObject() {
        return this;
    }
}
