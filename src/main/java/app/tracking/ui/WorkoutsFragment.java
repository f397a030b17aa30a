/*
 * Shows a workouts list in a RecyclerView with three entries: a header layout, a routine group and
 * a horizontal ads item. The view is inflated once and kept in contentView, so later onCreateView
 * calls return it without rebuilding. initListeners must run before loadItems, because it creates
 * the items list and the adapter that loadItems fills and notifies. The adapter's dispose runs
 * when the view is destroyed.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ExerciseGroup;
import app.model.IndexedValue;
import app.ui.adapters.GroupAdapter;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.adapters.decoration.GroupDividerDecoration;
import com.test.femalefitness.modul.adapters.decoration.PreCachingLayoutManager;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.ArrayList;

public class WorkoutsFragment extends com.test.femalefitness.modul.base
        .BaseFragment {

    private ArrayList<IndexedValue> items;
    private RecyclerView recyclerView;
    private GroupAdapter adapter;

    /**
     * Entries are appended in display order. The adapter is notified only after all three are in
     * the list it was built with.
     */
    private void loadItems() {
        // view types: 2 = layout header, 0 = group, 1 = horizontal ads
        items.add(new IndexedValue(2,
                R.layout.guide_add_favorite_layout));

        // getString needs the fragment attached to a context, which holds here because this runs
        // from onCreateView.
        ExerciseGroup routine = new ExerciseGroup(0,
                getString(R.string.routine),
                new ReportIdList()
        );
        items.add(new IndexedValue(0, routine));
        items.add(new IndexedValue(1, new AdsHorizontalFragment()));
        // One full refresh after all three appends, instead of a notification per entry.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. The adapter field and contentView stay referenced.
        adapter.dispose();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // contentView outlives onDestroyView, so a re-created view reuses the built list instead
        // of inflating again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout
                    .fragment_workouts_list, container, false);
            initListeners();
            initData();
            initViews();
            // Runs last because it appends to items and notifies the adapter, which initListeners
            // creates.
            loadItems();
        }
        return contentView;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The list is created before the adapter is built from it, and loadItems appends to this
        // same reference.
        items = new ArrayList<>();
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        // The layout manager gets twice the screen width, for example 2160 for a screen 1080 wide.
        recyclerView.setLayoutManager(
                new PreCachingLayoutManager(getContext(),
                        ActivityUtils
                                .getScreenWidth(getActivity()) * 2));
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(defaultItemAnimator);
        // A cache of five off-screen views is more than the three entries loaded here.
        recyclerView.setItemViewCacheSize(5);
        recyclerView.addItemDecoration(new GroupDividerDecoration(getContext()));

        adapter = new GroupAdapter(getChildFragmentManager(), items);
        recyclerView.setAdapter(adapter);
    }
}
