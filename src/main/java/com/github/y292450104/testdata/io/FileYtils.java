/*
 * Reads text and bytes either from classpath resources, located through the class loader, or from
 * plain file-system paths, and appends bytes to files. Every checked IOException is rethrown as
 * UncheckedIOException, so callers need no try blocks. The stream methods hand back lazy
 * Files.lines streams that keep the file open until closed. The list and string variants close
 * them through try-with-resources. Resource lookup flows through getPathInResourcesNin, which
 * yields null for a missing resource, while getPathInResources turns that null into an exception.
 */
package com.github.y292450104.testdata.io;

import com.github.y292450104.testdata.core.base.TryYtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FileYtils {
    /**
     * The caller owns the returned stream and must close it to release the file handle; bytes that
     * do not decode in the given charset surface as UncheckedIOException while the stream is
     * consumed.
     */
    public static Stream<String> getFileInResourcesAsStream(String path, Charset charsets) throws UncheckedIOException {
        try {
            Path resource = getPathInResources(path);
            return Files.lines(resource, charsets);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static Stream<String> getFileInResourcesAsStream(String path) throws UncheckedIOException {
        return getFileInResourcesAsStream(path, StandardCharsets.UTF_8);
    }
    
    public static List<String> getFileInResourcesAsList(String path) throws UncheckedIOException {
        try (Stream<String> stringStream = getFileInResourcesAsStream(path)) {
            return stringStream.collect(Collectors.toList());
        }
    }
    
    public static String getFileInResourcesAsString(String path) throws UncheckedIOException {
        return getFileInResourcesAsString(path, "");
    }
    
    public static String getFileInResourcesAsString(String path, String seq) throws UncheckedIOException {
        return getFileInResourcesAsString(path, "", seq, "");
    }
    
    /**
     * Lines are joined without their line terminators, e.g. lines "a" and "b" with start "[", seq
     * "," and end "]" give "[a,b]"; an empty file gives just start plus end.
     */
    public static String getFileInResourcesAsString(String path, String start, String seq, String end) throws UncheckedIOException {
        try (Stream<String> stringStream = getFileInResourcesAsStream(path)) {
            return stringStream.collect(Collectors.joining(seq, start, end));
        }
    }
    
    public static Stream<String> getFileAsStream(String path, Charset charset) throws UncheckedIOException {
        try {
            return Files.lines(Paths.get(path), charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static Stream<String> getFileAsStream(String path) throws UncheckedIOException {
        return getFileAsStream(path, StandardCharsets.UTF_8);
    }
    
    public static List<String> getFileAsList(String path) throws UncheckedIOException {
        try (Stream<String> stringStream = getFileAsStream(path)) {
            return stringStream.collect(Collectors.toList());
        }
    }
    
    public static String getFileAsString(String path) throws UncheckedIOException {
        // With an empty separator all lines run together, so "a" and "b" become "ab".
        return getFileAsString(path, "");
    }
    
    public static String getFileAsString(String path, String seq) throws UncheckedIOException {
        return getFileAsString(path, "", seq, "");
    }
    
    public static String getFileAsString(String path, String start, String seq, String end) throws UncheckedIOException {
        try (Stream<String> stringStream = getFileAsStream(path)) {
            return stringStream.collect(Collectors.joining(seq, start, end));
        }
    }
    
    /**
     * Appends the text plus a CRLF terminator, encoded as UTF-8, so repeated calls build the file
     * one line at a time.
     */
    public static void writeLines(String path, String str) throws UncheckedIOException {
        try {
            write(path, (str + "\r\n").getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static void write(String path, byte[] bytes) throws UncheckedIOException {
        try {
            // CREATE with APPEND makes the file if it is absent and otherwise adds to its end,
            // never truncating existing content.
            Files.write(Paths.get(path), bytes, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static byte[] readAllBytes(String path) throws UncheckedIOException {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    public static byte[] readAllBytesInResources(String path) throws UncheckedIOException {
        try {
            Path resource = getPathInResources(path);
            return Files.readAllBytes(resource);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    /**
     * Use this when a missing resource is an error; callers that want to test for absence should
     * use getPathInResourcesNin instead.
     */
    public static Path getPathInResources(String path) throws UncheckedIOException {
        Path pathInResourcesNin = getPathInResourcesNin(path);
        if (null == pathInResourcesNin) {
            throw new UncheckedIOException("Path is non-existent.", new IOException());
        }
        return pathInResourcesNin;
    }
    
    // Returns null when the resource does not exist.
    public static Path getPathInResourcesNin(String path) throws UncheckedIOException {
        try {
            URL resource = FileYtils.class.getClassLoader().getResource(path);
            if (null == resource) {
                return null;
            }
            // The resource URL is turned into a URI first because Paths.get accepts a URI, not a
            // URL.
            return Paths.get(resource.toURI());
        } catch (URISyntaxException e) {
            // The throw keyword lets the compiler treat this branch as ending here, whatever
            // doThrow declares as its return type.
            throw TryYtils.doThrow(e);
        }
    }
    
    public static boolean exists(String path) {
        return Files.exists(Paths.get(path));
    }
    
    /**
     * Checks only the classpath, unlike exists, which checks the file system relative to the
     * working directory.
     */
    public static boolean existsIfResource(String path) {
        URL resource = FileYtils.class.getClassLoader().getResource(path);
        return null != resource;
    }
}
