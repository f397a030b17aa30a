package androidx.recyclerview.widget;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator under its shrunk name: the real class.
 */
public class r extends DefaultItemAnimator {
}
