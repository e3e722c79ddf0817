package net.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that keeps its most recently used entries while their total size, as weighed by
 * sizeOf, stays within maxSize. A maxSize of 0 keeps nothing.
 */
public class SizedLruCache<K, V> {
    /**
     * Access order (true) means get and put move an entry to the end, so iteration starts at the
     * least recently used.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);
    private int size;
    private int maxSize;

    public SizedLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized V get(K key) {
        return map.get(key);
    }

    public final V put(K key, V value) {
        V previous;
        synchronized (this) {
            // The new weight is added and the replaced one's taken off under one lock, so size
            // keeps matching the map.
            size += sizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            // The listener runs outside the lock.
            entryRemoved(false, key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final void resize(int maxSize) {
        synchronized (this) {
            this.maxSize = maxSize;
        }
        // A smaller limit evicts entries right away.
        trimToSize(maxSize);
    }

    private void trimToSize(int maxSize) {
        while (true) {
            Map.Entry<K, V> eldest;
            synchronized (this) {
                Iterator<Map.Entry<K, V>> entries = map.entrySet().iterator();
                // Stops once within the limit, or when the map is empty whatever size says.
                if (size <= maxSize || !entries.hasNext()) {
                    return;
                }
                eldest = entries.next();
                entries.remove();
                size -= sizeOf(eldest.getKey(), eldest.getValue());
            }
            // Called outside the lock, once per evicted entry, least recently used first.
            entryRemoved(true, eldest.getKey(), eldest.getValue(), null);
        }
    }

    /** The weight of an entry; 1 by default, so maxSize counts entries. */
    protected int sizeOf(K key, V value) {
        return 1;
    }

    /** Called for each entry evicted (evicted true) or replaced by put (evicted false). */
    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }
}
