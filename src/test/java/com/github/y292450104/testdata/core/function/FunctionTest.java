/*
 * Checks that each FunctionN, VoidFunctionN and fixed-arity adapter keeps its arguments in order
 * through toJava and lets a checked IOException escape unchanged. Every lambda here either returns
 * a value or throws an IOException whose message is its arguments joined, so the message proves
 * the order. The shared helper runs each call and checks the exact exception class and message.
 * From three arguments up, the adapters take one tuple instead of separate arguments. FunctionN
 * and VoidFunctionN take an array.
 */
package com.github.y292450104.testdata.core.function;

import com.github.y292450104.testdata.core.tuple.Tuple3;
import com.github.y292450104.testdata.core.tuple.Tuple4;
import com.github.y292450104.testdata.core.tuple.Tuple5;
import com.github.y292450104.testdata.core.tuple.Tuple6;
import com.github.y292450104.testdata.core.tuple.Tuple7;
import com.github.y292450104.testdata.core.tuple.Tuple8;
import com.github.y292450104.testdata.core.tuple.Tuple9;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each lambda throws an IOException holding its arguments, so the adapter must hand them on in
 * order and let the checked exception out unchanged.
 */
public class FunctionTest {

    /**
     * Runs r and passes only if it throws exactly an IOException with this message. r is a plain
     * Runnable, so the checked exception must be rethrown by the adapter without being declared or
     * wrapped.
     */
    private static void assertThrowsIo(String message, Runnable r) {
        try {
            r.run();
            // fail throws an AssertionError, which is not an Exception, so the catch below does
            // not swallow the case where nothing was thrown.
            fail("nothing thrown");
        } catch (Exception e) {
            // The exact class is compared, not instanceof, so a RuntimeException or
            // UncheckedIOException wrapping the IOException makes the test fail.
            assertEquals(IOException.class, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void functionsReturnAndPassCheckedExceptionsThrough() {
        // A zero-argument function adapts to a supplier whose get returns the lambda's value.
        assertEquals("r", ((Function0<String>) () -> "r").toJava().get());
        assertThrowsIo("0", () -> ((Function0<String>) () -> {
            throw new IOException("0");
        }).toJava().get());
        // The empty string takes the throwing branch, so one lambda covers both the returned value
        // and the exception path through toJava and toJavaPredicate.
        Function1<String, Boolean> f1 = a -> {
            if (a.isEmpty()) {
                throw new IOException("1");
            }
            return a.startsWith("y");
        };
        assertTrue(f1.toJava().apply("yes"));
        // The predicate adapter passes through the Boolean from the lambda: "no" does not start
        // with "y", so test returns false.
        assertFalse(f1.toJavaPredicate().test("no"));
        assertThrowsIo("1", () -> f1.toJava().apply(""));
        assertThrowsIo("1", () -> f1.toJavaPredicate().test(""));
        Function2<String, String, String> f2 = (a, b) -> {
            throw new IOException(a + b);
        };
        assertThrowsIo("ab", () -> f2.toJava().apply("a", "b"));
        Function3<String, String, String, String> f3 = (a, b, c) -> {
            throw new IOException(a + b + c);
        };
        // The three arguments arrive packed in a Tuple3, and the message "abc" shows that the
        // first tuple slot goes to the first parameter.
        assertThrowsIo("abc", () -> f3.toJava().apply(new Tuple3<>("a", "b", "c")));
        Function4<String, String, String, String, String> f4 = (a, b, c, d) -> {
            throw new IOException(a + b + c + d);
        };
        assertThrowsIo("abcd", () -> f4.toJava().apply(new Tuple4<>("a", "b", "c", "d")));
        Function5<String, String, String, String, String, String> f5 = (a, b, c, d, e) -> {
            throw new IOException(a + b + c + d + e);
        };
        assertThrowsIo("abcde", () -> f5.toJava().apply(new Tuple5<>("a", "b", "c", "d", "e")));
        Function6<String, String, String, String, String, String, String> f6 = (a, b, c, d, e, f) -> {
            throw new IOException(a + b + c + d + e + f);
        };
        assertThrowsIo("abcdef", () -> f6.toJava().apply(new Tuple6<>("a", "b", "c", "d", "e", "f")));
        Function7<String, String, String, String, String, String, String, String> f7 = (a, b, c, d, e, f, g) -> {
            throw new IOException(a + b + c + d + e + f + g);
        };
        assertThrowsIo("abcdefg", () -> f7.toJava().apply(new Tuple7<>("a", "b", "c", "d", "e", "f", "g")));
        Function8<String, String, String, String, String, String, String, String, String> f8 = (a, b, c, d, e, f, g, h) -> {
            throw new IOException(a + b + c + d + e + f + g + h);
        };
        assertThrowsIo("abcdefgh", () -> f8.toJava().apply(new Tuple8<>("a", "b", "c", "d", "e", "f", "g", "h")));
        // The variable-arity form gets all arguments as one array, so joining {"a", "b"} gives the
        // message "ab".
        FunctionN<String, String> fn = args -> {
            throw new IOException(String.join("", args));
        };
        assertThrowsIo("ab", () -> fn.toJava().apply(new String[]{"a", "b"}));
    }

    @Test
    public void voidFunctionsPassCheckedExceptionsThrough() {
        // The void adapters are checked the same way, through accept instead of apply or get.
        VoidFunction1<String> v1 = a -> {
            throw new IOException(a);
        };
        assertThrowsIo("a", () -> v1.toJava().accept("a"));
        VoidFunction2<String, String> v2 = (a, b) -> {
            throw new IOException(a + b);
        };
        assertThrowsIo("ab", () -> v2.toJava().accept("a", "b"));
        VoidFunction3<String, String, String> v3 = (a, b, c) -> {
            throw new IOException(a + b + c);
        };
        // As with the returning functions, arity three and up takes a single tuple. The void
        // family goes up to nine arguments.
        assertThrowsIo("abc", () -> v3.toJava().accept(new Tuple3<>("a", "b", "c")));
        VoidFunction4<String, String, String, String> v4 = (a, b, c, d) -> {
            throw new IOException(a + b + c + d);
        };
        assertThrowsIo("abcd", () -> v4.toJava().accept(new Tuple4<>("a", "b", "c", "d")));
        VoidFunction5<String, String, String, String, String> v5 = (a, b, c, d, e) -> {
            throw new IOException(a + b + c + d + e);
        };
        assertThrowsIo("abcde", () -> v5.toJava().accept(new Tuple5<>("a", "b", "c", "d", "e")));
        VoidFunction6<String, String, String, String, String, String> v6 = (a, b, c, d, e, f) -> {
            throw new IOException(a + b + c + d + e + f);
        };
        assertThrowsIo("abcdef", () -> v6.toJava().accept(new Tuple6<>("a", "b", "c", "d", "e", "f")));
        VoidFunction7<String, String, String, String, String, String, String> v7 = (a, b, c, d, e, f, g) -> {
            throw new IOException(a + b + c + d + e + f + g);
        };
        assertThrowsIo("abcdefg", () -> v7.toJava().accept(new Tuple7<>("a", "b", "c", "d", "e", "f", "g")));
        VoidFunction8<String, String, String, String, String, String, String, String> v8 = (a, b, c, d, e, f, g, h) -> {
            throw new IOException(a + b + c + d + e + f + g + h);
        };
        assertThrowsIo("abcdefgh", () -> v8.toJava().accept(new Tuple8<>("a", "b", "c", "d", "e", "f", "g", "h")));
        VoidFunction9<String, String, String, String, String, String, String, String, String> v9 = (a, b, c, d, e, f, g, h, i) -> {
            throw new IOException(a + b + c + d + e + f + g + h + i);
        };
        assertThrowsIo("abcdefghi", () -> v9.toJava().accept(new Tuple9<>("a", "b", "c", "d", "e", "f", "g", "h", "i")));
        VoidFunctionN<String> vn = args -> {
            throw new IOException(String.join("", args));
        };
        assertThrowsIo("ab", () -> vn.toJava().accept(new String[]{"a", "b"}));
    }
}
