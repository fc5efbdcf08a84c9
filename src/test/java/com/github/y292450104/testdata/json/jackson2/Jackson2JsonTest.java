/*
 * Checks that the Jackson serializer and deserializer round-trip a bean's public fields, and that
 * bad input surfaces Jackson's own exception.
 */
package com.github.y292450104.testdata.json.jackson2;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.github.y292450104.testdata.core.base.IAnyTest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class Jackson2JsonTest {

    @Test
    public void roundTrip() {
        IAnyTest.Bean bean = new IAnyTest.Bean();
        bean.name = "x";
        bean.size = 2;
        String json = new Jackson2JsonSerializer().toJson(bean);
        // Fields come out in declaration order with no spaces, so an exact string match works.
        assertEquals("{\"name\":\"x\",\"size\":2}", json);
        IAnyTest.Bean back = new Jackson2JsonDeserializer().fromJson(json, IAnyTest.Bean.class);
        assertEquals("x", back.name);
        assertEquals(2, back.size);
    }

    @Test
    public void badJsonThrowsJacksonsOwnException() {
        try {
            new Jackson2JsonDeserializer().fromJson("{", IAnyTest.Bean.class);
            fail();
        } catch (Exception e) {
            // The exception must be a JsonProcessingException itself, so wrapping it in another
            // type would fail this check.
            assertEquals(true, e instanceof JsonProcessingException);
        }
    }
}
