/*
 * Wraps the default MMKV store in a lazily created process-wide singleton and maps boxed Java
 * values onto MMKV's typed encode and decode calls, so callers pass plain Objects and cast the
 * result. The type of the default value picks the decoder that get uses, so a read must use the
 * same type as the matching save.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    private MMKV mmkv;
    /**
     * Volatile so that a thread seeing a non-null reference also sees the fully constructed store.
     */
    private static volatile MMKVUtil mmkvUtils;

    private MMKVUtil() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Double-checked locking: the lock is only taken while the instance is still null, and the
     * second check keeps two racing threads from each building one.
     */
    public static MMKVUtil getInstance() {
        if (mmkvUtils == null) {
            synchronized (MMKVUtil.class) {
                if (mmkvUtils == null) {
                    mmkvUtils = new MMKVUtil();
                }
            }
        }
        return mmkvUtils;
    }


    /**
     * Types other than the six handled ones are stored as their toString() text. A null value
     * matches no branch and throws from toString().
     */
    public void save(String key, Object value) {
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (int) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (float) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (double) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (boolean) value);
        } else {
            mmkv.encode(key, value.toString());
        }
    }

    /**
     * When the key is absent, MMKV returns the default, keeping its type. For example, get(key, 0)
     * yields an Integer, so the caller's cast has to match.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mmkv.decodeLong(key, (long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mmkv.decodeFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Double) {
            return mmkv.decodeDouble(key, (double) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (boolean) defaultValue);
        } else {
            return mmkv.decodeString(key, defaultValue.toString());
        }
    }

    public void clearAll() {
        mmkv.clearAll();
    }
}
