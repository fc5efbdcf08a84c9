/*
 * Checks LocalCacheStorage against the clock. Values put with a time to live are read back, and
 * they stop being returned once their deadline passes even before any sweep removes them. expire
 * moves the deadline of a live entry only. The null key is written by two tests, each putting
 * before reading, so their run order does not matter.
 */
package com.github.y292450104.testdata.cache;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LocalCacheStorageTest {

    // One instance: its sweep runs once at start and then only every 60 seconds, so entries that
    // expire during a test stay unswept.
    private static final LocalCacheStorage storage = new LocalCacheStorage();

    @Test
    public void newInstancesStartNoThreadThatKeepsTheJvmAlive() {
        // Counts non-daemon threads around constructing two storages; equal counts show
        // construction added no thread that would keep the JVM from exiting.
        long before = Thread.getAllStackTraces().keySet().stream().filter(t -> !t.isDaemon()).count();
        new LocalCacheStorage();
        new LocalCacheStorage();
        assertEquals(before, Thread.getAllStackTraces().keySet().stream().filter(t -> !t.isDaemon()).count());
    }

    @Test
    public void putGetAndDefaults() {
        storage.put("put", "v", 1, TimeUnit.MINUTES);
        assertEquals("v", storage.get("put"));
        assertEquals("v", storage.get("put", "dflt"));
        assertEquals("dflt", storage.get("absent", "dflt"));
        // The supplier overload returns the supplier's value for an absent key.
        assertEquals("supplied", storage.get("absent", () -> "supplied"));
        assertNull(storage.get("absent"));
        storage.put(null, "nullKey", 60000);
        assertEquals("nullKey", storage.get(null));
    }

    @Test
    public void expiredEntriesCountAsGone() throws InterruptedException {
        // The overload without a TimeUnit treats 1 as a span shorter than the 20 ms sleep that
        // follows.
        storage.put("short", "v", 1);
        storage.put("short2", "v", 1);
        storage.put(null, "v", 1);
        // The sleep outlasts every 1-unit entry, so the reads that follow show get itself treating
        // expired entries as missing.
        Thread.sleep(20);
        assertEquals("dflt", storage.get("short", "dflt"));
        // Read twice so that the first miss is shown to leave nothing behind that changes the
        // second.
        assertEquals("dflt", storage.get("short", "dflt"));
        assertEquals("supplied", storage.get(null, () -> "supplied"));
        // expire returns false for an expired key just as for an absent one, and does not revive
        // it: short2 still reads null afterwards.
        assertFalse(storage.expire("short2", 1, TimeUnit.MINUTES));
        assertNull(storage.get("short2"));
        assertFalse(storage.expire("absent", 60000));
    }

    @Test
    public void expireResetsTheDeadline() throws InterruptedException {
        storage.put("extend", "v", 50);
        assertTrue(storage.expire("extend", 1, TimeUnit.MINUTES));
        storage.put("cut", "v", 1, TimeUnit.MINUTES);
        // Deadlines can shrink as well as grow: extend goes from 50 to a minute, cut from a minute
        // to 1, so after 80 ms only extend remains.
        assertTrue(storage.expire("cut", 1));
        Thread.sleep(80);
        assertEquals("v", storage.get("extend"));
        assertNull(storage.get("cut"));
    }
}
