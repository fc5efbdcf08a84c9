/*
 * Pins down CollectionYtils' null-tolerant helpers against the four-element list abcd: empty
 * checks and default substitution, sublist with negative indexes counted from the end and
 * clamping, conversions between maps, pair lists and sets, and union, intersection and difference
 * that keep duplicates. toList2, toSet2 and toMap2 return an empty collection for null, where
 * toList, toSet and toMap return null.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.core.tuple.Tuple2;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CollectionYtilsTest {

    private final List<String> abcd = Arrays.asList("a", "b", "c", "d");

    @Test
    public void emptyChecksAndDefaults() {
        // The casts choose between the List and Map overloads, which a bare null would leave
        // ambiguous.
        assertTrue(CollectionYtils.isEmpty((List<?>) null));
        assertTrue(CollectionYtils.isEmpty(new LinkedHashMap<>()));
        assertTrue(CollectionYtils.isNotEmpty(abcd));
        assertFalse(CollectionYtils.isNotEmpty((Map<?, ?>) null));
        assertEquals(Collections.emptyList(), CollectionYtils.defaultIfNull(null));
        // assertSame: a non-null argument comes back as the very same object, not a copy.
        assertSame(abcd, CollectionYtils.defaultIfNull(abcd, Collections.emptyList()));
        assertEquals(abcd, CollectionYtils.defaultIfNull(null, () -> abcd));
        assertEquals(abcd, CollectionYtils.defaultIfEmpty(new ArrayList<>(), abcd));
        assertEquals(abcd, CollectionYtils.defaultIfEmpty(new ArrayList<>(), () -> abcd));
    }

    @Test
    public void sublistCountsNegativeIndexesFromTheEndAndClamps() {
        // -2 counts from the end, start 4 - 2 = 2, giving c, d.
        assertEquals(Arrays.asList("c", "d"), CollectionYtils.sublist(abcd, -2));
        // End -1 becomes 4 - 1 = 3, so indexes 1 up to 3 exclusive give b, c.
        assertEquals(Arrays.asList("b", "c"), CollectionYtils.sublist(abcd, 1, -1));
        // -9 and 9 clamp to 0 and 4, the whole list.
        assertEquals(abcd, CollectionYtils.sublist(abcd, -9, 9));
        // A start past the end gives an empty list rather than an exception.
        assertEquals(Collections.emptyList(), CollectionYtils.sublist(abcd, 3, 1));
        assertNull(CollectionYtils.sublist(null, 1));
    }

    @Test
    public void conversionsBetweenMapsListsAndSets() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("x", 1);
        map.put("y", 2);
        List<Tuple2<String, Integer>> pairs = CollectionYtils.toList(map);
        // toList keeps the LinkedHashMap's insertion order, pairing each key with its value in a
        // Tuple2.
        assertEquals(Arrays.asList(new Tuple2<>("x", 1), new Tuple2<>("y", 2)), pairs);
        assertEquals(map, CollectionYtils.toMap(pairs));
        // A null value is added before the round trip through toList2 and toMap2, which must carry
        // it back.
        map.put("z", null);
        assertEquals(map, CollectionYtils.toMap2(CollectionYtils.toList2(map)));
        // With a duplicate key toMap2 keeps the later pair, so x maps to 3.
        assertEquals(Integer.valueOf(3), CollectionYtils.toMap2(Arrays.asList(new Tuple2<>("x", 1), new Tuple2<>("x", 3))).get("x"));
        assertEquals(new HashSet<>(abcd), CollectionYtils.toSet(abcd));
        assertEquals(Collections.singletonList("a"), CollectionYtils.toList(Collections.singleton("a")));
        assertNull(CollectionYtils.toList((Map<String, Integer>) null));
        assertNull(CollectionYtils.toSet(null));
        assertNull(CollectionYtils.toMap(null));
        assertTrue(CollectionYtils.toList2((Map<String, Integer>) null).isEmpty());
        assertTrue(CollectionYtils.toSet2(null).isEmpty());
        assertTrue(CollectionYtils.toMap2(null).isEmpty());
    }

    @Test
    public void unionIntersectionDifference() {
        List<String> cx = Arrays.asList("c", "x", "c");
        // union concatenates and keeps duplicates from both sides: 4 + 3 = 7 elements.
        assertEquals(Arrays.asList("a", "b", "c", "d", "c", "x", "c"), CollectionYtils.union(abcd, cx));
        assertEquals(cx, CollectionYtils.union(null, cx));
        assertEquals(abcd, CollectionYtils.union(abcd, null));
        assertEquals(Collections.emptyList(), CollectionYtils.union(null, null));
        // intersection keeps each element of the first list found in the second, so both c's of cx
        // stay and x goes.
        assertEquals(Arrays.asList("c", "c"), CollectionYtils.intersection(cx, abcd));
        // difference drops every element found in the second list, here c.
        assertEquals(Arrays.asList("a", "b", "d"), CollectionYtils.difference(abcd, cx));
        assertEquals(abcd, CollectionYtils.difference(abcd, null));
    }
}
