/*
 * Shows a RecyclerView of workout groups mixed with a guide layout and an inline ad. initListeners
 * sets up the RecyclerView and a GroupAdapter that is given the items list. onCreateView then
 * calls loadWorkoutItems, which fills that list and notifies the adapter. The view is built only
 * on the first onCreateView, so later calls return the same views, list and adapter.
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
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.ArrayList;

public class WorkoutsListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Same list object the adapter receives in initListeners; loadWorkoutItems refills it.
     */
    private ArrayList<IndexedValue> items;

    private GroupAdapter adapter;

    private void loadWorkoutItems() {
        items.clear();

        // Each entry pairs an int with a payload: 2 with the guide layout id, 0 with an
        // ExerciseGroup, and 1 with an AdsFragment. List order is the order the entries are added.
        items.add(new IndexedValue(2, R.layout.guide_add_favorite_layout));
        items.add(new IndexedValue(0,
                new ExerciseGroup(0, getString(R.string.arm_workout), new ArmWorkoutIds())));
        items.add(new IndexedValue(1, new AdsFragment()));
        items.add(new IndexedValue(0,
                new ExerciseGroup(0, getString(R.string.abs_workout), new AbsWorkoutIds())));
        items.add(new IndexedValue(0,
                new ExerciseGroup(0, getString(R.string.butt_workout), new ButtWorkoutIds())));
        items.add(new IndexedValue(0,
                new ExerciseGroup(0, getString(R.string.thigh_workout), new ThighWorkoutIds())));

        // The adapter was handed this same list, so one notifyDataSetChanged after all adds makes
        // it rebind everything.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // the view is inflated only once and reused afterwards
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_workouts_list, container, false);
            initListeners();
            initData();
            initViews();

            // Filling happens only with a fresh view; a reused view keeps its earlier items.
            loadWorkoutItems();
        }


        return contentView;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        items = new ArrayList<>();
        recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new PreCachingLayoutManager(getContext(),
                ActivityUtils.getScreenHeight(getActivity()) * 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // RecyclerView keeps up to 5 off-screen item views before handing them to the recycled
        // pool.
        recyclerView.setItemViewCacheSize(5);
        recyclerView.addItemDecoration(new GroupDividerDecoration(getContext()));

        // Created with the child fragment manager and the still-empty items list that
        // loadWorkoutItems fills afterwards.
        adapter = new GroupAdapter(getChildFragmentManager(), items);
        recyclerView.setAdapter(adapter);
    }
}
