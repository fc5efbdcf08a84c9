/*
 * Checks that LoggerYtils.info writes one line to standard output: a timestamp with milliseconds,
 * the thread name, the caller class with its package shortened to initials, the caller line, and
 * the message with each "{}" filled in order.
 */
package com.github.y292450104.testdata.io;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

public class LoggerYtilsTest {

    @Test
    public void infoPrintsTimeThreadCallerAndMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Standard output is captured with autoflush and restored in finally, so later tests print
        // to the real console.
        System.setOut(new PrintStream(bytes, true));
        int line;
        try {
            // The line number is read on the same source line as the call, so it matches the
            // caller line in the log; splitting this line breaks the test.
            line = new Throwable().getStackTrace()[0].getLineNumber(); LoggerYtils.info("a {} b {} 50%", 1, "c");
        } finally {
            System.setOut(out);
        }
        String printed = bytes.toString().trim();
        String expected = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} \\[" + Pattern.quote(Thread.currentThread().getName())
                + "\\] c\\.g\\.y\\.t\\.i\\.LoggerYtilsTest " + line + " - a 1 b c 50%";
        assertTrue(printed, printed.matches(expected));
    }
}
