package c.d.a.h;

/**
 * Stand-in for Glide's CachedHashCodeArrayMap under its shrunk name: the real ArrayMap (through
 * b.e.b_2), which works out its hash code on each call instead of caching it.
 */
public final class b_2<K, V> extends b.e.b_2<K, V> {
}
