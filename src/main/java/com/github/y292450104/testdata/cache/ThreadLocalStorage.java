/*
 * Keeps a separate key-value map per thread and per instance, created on the first set in that
 * thread; get gives null when the thread has no map or no entry, and remove() drops the thread's
 * whole map.
 */
package com.github.y292450104.testdata.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ThreadLocalStorage {

    private final ThreadLocal<Map<Object, Object>> threadLocal = new ThreadLocal<>();

    public void set(Object key, Object value) {
        if (null == this.threadLocal.get()) {
            this.threadLocal.set(new HashMap<>());
        }
        this.threadLocal.get().put(key, value);
    }

    public <V> V get(Object key) {
        return (V) Optional.ofNullable(this.threadLocal.get()).map(map -> map.get(key)).orElse(null);
    }

    public void remove(Object key) {
        Map<Object, Object> map = this.threadLocal.get();
        if (null != map) {
            map.remove(key);
        }
    }

    public void remove() {
        this.threadLocal.remove();
    }
}
