package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * A class that holds a set of {@link i} to value pairs.
 *
 * <p>See {@link i#a(String)} and {@link i#a(String, Object)}.
 */
public final class j implements g {
    //saves the key-value pairs
    private final b.e.b_2<i<?>, Object> a = new c.d.a.h.b_2<>();

    /**
     * The cast holds because a(i, Object) only stores a T under an i<T>.
     */
    @SuppressWarnings("unchecked")
    private static <T> void a(i<T> option, Object value, MessageDigest
            messageDigest) {
        option.a((T) value, messageDigest);
    }

    /**
     * Overrides any previous values for this option.
     *
     * <p>See {@link i#a(String, Object)}.
     *
     * @param option The option to update.
     * @param value  The value to store.
     * @param <T>    The type of the value for this option.
     * @return This instance.
     */
    public <T> j a(
            i<T> option,
            T value) {
        // Options compare by key, so a different option object with the same key overwrites this
        // entry.
        a.put(option, value);
        return this;
    }

    /**
     * Returns the stored value for the given {@link i} or the option's default
     * value if no value is present.
     *
     * @see i
     * @see #a(i, Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T a(i<T> option) {
        // containsKey is checked first, so an explicitly stored null is returned instead of the
        // default.
        return a.containsKey(option) ? (T) a.get(option) : option.a();
    }

    public void a(j other) {
        a.a(other.a);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Only explicitly stored options are written. Options left at their default add nothing to
        // the digest.
        for (int index = 0; index < a.size(); index++) {
            i<?> key = a.b(index);
            Object value = a.d(index);
            a(key, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof j) {
            j other = (j) o;
            // The stored entries are compared, so an explicit value equal to the default differs
            // from an absent one.
            return a.equals(other.a);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + a +
                '}';
    }
}
