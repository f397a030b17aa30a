package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * A class representing a single option value.
 *
 * @param <T> The type of the option value.
 */
public final class i<T> {
    /**
     * One shared encoder serves every option created without its own encoder. b() casts it to each
     * type.
     */
    private static final a_2<Object> a = new h();

    private final T b;
    private final a_2<T> c_4;

    private final String d;
    /**
     * This is a lazy cache. Racing threads may both compute it, but the results are equal.
     */
    private volatile byte[] e;

    private i(String key, T value, a_2<T> encoder) {
        c.d.a.h.l.a(key);
        d = key;
        b = value;
        c.d.a.h.l.a(encoder);
        c_4 = encoder;
    }

    public static <T> i<T> a(String key) {
        return new i<>(key, null, b());
    }

    public static <T> i<T> a(String key, T defaultValue) {
        return new i<>(key, defaultValue, b());
    }

    public static <T> i<T> a(String key, T defaultValue, a_2<T> encoder) {
        return new i<>(key, defaultValue, encoder);
    }

    @SuppressWarnings("unchecked")
    private static <T> a_2<T> b() {
        return (a_2<T>) a;
    }

    private byte[] c() {
        if (e == null) {
            // The key bytes are computed once and then reused for every digest update.
            e = d.getBytes(g.a);
        }
        return e;
    }

    public T a() {
        return b;
    }

    public void a(T value,
                  MessageDigest messageDigest) {
        c_4.a(c(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof i) {
            i<?> other = (i<?>) o;
            // Only the key counts, so options with the same key but different defaults or encoders
            // are equal.
            return d.equals(other.d);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + d + '\'' +
                '}';
    }

    /**
     * Writes an option's key and value into a {@link MessageDigest}.
     *
     * @param <T> The type of the data.
     */
    public interface a_2<T> {
        /**
         * Updates the given {@link MessageDigest} with the option's key bytes and value.
         *
         * @param keyBytes      Bytes of the option key.
         * @param value         The value of the option.
         * @param messageDigest The messageDigest.
         */
        void a(byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }
}
