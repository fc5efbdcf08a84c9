/*
 * Holds one eagerly built process-wide instance whose object copier starts as a
 * JacksonObjectCopyer; the setter swaps it for every later IAbstractObjectBase.copy call and
 * returns the instance for chaining.
 */
package com.github.y292450104.testdata.core.base;

public class ConfigObjectBase {
    private final static ConfigObjectBase configObjectBase = new ConfigObjectBase();

    private ConfigObjectBase() {
    }

    public static ConfigObjectBase getInstance() {
        return configObjectBase;
    }

    private ObjectCopyer defaultObjectCopyer = new JacksonObjectCopyer();

    public ObjectCopyer getDefaultObjectCopyer() {
        return defaultObjectCopyer;
    }

    public ConfigObjectBase setDefaultObjectCopyer(ObjectCopyer defaultObjectCopyer) {
        this.defaultObjectCopyer = defaultObjectCopyer;
        return this;
    }
}
