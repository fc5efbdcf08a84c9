/*
 * Alternative JsonSerializer that writes through a default Jackson ObjectMapper, so which
 * properties appear and in what order follow Jackson's rules, not SimpleJsonSerializer's field
 * walk.
 */
package com.github.y292450104.testdata.json.jackson2;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.y292450104.testdata.core.base.TryYtils;
import com.github.y292450104.testdata.json.JsonSerializer;

public class Jackson2JsonSerializer implements JsonSerializer {

    // ObjectMapper is thread-safe once configured, so one instance serves every call.
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public String toJson(Object object) {
        try {
            // A JsonProcessingException, e.g. for a bean with no properties Jackson can see,
            // escapes unchanged and undeclared.
            return this.objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw TryYtils.doThrow(e);
        }
    }
}
