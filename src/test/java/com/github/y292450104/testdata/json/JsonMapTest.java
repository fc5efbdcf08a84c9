package com.github.y292450104.testdata.json;

import com.github.y292450104.testdata.core.base.IAnyTest;
import com.github.y292450104.testdata.core.collection.ImmutableArrayList;
import com.github.y292450104.testdata.json.jackson2.Jackson2JsonSerializer;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class JsonMapTest {

    @Test
    public void putGetRemoveKeepInsertionOrder() {
        JsonMap map = JsonMap.create("b", 1, "a", "x", "b", 2);
        assertEquals("{\"b\":2,\"a\":\"x\"}", map.toJson());
        assertEquals(map.toJson(), map.toString());
        map.put("c", null).remove("a");
        assertEquals(Integer.valueOf(2), map.get("b"));
        assertNull(map.get("a"));
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(map.toMap().keySet().toArray()));
        assertSame(map, map.toObject());
        assertEquals("{}", JsonMap.create().toJson());
        assertEquals("{\"k\":true}", JsonMap.create("k", true).toJson());
        try {
            JsonMap.create("a", 1, "b");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void nestedValues() {
        JsonMap map = JsonMap.create(
                "s", "q\"\\\n\u0001",
                "c", 'c',
                "e", TimeUnit.SECONDS,
                "list", ImmutableArrayList.of(1, null, JsonMap.create()),
                "ints", new int[]{1, 2},
                "strings", new String[0],
                "bean", new IAnyTest.Bean());
        assertEquals("{\"s\":\"q\\\"\\\\\\n\\u0001\",\"c\":\"c\",\"e\":\"SECONDS\",\"list\":[1,null,{}],"
                + "\"ints\":[1,2],\"strings\":[],\"bean\":{\"name\":null,\"size\":0}}", map.toJson());
    }

    @Test
    public void theSerializerCanBeSwapped() {
        ConfigDefaultJson config = ConfigDefaultJson.getInstance();
        JsonSerializer simple = config.getDefaultJsonSerializer();
        assertEquals(SimpleJsonSerializer.class, simple.getClass());
        try {
            assertSame(config, config.configDefaultJsonSerializer(o -> "swapped"));
            assertEquals("swapped", JsonMap.create("a", 1).toString());
            config.configDefaultJsonSerializer(new Jackson2JsonSerializer());
            assertEquals("{\"a\":[1,2]}", JsonMap.create("a", ImmutableArrayList.of(1, 2)).toJson());
        } finally {
            config.configDefaultJsonSerializer(simple);
        }
    }
}
