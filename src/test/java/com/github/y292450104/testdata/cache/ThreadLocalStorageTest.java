/*
 * Shows that ThreadLocalStorage keeps a separate map per thread. A second thread sees null for a
 * key set by main, and its own write never reaches main. remove(key) drops one entry and remove()
 * drops the whole map.
 */
package com.github.y292450104.testdata.cache;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ThreadLocalStorageTest {

    @Test
    public void eachThreadHasItsOwnMap() throws InterruptedException {
        ThreadLocalStorage storage = new ThreadLocalStorage();
        assertNull(storage.get("k"));
        storage.set("k", "main");
        storage.set("k2", "other");
        AtomicReference<Object> seen = new AtomicReference<>("unset");
        Thread thread = new Thread(() -> {
            seen.set(storage.get("k"));
            storage.set("k", "thread");
        });
        thread.start();
        // join makes the thread's write to seen visible before the main thread reads it.
        thread.join();
        assertNull(seen.get());
        assertEquals("main", storage.get("k"));
        storage.remove("k");
        assertNull(storage.get("k"));
        assertEquals("other", storage.get("k2"));
        storage.remove();
        assertNull(storage.get("k2"));
        // Removing a key from an already cleared map must not throw.
        storage.remove("k2");
    }
}
