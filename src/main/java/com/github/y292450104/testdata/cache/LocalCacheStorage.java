package com.github.y292450104.testdata.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * Entries live in static maps, so every instance shares one store; the first constructor call
 * starts the one sweep, on a daemon thread that does not keep the JVM alive.
 */
public class LocalCacheStorage {

    Logger logger = Logger.getLogger(LocalCacheStorage.class.getSimpleName());

    private static class Value<T> {
        private long createTime;
        private long timeout;
        private T value;

        public Value(long createTime, long timeout, T value) {
            super();
            this.createTime = createTime;
            this.timeout = timeout;
            this.value = value;

        }

        public void expire(long createTime, long timeout) {
            this.createTime = createTime;
            this.timeout = timeout;
        }

        public boolean isTimeout() {
            return (this.createTime + this.timeout) < System.currentTimeMillis();
        }

        public T get() {
            if (this.isTimeout()) {
                return null;
            } else {
                return this.value;
            }

        }
    }

    /**
     * Keys map to entries holding an absolute start time and a duration; a null key cannot go into
     * ConcurrentHashMap, so it is kept in nullCache instead.
     */
    private static Map<String, Value> cache = new ConcurrentHashMap<>();

    private static AtomicReference<Value> nullCache = new AtomicReference<>();

    private static final AtomicBoolean sweeping = new AtomicBoolean();

    public LocalCacheStorage() {
        this.init();
    }

    private void init() {
        // Sweeps every 60 seconds starting at once, first gathering expired keys and then removing
        // them in a second pass, where an entry put or extended in between is kept.
        if (!sweeping.compareAndSet(false, true)) {
            return;
        }
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "LocalCacheStorage-sweep");
            thread.setDaemon(true);
            return thread;
        }).scheduleAtFixedRate(() -> {
            List<String> expiredKeys = new ArrayList<String>();
            cache.forEach((key, value) -> {
                // An entry counts as expired when createTime + timeout has passed; a lookup
                // between sweeps also checks this, so stale entries are never returned.
                if (value.createTime + value.timeout <= System.currentTimeMillis()) {
                    expiredKeys.add(key);
                }
            });
            expiredKeys.forEach(expiredKey -> cache.computeIfPresent(expiredKey,
                    (key, val) -> val.createTime + val.timeout <= System.currentTimeMillis() ? null : val));
            if (null != nullCache.get()) {
                Value val = nullCache.get();
                if (val.createTime + val.timeout <= System.currentTimeMillis()) {
                    nullCache.compareAndSet(val, null);
                }
            }
        }, 0, 60, TimeUnit.SECONDS);
    }

    public <T> T get(String key, T defaultValue) {
        return this.get(key, () -> defaultValue);
    }

    public <T> T get(String key) {
        return (T) this.get(key, (Object) null);
    }

    /**
     * The supplier runs when no live entry exists; an entry that is present but expired counts as
     * gone.
     */
    public <T> T get(String key, Supplier<T> supplier) {
        Value value;
        if (Objects.isNull(key)) {
            value = nullCache.get();
        } else {
            value = cache.get(key);
        }
        if (null != value) { // 处理超时
            // The expired entry is dropped here, unless another put replaced it meanwhile, and the
            // supplier gives the value.
            if (value.isTimeout()) {
                if (Objects.isNull(key)) {
                    nullCache.compareAndSet(value, null);
                } else {
                    cache.remove(key, value);
                }
                return supplier.get();
            }
            return (T) value.get();
        }
        return supplier.get();
    }

    /**
     * The timeout counts from now; put on an existing key replaces both the value and its
     * deadline.
     */
    public <T> void put(String key, T value, long timeoutMills) {
        Value<T> keyValue = new Value<T>(System.currentTimeMillis(), timeoutMills, value);

        if (Objects.nonNull(key)) {
            cache.put(key, keyValue);
        } else {
            nullCache.set(keyValue);
        }

    }

    public <T> void put(String key, T value, long timeout, TimeUnit timeUnit) {
        this.put(key, value, TimeUnit.MILLISECONDS.convert(timeout, timeUnit));
    }

    public boolean expire(String key, long timeout, TimeUnit timeUnit) {
        return this.expire(key, TimeUnit.MILLISECONDS.convert(timeout, timeUnit));
    }

    /**
     * Resets the deadline to now + timeoutMills without touching the value; returns false if there
     * is no live entry, an expired one not yet swept counting as none.
     */
    public boolean expire(String key, long timeoutMills) {
        Value v;
        if (Objects.isNull(key)) {
            v = nullCache.get();
        } else {
            v = cache.get(key);
        }

        if (null != v && !v.isTimeout()) {
            v.expire(System.currentTimeMillis(), timeoutMills);
            return true;
        } else {
            return false;
        }
    }

}
