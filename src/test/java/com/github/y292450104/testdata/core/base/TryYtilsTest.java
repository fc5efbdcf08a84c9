/*
 * Checks that doThrow rethrows a checked exception as the same object. assertException accepts the
 * expected class or a subclass, while assertExactException needs the exact class. Both return the
 * thrown exception, and both fail with TryYtils.AssertException on a mismatch or when nothing is
 * thrown.
 */
package com.github.y292450104.testdata.core.base;

import org.junit.Test;

import java.io.FileNotFoundException;
import java.io.IOException;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class TryYtilsTest {

    @Test
    public void doThrowPassesACheckedExceptionUnchanged() {
        IOException io = new IOException();
        try {
            throw TryYtils.doThrow(io);
        } catch (Exception e) {
            // The caught exception is the original IOException object, not a wrapper.
            assertSame(io, e);
        }
    }

    @Test
    public void assertExceptionAcceptsSubtypesAndAssertExactExceptionDoesNot() {
        FileNotFoundException thrown = new FileNotFoundException();
        assertSame(thrown, TryYtils.assertException(IOException.class, () -> {
            throw thrown;
        }));
        assertSame(thrown, TryYtils.assertExactException(FileNotFoundException.class, () -> {
            throw thrown;
        }));
        expectAssertException(() -> TryYtils.assertExactException(IOException.class, () -> {
            throw thrown;
        }));
        expectAssertException(() -> TryYtils.assertException(IllegalStateException.class, () -> {
            throw thrown;
        }));
        // These lambdas throw nothing, so the assertion fails whatever message is given.
        expectAssertException(() -> TryYtils.assertException("m", IOException.class, () -> {
        }));
        expectAssertException(() -> TryYtils.assertExactException("m", IOException.class, () -> {
        }));
    }

    private static void expectAssertException(Runnable r) {
        try {
            r.run();
            fail("no AssertException");
        } catch (TryYtils.AssertException expected) {
        }
    }
}
