package b.k.a;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for androidx FragmentManager under its shrunk name: wraps the real one.
 */
public class o {
    final FragmentManager manager;

    public o(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction() */
    public D a() {
        return new D(manager.beginTransaction());
    }

    /** isStateSaved() */
    public boolean c() {
        return manager.isStateSaved();
    }
}
