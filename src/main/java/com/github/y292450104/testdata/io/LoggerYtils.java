/*
 * Prints log lines to standard output, each built from a timestamp, the thread name, the calling
 * class and line, and a message formatted from "{}" placeholders. The caller is found by a fixed
 * stack depth, so lineInfo must be called directly from info.
 */
package com.github.y292450104.testdata.io;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;
import java.util.stream.Stream;

abstract public class LoggerYtils {
    
    public final static void info(Object format, Object... args) {
        // A new formatter is built on every call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
        String date = dateFormat.format(new Date());
        String threadName = " [" + Thread.currentThread().getName() + "]";
        // Slf4j-style "{}" placeholders become "%s"; a literal "%" is doubled first, so it is
        // printed as it stands.
        String formatNew = String.valueOf(format).replace("%", "%%").replace("{}", "%s");
        String message = date + threadName + lineInfo() + " - " + String.format(formatNew, args);
        System.out.println(message);
    }
    
    private static String lineInfo() {
        // Frame 3 is the caller of info(): getStackTrace, lineInfo, info come before it.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        int lineNumber = stackTraceElement.getLineNumber();
        // Long class names keep only the first letter of each package, e.g.
        // "com.github.y292450104.testdata.io.FileYtils" becomes "c.g.y.t.i.FileYtils".
        if (className.length() >= 20) {
            String[] split = className.split("\\.");
            String collect = Stream.of(split)
                    .map(s -> String.valueOf(s.charAt(0)).toLowerCase())
                    .limit(split.length -1)
                    .collect(Collectors.joining("."));
            collect += ("." + split[split.length-1]);
            className = collect;
        }
        return " " + className + " " + lineNumber;
    }
    
}
