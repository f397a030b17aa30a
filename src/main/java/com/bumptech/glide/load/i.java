package com.bumptech.glide.load;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A class representing a single option value.
 *
 * @param <T> The type of the option value.
 */
public final class i<T> {
    /**
     * One shared encoder serves every option created without its own encoder. emptyUpdater() casts
     * it to each type.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // An option without its own updater adds nothing to the cache key.
        }
    };

    private final T defaultValue;
    private final CacheKeyUpdater<T> cacheKeyUpdater;

    private final String key;
    /**
     * This is a lazy cache. Racing threads may both compute it, but the results are equal.
     */
    private volatile byte[] keyBytes;

    private i(String key, T value, CacheKeyUpdater<T> encoder) {
        Preconditions.checkNotNull(key);
        this.key = key;
        defaultValue = value;
        Preconditions.checkNotNull(encoder);
        cacheKeyUpdater = encoder;
    }

    public static <T> i<T> memory(String key) {
        return new i<>(key, null, emptyUpdater());
    }

    public static <T> i<T> memory(String key, T defaultValue) {
        return new i<>(key, defaultValue, emptyUpdater());
    }

    public static <T> i<T> disk(String key, T defaultValue, CacheKeyUpdater<T> encoder) {
        return new i<>(key, defaultValue, encoder);
    }

    @SuppressWarnings("unchecked")
    private static <T> CacheKeyUpdater<T> emptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            // The key bytes are computed once and then reused for every digest update.
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public void update(T value,
                       MessageDigest messageDigest) {
        cacheKeyUpdater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof i) {
            i<?> other = (i<?>) o;
            // Only the key counts, so options with the same key but different defaults or encoders
            // are equal.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }

    /**
     * Writes an option's key and value into a {@link MessageDigest}.
     *
     * @param <T> The type of the data.
     */
    public interface CacheKeyUpdater<T> {
        /**
         * Updates the given {@link MessageDigest} with the option's key bytes and value.
         *
         * @param keyBytes      Bytes of the option key.
         * @param value         The value of the option.
         * @param messageDigest The messageDigest.
         */
        void update(byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }
}
