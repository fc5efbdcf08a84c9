/*
 * Copy contract shared by JacksonObjectCopyer and SimpleObjectCopyer, chosen through
 * ConfigObjectBase.
 */
package com.github.y292450104.testdata.core.base;

public interface ObjectCopyer {
    <T> T copy(T t);
}
