package app.ui.adapters;

import b.k.a.o;
import b.k.a.z;

import app.model.ExerciseItem;
import app.tracking.ui.PageFactory;

import java.util.ArrayList;

/**
 * One page per exercise. Each page receives the total count and its own index.
 */
public class SectionPagerAdapter extends z {
    private ArrayList<ExerciseItem> items;

    public SectionPagerAdapter(o fm, ArrayList<ExerciseItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public b.k.a.h c(int i) {
        return PageFactory.create(items.get(i), a(), i);
    }
    
}
