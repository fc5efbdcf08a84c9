/*
 * Holds a single shared instance that stores the JsonSerializer used for default JSON output,
 * starting with SimpleJsonSerializer. Callers can swap it through the fluent setter. JsonMap reads
 * it on every toJson call, so a swap affects all later serialisation.
 */
package com.github.y292450104.testdata.json;

import com.github.y292450104.testdata.objects.ReflectYtils;

public class ConfigDefaultJson {
    
    private static final ConfigDefaultJson ourInstance = new ConfigDefaultJson();
    
    private final boolean hasJackson2Class = ReflectYtils.hasClass("com.fasterxml.jackson.databind.ObjectMapper");
    private final boolean hasJackson1Class = ReflectYtils.hasClass("org.codehaus.jackson.map.ObjectMapper");
    
    private ConfigDefaultJson() {
    
    }
    
    public static ConfigDefaultJson getInstance() {
        return ourInstance;
    }
    
    private JsonSerializer defaultJsonSerializer;
    
    {
        // Field initialisers and this block run before the constructor body, so the default is set
        // before getInstance can return the instance.
        defaultJsonSerializer = new SimpleJsonSerializer();
    }
    
    public ConfigDefaultJson configDefaultJsonSerializer(JsonSerializer defaultJsonSerializer) {
        this.defaultJsonSerializer = defaultJsonSerializer;
        return this;
    }
    
    public JsonSerializer getDefaultJsonSerializer() {
        return defaultJsonSerializer;
    }
}
