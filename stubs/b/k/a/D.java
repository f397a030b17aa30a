package b.k.a;

import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for androidx FragmentTransaction under its shrunk name: wraps the real one.
 */
public class D {
    private final FragmentTransaction transaction;

    public D(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add(int, Fragment, String) */
    public D a(int containerViewId, h fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** replace(int, Fragment, String) */
    public D b(int containerViewId, h fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack(String) */
    public D a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** setTransition(int) */
    public D a(int transition) {
        transaction.setTransition(transition);
        return this;
    }

    /** commit() */
    public int a() {
        return transaction.commit();
    }

    /** commitAllowingStateLoss() */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }
}
