package com.github.y292450104.testdata.json;

@FunctionalInterface
public interface JsonDeserializer {
    
    /**
     * Convert a JSON string to pojo.
     */
    <T> T fromJson(String json, Class<T> klass);
}
