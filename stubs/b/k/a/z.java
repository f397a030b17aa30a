package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Stand-in for androidx FragmentStatePagerAdapter under its shrunk name: the real adapter, asking
 * the shrunk members for its pages and count.
 */
public abstract class z extends FragmentStatePagerAdapter {

    public z(o manager) {
        super(manager.manager);
    }

    /** getItem(int) */
    public abstract h c(int position);

    /** getCount() */
    public abstract int a();

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }

    @Override
    public int getCount() {
        return a();
    }
}
