package com.github.y292450104.testdata.json;

@FunctionalInterface
public interface JsonSerializer {
    
    /**
     * Convert an object to JSON string.
     */
    String toJson(Object object);
}
