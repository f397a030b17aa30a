package b.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for androidx FragmentPagerAdapter under its shrunk name: the real adapter, asking the
 * shrunk members for its pages, count and titles.
 */
public abstract class C extends FragmentPagerAdapter {

    public C(o manager) {
        super(manager.manager);
    }

    /** getItem(int) */
    public abstract h c(int position);

    /** getCount() */
    public abstract int a();

    /** getPageTitle(int) */
    public CharSequence a(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
