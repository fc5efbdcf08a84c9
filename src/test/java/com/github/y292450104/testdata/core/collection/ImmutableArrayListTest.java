/*
 * Specifies ImmutableArrayList through its public behaviour: construction copies its source;
 * queries take optional start indexes; transforms and changed copies leave the receiver as it was;
 * it offers set operations, zips, partition and string forms; List and iterator mutators are
 * rejected; list iterators move both ways; and indexes are bounded. Many cases use the shared list
 * a, b, c, x or the numbers 3, 1, 4, 1, 5, whose repeated 1 tells first matches from last.
 */
package com.github.y292450104.testdata.core.collection;

import com.github.y292450104.testdata.core.tuple.Tuple2;
import com.github.y292450104.testdata.core.tuple.Tuple3;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ImmutableArrayListTest {

    private final ImmutableList<String> abcx = ImmutableArrayList.of("a", "b", "c", "x");

    @Test
    public void ofCopiesAndEmptyIsShared() {
        String[] source = {"a", "b"};
        ImmutableList<String> list = ImmutableArrayList.of(source);
        // Changing the source array afterwards leaves the list as it was, so of copies the array
        // instead of wrapping it.
        source[0] = "z";
        assertEquals(Arrays.asList("a", "b"), list);
        assertEquals(list, ImmutableArrayList.of(Arrays.asList("a", "b")));
        assertEquals(list, ImmutableArrayList.of(Arrays.asList("a", "b").stream()));
        // empty() returns one shared instance on every call.
        assertSame(ImmutableArrayList.empty(), ImmutableArrayList.empty());
        assertTrue(ImmutableArrayList.empty().isEmpty());
        // hashCode matches a java.util.List of the same elements, as the List contract requires
        // for equal lists.
        assertEquals(Arrays.asList("a", "b").hashCode(), list.hashCode());
    }

    @Test
    public void queries() {
        ImmutableList<Integer> nums = ImmutableArrayList.of(3, 1, 4, 1, 5);
        assertEquals("c", abcx.get(2));
        assertTrue(abcx.contains("x"));
        assertTrue(abcx.containsAll(Arrays.asList("x", "a")));
        assertTrue(nums.containsAll(1, 5));
        // 6 is present but 7 is not, so containsAll is false: every element must be found.
        assertFalse(ImmutableArrayList.of(1, 2, 3, 4, 5, 6).containsAll(Arrays.asList(6, 7)));
        assertEquals(1, nums.indexOf(1));
        // indexOf(1, 2) starts at index 2, skipping the 1 at index 1 and finding the one at 3.
        assertEquals(3, nums.indexOf(1, 2));
        assertEquals(3, nums.lastIndexOf(1));
        // lastIndexOf(1, 2) searches backward from index 2 and finds the 1 at index 1.
        assertEquals(1, nums.lastIndexOf(1, 2));
        // indexWhere gives the first index matching the predicate, 4 at index 2; lastIndexWhere
        // gives the last, 5 at index 4.
        assertEquals(2, nums.indexWhere(x -> x > 3));
        assertEquals(4, nums.lastIndexWhere(x -> x > 3));
        assertEquals(-1, nums.indexOf(9));
        assertEquals("a", abcx.head());
        assertEquals("x", abcx.last());
        assertEquals(Optional.of(1), nums.min());
        assertEquals(Optional.of(5), nums.max());
        // With a reversed comparator min returns the largest, 5, and max the smallest, 1.
        assertEquals(Optional.of(5), nums.min(Comparator.reverseOrder()));
        assertEquals(Optional.of(1), nums.max(Comparator.reverseOrder()));
        assertEquals(Optional.empty(), ImmutableArrayList.<Integer>empty().max());
        assertEquals(2, nums.count(x -> x == 1));
        assertTrue(nums.exists(x -> x == 5));
        assertTrue(nums.forall(x -> x > 0));
        assertTrue(nums.noneMatch(x -> x > 5));
        // containsIndex is a bounds test: 4 is the last index of five elements, 5 is past it.
        assertTrue(nums.containsIndex(4));
        assertFalse(nums.containsIndex(5));
    }

    @Test
    public void transforms() {
        ImmutableList<Integer> nums = ImmutableArrayList.of(3, 1, 4, 1, 5);
        assertEquals(Arrays.asList(3, 4, 5), nums.filter(x -> x > 2));
        assertEquals(Arrays.asList(1, 1), nums.filterNot(x -> x > 2));
        assertEquals(Arrays.asList("3", "1", "4", "1", "5"), nums.map(String::valueOf));
        // distinct keeps the first occurrence of each value in order, dropping the second 1.
        assertEquals(Arrays.asList(3, 1, 4, 5), nums.distinct());
        assertEquals(Arrays.asList(1, 1, 3, 4, 5), nums.sorted());
        assertEquals(Arrays.asList(5, 4, 3, 1, 1), nums.sorted(Comparator.reverseOrder()));
        // reverse flips positions without sorting: 3, 1, 4, 1, 5 becomes 5, 1, 4, 1, 3.
        assertEquals(Arrays.asList(5, 1, 4, 1, 3), nums.reverse());
        assertEquals(Arrays.asList("b", "c"), abcx.subList(1, 3));
        assertEquals(Arrays.asList("b", "c"), abcx.slice(1, 3));
        assertEquals(Arrays.asList(3, 1, 4, 1, 5), nums);
    }

    @Test
    public void copiesWithChanges() {
        assertEquals(Arrays.asList("a", "b", "c", "x", "y"), abcx.plus("y"));
        // plusIndex(1, y) inserts before the element at index 1, shifting b, c, x right.
        assertEquals(Arrays.asList("a", "y", "b", "c", "x"), abcx.plusIndex(1, "y"));
        assertEquals(Arrays.asList("y", "z", "a", "b", "c", "x"), abcx.plusAllIndex(0, "y", "z"));
        assertEquals(Arrays.asList("a", "b", "y", "z", "c", "x"), abcx.plusIndex(2, Arrays.asList("y", "z")));
        assertEquals(Arrays.asList("a", "b", "c", "x", "y", "z"), abcx.plusAll("y", "z"));
        assertEquals(Arrays.asList("a", "b", "c", "x", "y"), abcx.plus(Collections.singletonList("y")));
        ImmutableList<String> abab = ImmutableArrayList.of("a", "b", "a", "b");
        // minus(a) removes every a, while minusFirst and minusLast remove one occurrence from the
        // matching end.
        assertEquals(Arrays.asList("b", "b"), abab.minus("a"));
        // minusIndex drops indexes 0 and 3, ignoring the repeated 3 and the out-of-range 9,
        // leaving b, a.
        assertEquals(Arrays.asList("b", "a"), abab.minusIndex(0, 3, 3, 9));
        assertEquals(Arrays.asList("b", "a", "b"), abab.minusFirst("a"));
        assertEquals(Arrays.asList("a", "b", "b"), abab.minusLast("a"));
        // When nothing matches, minusFirst returns the same instance rather than a copy.
        assertSame(abab, abab.minusFirst("z"));
        assertEquals(Collections.emptyList(), abab.minus(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "z", "c", "x"), abcx.updated(1, "z"));
        assertEquals(Arrays.asList("a", "b", "c", "x"), abcx);
    }

    @Test
    public void setOperations() {
        ImmutableList<String> other = ImmutableArrayList.of("x", "y", "a");
        // diff keeps abcx's elements missing from other (b, c), intersect keeps the shared a, x in
        // abcx's order, and union concatenates, repeating x and a.
        assertEquals(Arrays.asList("b", "c"), abcx.diff(other));
        assertEquals(Arrays.asList("a", "x"), abcx.intersect(other));
        assertEquals(Arrays.asList("a", "b", "c", "x", "x", "y", "a"), abcx.union(other));
    }

    @Test
    public void zipsAndPartition() {
        ImmutableList<Integer> nums = ImmutableArrayList.of(1, 2, 3);
        // zip stops at the shorter side: three numbers and two letters give two pairs.
        assertEquals(Arrays.asList(new Tuple2<>(1, "a"), new Tuple2<>(2, "b")), nums.zip(Arrays.asList("a", "b")));
        // zipAll pads the shorter side: missing letters become z, missing numbers 0.
        assertEquals(Arrays.asList(new Tuple2<>(1, "a"), new Tuple2<>(2, "z"), new Tuple2<>(3, "z")),
                nums.zipAll(Collections.singletonList("a"), 0, "z"));
        assertEquals(Arrays.asList(new Tuple2<>(1, "a"), new Tuple2<>(0, "b")),
                ImmutableArrayList.of(1).zipAll(Arrays.asList("a", "b"), 0, "z"));
        assertEquals(Arrays.asList(new Tuple2<>("a", 0), new Tuple2<>("b", 1), new Tuple2<>("c", 2), new Tuple2<>("x", 3)),
                abcx.zipWithIndex());
        // unzip maps each element to a pair and splits the pairs into two lists, so 2 becomes 20
        // and s2.
        Tuple2<ImmutableList<Integer>, ImmutableList<String>> unzipped = nums.unzip(x -> new Tuple2<>(x * 10, "s" + x));
        assertEquals(Arrays.asList(10, 20, 30), unzipped._1);
        assertEquals(Arrays.asList("s1", "s2", "s3"), unzipped._2);
        Tuple3<ImmutableList<Integer>, ImmutableList<Integer>, ImmutableList<Integer>> three =
                nums.unzip3(x -> new Tuple3<>(x, -x, x * x));
        assertEquals(Arrays.asList(1, 4, 9), three._3);
        assertEquals(Arrays.asList(-1, -2, -3), three._2);
        // partition puts matching elements in _1 and the rest in _2, each in original order.
        Tuple2<ImmutableList<Integer>, ImmutableList<Integer>> parts = ImmutableArrayList.of(1, 2, 3, 4).partition(x -> x % 2 == 0);
        assertEquals(Arrays.asList(2, 4), parts._1);
        assertEquals(Arrays.asList(1, 3), parts._2);
    }

    @Test
    public void strings() {
        assertEquals("[a, b, c, x]", abcx.toString());
        assertEquals("abcx", abcx.mkString());
        assertEquals("a-b-c-x", abcx.mkString("-"));
        // The three-argument mkString takes prefix, separator and suffix; with no argument nothing
        // separates the elements.
        assertEquals("<a|b|c|x>", abcx.mkString("<", "|", ">"));
        assertEquals("[(a, 0), (b, 1)]", ImmutableArrayList.of("a", "b").zipWithIndex().toString());
    }

    @Test
    public void mutatorsThrowAndIteratorsOnlyRead() {
        ImmutableList<String> list = ImmutableArrayList.of("a", "b");
        // Each lambda calls a mutator of the list or of one of its iterators; all must throw
        // UnsupportedOperationException.
        Runnable[] mutators = {
                () -> list.add("c"), () -> list.add(0, "c"), () -> list.remove("a"), () -> list.remove(0),
                () -> list.set(0, "c"), () -> list.clear(), () -> list.addAll(list), () -> list.addAll(0, list),
                () -> list.removeAll(list), () -> list.retainAll(list), () -> list.removeIf(x -> true),
                () -> list.replaceAll(x -> x), () -> list.sort(null),
                () -> list.iterator().remove(), () -> list.listIterator().set("c"), () -> list.listIterator().add("c")
        };
        for (Runnable mutator : mutators) {
            try {
                mutator.run();
                fail("mutated");
            } catch (UnsupportedOperationException expected) {
            }
        }
        // The contents are still a, b after every attempt, so no call changed the list before
        // throwing.
        assertEquals(Arrays.asList("a", "b"), list);
    }

    @Test
    public void listIteratorWalksBothWays() {
        // Starting at index 4, the size, the cursor sits after x: hasNext is false and previous
        // returns x.
        ListIterator<String> it = abcx.listIterator(4);
        assertFalse(it.hasNext());
        assertEquals("x", it.previous());
        assertEquals(2, it.previousIndex());
        // After previous the cursor is just before x, so previousIndex is 2 and nextIndex 3.
        assertEquals(3, it.nextIndex());
        assertEquals("x", it.next());
        Iterator<String> forward = abcx.iterator();
        forward.next();
        assertEquals("b", forward.next());
        try {
            abcx.listIterator(4).next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        ListIterator<String> start = abcx.listIterator();
        assertFalse(start.hasPrevious());
        try {
            start.previous();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // Start indexes must lie from 0 to the size, so -3 and 5 are rejected for four elements.
        for (int bad : new int[]{-3, 5}) {
            try {
                abcx.listIterator(bad);
                fail("accepted " + bad);
            } catch (IndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void indexBounds() {
        // A start at or past the size finds nothing and gives -1 instead of throwing, while a
        // negative start acts as 0.
        assertEquals(-1, abcx.indexOf("x", 9));
        assertEquals(-1, abcx.indexOf("x", 4));
        assertEquals(-1, abcx.indexWhere(x -> true, 9));
        assertEquals(0, abcx.indexOf("a", -5));
        // A negative start for lastIndexOf finds nothing, and a start of 99 searches from the last
        // index and finds x at 3.
        assertEquals(-1, abcx.lastIndexOf("a", -1));
        assertEquals(-1, abcx.lastIndexWhere(x -> true, -1));
        assertEquals(3, abcx.lastIndexOf("x", 99));
        assertEquals(-1, ImmutableArrayList.empty().lastIndexOf("a"));
        try {
            // subList keeps java.util.List bounds: end 6 past the size throws, while 4, 4 is a
            // valid empty range.
            abcx.subList(2, 6);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        assertEquals(Collections.emptyList(), abcx.subList(4, 4));
    }

    @Test
    public void headAndLastOfNullsAndEmpty() {
        // head returns a null first element as null, but headOption and find() give
        // Optional.empty, since an Optional cannot hold null.
        assertNull(ImmutableArrayList.of(null, "b").head());
        assertEquals(Optional.empty(), ImmutableArrayList.of(null, "b").headOption());
        assertEquals(Optional.empty(), ImmutableArrayList.of(null, "b").find());
        assertNull(ImmutableArrayList.of("a", null).last());
        // head and last of an empty list throw UnsupportedOperationException rather than returning
        // null.
        for (Runnable r : new Runnable[]{() -> ImmutableArrayList.empty().head(), () -> ImmutableArrayList.empty().last()}) {
            try {
                r.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }
}
