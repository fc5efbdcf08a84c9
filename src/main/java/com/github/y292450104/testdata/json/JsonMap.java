/*
 * Builds JSON-style objects as insertion-ordered string-keyed maps with chainable put and remove.
 * toJson and toString delegate to whichever serializer ConfigDefaultJson holds at the time of the
 * call.
 */
package com.github.y292450104.testdata.json;

import java.util.LinkedHashMap;
import java.util.Map;

public interface JsonMap {
    static JsonMap create() {
        return new JsonMapInner();
    }
    
    static JsonMap create(String key, Object value) {
        return new JsonMapInner().put(key, value);
    }
    
    /**
     * Arguments alternate key then value, e.g. create("a", 1, "b", 2) gives {a=1, b=2}; an odd
     * count throws, a non-String key fails the cast, and a repeated key keeps its first position
     * but takes the last value.
     */
    static JsonMap create(Object... args) {
        if (args.length % 2 != 0) {
            throw new RuntimeException("args.length is not even number");
        }
        JsonMap jsonMap = create();
        for (int i = 0; i < args.length; ) {
            String key = (String) args[i++];
            Object value = args[i++];
            jsonMap.put(key, value);
        }
        return jsonMap;
    }
    
    JsonMap put(String key, Object value);
    
    JsonMap remove(String key);
    
    Object get(String key);
    
    String toJson();

    @Override
    String toString();
    
    Object toObject();

    Map<String, Object> toMap();
    
    class JsonMapInner extends LinkedHashMap<String, Object> implements JsonMap {
    
        @Override
        public JsonMap put(String key, Object value) {
            // The previous value that the map returns is dropped so the call can return this for
            // chaining.
            super.put(key, value);
            return this;
        }
    
        @Override
        public JsonMap remove(String key) {
            super.remove(key);
            return this;
        }
    
        @Override
        public Object get(String key) {
            return super.get(key);
        }
    
        @Override
        public String toJson() {
            return ConfigDefaultJson.getInstance().getDefaultJsonSerializer().toJson(this);
        }
    
        @Override
        public String toString() {
            return toJson();
        }
    
        @Override
        public Object toObject() {
            // Returns this same instance, not a copy, so changes made through the result show up
            // in the JsonMap and the other way round.
            return this;
        }
    
        @Override
        public Map<String, Object> toMap() {
            return this;
        }
    
    }
    
}
