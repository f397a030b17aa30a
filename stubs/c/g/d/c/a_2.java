package c.g.d.c;

import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for Gson's TypeToken under its shrunk name: the real class. Gson 2.8.6 reads the type
 * from the superclass of the created class, so a subclass of a_2<T> stands for T.
 */
public class a_2<T> extends TypeToken<T> {
}
