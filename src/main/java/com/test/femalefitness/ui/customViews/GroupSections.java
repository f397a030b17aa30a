/*
 * Fills a RecyclerView from setSections through a SectionAdapter, and swaps in an empty view when
 * the list has no items. The adapter gets this view as its OnItemBindListener, which is how row
 * taps reach onRoutineClick. The go button posts a NamedValue named "open_workout" with a null
 * value on the default EventBus, so the screen that acts on it is whichever subscriber receives
 * that event.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemBindListener;
import app.ui.adapters.SectionAdapter;
import app.workout.diff.WorkoutDiffCallback;
import app.model.NamedValue;
import app.model.Routine;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.SectionDetailActivity;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A titled list of routines, where onRoutineClick starts a routine's detail screen with a
 * shared-element transition.
 */
public class GroupSections extends FrameLayout implements OnItemBindListener {

    /**
     * Created once in initView; setSections hands each non-empty list to it through submitList.
     */
    private SectionAdapter adapter;

    public GroupSections(Context context) {
        super(context);
        // With no attribute set, initView receives null, and the shown initView never reads attrs.
        initView(null);
    }

    public GroupSections(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public GroupSections(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public GroupSections(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.group_workouts_layout, this);

        findViewById(R.id.btn_go).setOnClickListener(view ->
                EventBus.getDefault().post(new NamedValue("open_workout", null)));

        // Mapping
        RecyclerView recyclerView = findViewById(R.id.rv_list);

        // Keeps up to 13 off-screen row views that can be reused without binding them again.
        recyclerView.setItemViewCacheSize(13);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SectionAdapter(new WorkoutDiffCallback(), this, getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRoutineClick(View view, Routine section, int position) {
        // Only the tapped Routine goes in the "data" extra; unlike the day views, no "challenge"
        // extra is added.
        Intent intent = new Intent(getContext(), SectionDetailActivity.class);
        intent.putExtra("data", section);

        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        View mask = view.findViewById(R.id.mask);
        View txtTitle = view.findViewById(R.id.txt_title);
        view.findViewById(R.id.layout_workout);

        // The strings are the transition names that the started activity's shared views are
        // matched by, so they must agree with that activity's layout for the animation to link the
        // views.
        Pair<View, String> pair1 = Pair.create(imgThumb, "thumb");
        Pair<View, String> pair2 = Pair.create(mask, "mask");
        Pair<View, String> pair3 = Pair.create(txtTitle, "title");

        // The scene transition needs an Activity, so ActivityUtils resolves one from this view's
        // context.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(ActivityUtils.getActivity(getContext()), pair1, pair2, pair3);

        ContextCompat.startActivity(getContext(), intent, options.toBundle());
    }

    public void setSections(List<Routine> sections) {
        // An empty list shows the empty view and hides the list without calling submitList, so the
        // adapter keeps its previous items, just hidden.
        if(sections.isEmpty()) {
            findViewById(R.id.empty).setVisibility(VISIBLE);
            findViewById(R.id.rv_list).setVisibility(GONE);
            return;
        }
        findViewById(R.id.empty).setVisibility(GONE);
        findViewById(R.id.rv_list).setVisibility(VISIBLE);
        adapter.submitList(sections);
    }

    public void setTitle(String name) {
        ((TextView)findViewById(R.id.txt_title)).setText(name);
    }
}
