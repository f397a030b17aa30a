/*
 * Feeds a fragment pager that saves page state, with one page per ExerciseItem. PageFactory builds
 * each page from the item, the total page count and its position. Pages are created on demand, so
 * getItem can run again for a page whose fragment was destroyed.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.ExerciseItem;
import app.tracking.ui.PageFactory;

import java.util.ArrayList;

public class SectionPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<ExerciseItem> items;

    public SectionPagerAdapter(FragmentManager fm, ArrayList<ExerciseItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PageFactory.create(items.get(position), getCount(), position);
    }
    
}
