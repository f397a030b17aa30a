package com.bumptech.glide.load;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A class that holds a set of {@link i} to value pairs.
 *
 * <p>See {@link i#memory(String)} and {@link i#memory(String, Object)}.
 */
public final class j implements Key {
    //saves the key-value pairs
    private final ArrayMap<i<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * The cast holds because set(i, Object) only stores a T under an i<T>.
     */
    @SuppressWarnings("unchecked")
    private static <T> void updateDiskCacheKey(i<T> option, Object value, MessageDigest
            messageDigest) {
        option.update((T) value, messageDigest);
    }

    /**
     * Overrides any previous values for this option.
     *
     * <p>See {@link i#memory(String, Object)}.
     *
     * @param option The option to update.
     * @param value  The value to store.
     * @param <T>    The type of the value for this option.
     * @return This instance.
     */
    public <T> j set(
            i<T> option,
            T value) {
        // Options compare by key, so a different option object with the same key overwrites this
        // entry.
        values.put(option, value);
        return this;
    }

    /**
     * Returns the stored value for the given {@link i} or the option's default
     * value if no value is present.
     *
     * @see i
     * @see #set(i, Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T get(i<T> option) {
        // containsKey is checked first, so an explicitly stored null is returned instead of the
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(j other) {
        values.putAll((SimpleArrayMap<i<?>, Object>) other.values);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only explicitly stored options are written. Options left at their default add nothing to
        // the digest.
        for (int index = 0; index < values.size(); index++) {
            i<?> key = values.keyAt(index);
            Object value = values.valueAt(index);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof j) {
            j other = (j) o;
            // The stored entries are compared, so an explicit value equal to the default differs
            // from an absent one.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
