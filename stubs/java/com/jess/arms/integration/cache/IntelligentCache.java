// Stand-in for MVPArms (com.jess.arms): a cache that keeps "keep" keys for good and evicts the
// least recently used of the other entries beyond its size.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mKept = new HashMap<>();
    private final Map<String, V> mLru;

    public IntelligentCache(final int maxSize) {
        mLru = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return key.startsWith(KEY_KEEP) ? mKept.get(key) : mLru.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return key.startsWith(KEY_KEEP) ? mKept.put(key, value) : mLru.put(key, value);
    }
}
