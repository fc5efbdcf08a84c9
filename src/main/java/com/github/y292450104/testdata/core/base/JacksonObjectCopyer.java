/*
 * Deep-copies an object by serializing it to JSON and reading it back into its runtime class; null
 * gives null, and failures rethrow unchanged through TryYtils.doThrow.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.json.jackson2.Jackson2JsonDeserializer;
import com.github.y292450104.testdata.json.jackson2.Jackson2JsonSerializer;

public class JacksonObjectCopyer implements ObjectCopyer {
    @Override
    public <T> T copy(T t) {
        if (null == t) {
            return null;
        }
        try {
            return this.copy0(t);
        } catch (Exception e) {
            throw TryYtils.doThrow(e);
        }
    }

    private <T> T copy0(T object) throws Exception {
        String json = Factory.serializer.toJson(object);
        // Reads back into object.getClass(), not the static type T, so a subclass instance comes
        // back as that subclass.
        return (T) Factory.deserializer.fromJson(json, object.getClass());
    }

    // 静态内部类单例 保证线程安全。 避免问题

    private static class Factory {
        private final static Jackson2JsonSerializer serializer = new Jackson2JsonSerializer();

        private final static Jackson2JsonDeserializer deserializer = new Jackson2JsonDeserializer();
    }
}
