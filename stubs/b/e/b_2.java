package b.e;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for androidx.collection's ArrayMap under its shrunk name: the real class, with the
 * shrunk names of the members that Glide's option copies call.
 */
public class b_2<K, V> extends ArrayMap<K, V> {

    /** putAll(map) */
    public void a(b_2<? extends K, ? extends V> map) {
        putAll((SimpleArrayMap<? extends K, ? extends V>) map);
    }

    /** keyAt(index) */
    public K b(int index) {
        return keyAt(index);
    }

    /** valueAt(index) */
    public V d(int index) {
        return valueAt(index);
    }
}
