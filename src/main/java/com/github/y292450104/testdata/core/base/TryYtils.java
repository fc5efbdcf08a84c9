/*
 * Rethrows any throwable without wrapping or checked-exception declarations, and asserts that a
 * block throws an expected exception, returning it or raising AssertException with an
 * expected/actual message.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.core.function.VoidFunction0;

public class TryYtils {
    //  抛出异常

    public static RuntimeException doThrow(Throwable e) {
        // doThrow0 never returns normally; the RuntimeException return type only lets callers
        // write throw doThrow(e) so the compiler accepts the branch as ending.
        doThrow0(e);
        return null;
    }

    // 把需要抛出的异常转化成RuntimeException 可以突破异常检查

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void doThrow0(Throwable e) throws E {
        // E is erased, so the cast checks nothing and the original throwable, checked or not,
        // leaves as itself.
        throw (E) e;
    }

    // 异常处理的工具例如断言异常

    public static class AssertException extends RuntimeException {
        public AssertException() {
            super();
        }

        public AssertException(String message) {
            super(message);
        }
    }


    /**
     * Returns the thrown exception when it is expected or a subtype; it fails both when nothing is
     * thrown and when the wrong type is thrown.
     */
    public static Throwable assertException(String message, Class<? extends Throwable> expected, VoidFunction0 doFunction) throws AssertException {
        try {
            // Any Throwable counts, Errors included; with expected RuntimeException, a thrown
            // IllegalArgumentException passes and is returned.
            doFunction.apply();
        } catch (Throwable actual) {
            // The failure for nothing thrown is raised after the try block, so an AssertException
            // from doFunction is checked against expected like any other.
            if (!expected.isInstance(actual)) {
                throw new AssertException(formatAssertException(message, expected, actual));
            }
            return actual;
        }
        throw new AssertException(formatAssertException(message, expected, null));
    }

    public static Throwable assertException(Class<? extends Throwable> expected, VoidFunction0 doFunction) throws AssertException {
        return assertException(null, expected, doFunction);
    }

    public static Throwable assertExactException(String message, Class<? extends Throwable> expected, VoidFunction0 doFunction) throws AssertException {
        try {
            doFunction.apply();
        } catch (Throwable actual) {
            // Only the exact class passes here: with expected RuntimeException, a thrown
            // IllegalArgumentException fails, where assertException would accept it.
            if (!(actual.getClass().equals(expected))) {
                throw new AssertException(formatAssertException(message, expected, actual));
            }
            return actual;
        }
        throw new AssertException(formatAssertException(message, expected, null));
    }

    public static Throwable assertExactException(Class<? extends Throwable> expected, VoidFunction0 doFunction) throws AssertException {
        return assertExactException(null, expected, doFunction);
    }

    private static String formatAssertException(String msg, Object expected, Object actual) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null message becomes an empty first line; expected prints via Class.toString, actual
        // prints null when nothing was thrown, and lines are joined by CR LF.
        stringBuilder.append((null == msg) ? "" : msg);
        stringBuilder.append("\r\n");
        stringBuilder.append("Expected :");
        stringBuilder.append(expected);
        stringBuilder.append("\r\n");
        stringBuilder.append("Actual   :");
        stringBuilder.append(actual);

        return stringBuilder.toString();
    }
}
