/*
 * Parses JSON text into an instance of the given class through one shared Jackson ObjectMapper;
 * Jackson's checked JsonProcessingException, which covers parse and mapping errors, is rethrown
 * undeclared through TryYtils.doThrow.
 */
package com.github.y292450104.testdata.json.jackson2;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.y292450104.testdata.core.base.TryYtils;
import com.github.y292450104.testdata.json.JsonDeserializer;

public class Jackson2JsonDeserializer implements JsonDeserializer {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public <T> T fromJson(String json, Class<T> klass) {
        try {
            return this.objectMapper.readValue(json, klass);
        } catch (JsonProcessingException e) {
            throw TryYtils.doThrow(e);
        }
    }
}
