/*
 * Checks FileYtils reading from the classpath resource "lines.txt" and from a temporary file. It
 * compares the same content as a stream, a list, joined strings and raw bytes. Missing inputs must
 * raise UncheckedIOException, except in the null-returning lookup.
 */
package com.github.y292450104.testdata.io;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class FileYtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsAResource() {
        // The stream is closed by try-with-resources, since it is not fully read into memory
        // first.
        try (Stream<String> lines = FileYtils.getFileInResourcesAsStream("lines.txt")) {
            assertEquals(Arrays.asList("a", "b"), lines.collect(Collectors.toList()));
        }
        assertEquals(Arrays.asList("a", "b"), FileYtils.getFileInResourcesAsList("lines.txt"));
        assertEquals("ab", FileYtils.getFileInResourcesAsString("lines.txt"));
        // The three extra arguments are the prefix, the separator and the suffix, giving "[" + "a"
        // + "," + "b" + "]".
        assertEquals("[a,b]", FileYtils.getFileInResourcesAsString("lines.txt", "[", ",", "]"));
        // The raw bytes keep the "\n" terminators that the line-based readers above drop.
        assertArrayEquals("a\nb\n".getBytes(StandardCharsets.UTF_8), FileYtils.readAllBytesInResources("lines.txt"));
        assertTrue(FileYtils.existsIfResource("lines.txt"));
        assertFalse(FileYtils.existsIfResource("missing.txt"));
        // The Nin variant returns null for a missing resource, while the list reader below throws.
        assertNull(FileYtils.getPathInResourcesNin("missing.txt"));
        try {
            FileYtils.getFileInResourcesAsList("missing.txt");
            fail();
        } catch (UncheckedIOException expected) {
        }
    }

    @Test
    public void writesAppendAndReadsAFile() {
        String path = new File(folder.getRoot(), "out.txt").getPath();
        assertFalse(FileYtils.exists(path));
        // write puts "x" with no line terminator, so the first writeLines call appends "y\r\n"
        // onto the same line.
        FileYtils.write(path, "x".getBytes(StandardCharsets.UTF_8));
        FileYtils.writeLines(path, "y");
        FileYtils.writeLines(path, "z");
        assertTrue(FileYtils.exists(path));
        // Two writeLines calls append rather than overwrite, each adding "\r\n", giving
        // "xy\r\nz\r\n".
        assertArrayEquals("xy\r\nz\r\n".getBytes(StandardCharsets.UTF_8), FileYtils.readAllBytes(path));
        assertEquals(Arrays.asList("xy", "z"), FileYtils.getFileAsList(path));
        assertEquals("xy|z", FileYtils.getFileAsString(path, "|"));
        // Without a separator the lines are joined with nothing between them: "xy" + "z".
        assertEquals("xyz", FileYtils.getFileAsString(path));
        try (Stream<String> lines = FileYtils.getFileAsStream(path)) {
            assertEquals(2, lines.count());
        }
        try {
            FileYtils.readAllBytes(path + ".missing");
            fail();
        } catch (UncheckedIOException expected) {
        }
    }
}
