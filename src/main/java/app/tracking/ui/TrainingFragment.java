/*
 * Training tab that shows a RecyclerView of mixed rows, driven by a list of IndexedValue items
 * that each pair an integer with a fragment, a view or an exercise group. onCreateView inflates
 * the layout, and initListeners sets the toolbar and creates the empty items list and the
 * GroupAdapter around it. Only after that does setupItems fill the list and notify the adapter, so
 * setupItems relies on that order. The adapter receives the child fragment manager and is disposed
 * in onDestroyView.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.model.ExerciseGroup;
import app.model.IndexedValue;
import app.ui.adapters.GroupAdapter;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.adapters.decoration.GroupDividerDecoration;
import com.test.femalefitness.modul.adapters.decoration.PreCachingLayoutManager;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.ActivityUtils;
import com.test.femalefitness.ui.customViews.GroupChallengeView;

import java.util.ArrayList;

public class TrainingFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private GroupAdapter adapter;
    /**
     * The same list object is held by the adapter, so the items that setupItems adds are the
     * adapter's data.
     */
    private ArrayList<IndexedValue> items;

    @Override
    protected void initListeners() {
        super.initListeners();
        Toolbar toolbar = (Toolbar) contentView.findViewById(R.id.toolBar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        items = new ArrayList<>();
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        // The layout manager is constructed with twice the screen height.
        recyclerView.setLayoutManager(new PreCachingLayoutManager(getContext(), ActivityUtils.getScreenHeight(getActivity()) * 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Up to five off-screen item views stay cached before they return to the recycled pool.
        recyclerView.setItemViewCacheSize(5);
        recyclerView.addItemDecoration(new GroupDividerDecoration(getActivity()));
        adapter = new GroupAdapter(getChildFragmentManager(), items);
        recyclerView.setAdapter(adapter);
    }

    private void setupItems() {
        // Four rows in fixed insertion order: the summary fragment, a small ad fragment, a
        // challenge view, and an ExerciseGroup with id 1, the favourite string and a null third
        // argument.
        items.add(new IndexedValue(1, new TotalFragment()));
        items.add(new IndexedValue(4, new AdsSmallFragment()));
        items.add(new IndexedValue(2, new GroupChallengeView(getContext())));
        items.add(new IndexedValue(0, new ExerciseGroup(1, getResources().getString(R.string.favorite), null)));

        // A single full refresh after all four adds, instead of one notification per insertion.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_training, container, false);
        initListeners();
        initData();
        initViews();
        setupItems();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down; the next onCreateView builds a new adapter and a new
        // items list.
        adapter.dispose();
    }
}
