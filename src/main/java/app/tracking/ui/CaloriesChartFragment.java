/*
 * Draws daily calories as a bar chart. initListeners finds the chart and calls setupChart with an
 * empty list, which creates the only data set and applies the axis and gesture settings.
 * onCreateView then calls loadData, which subscribes to RecordRepository.getWithCalories and
 * registers the subscription with addDisposable. A non-null, non-empty result goes through
 * onDataLoaded into updateChartData, which swaps the entries of that existing data set in place. A
 * null or empty result leaves the chart empty.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.formatter.DateAxisFormatter;
import app.chart.formatter.IntegerAxisFormatter;
import app.model.DayEntry;
import app.repository.RecordRepository;

import c.f.a.a.c.i;
import c.f.a.a.c.j;
import c.f.a.a.d.a_2;
import c.f.a.a.d.b_2;
import c.f.a.a.d.c_2;
import c.f.a.a.d.h;

import com.fitnesschallenge.challenge.R;
import com.github.mikephil.charting.charts.BarChart;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CaloriesChartFragment extends BaseFragment {

    /**
     * Copy of the last loaded result, cleared and refilled whole on each load.
     */
    private ArrayList<DayEntry> items = new ArrayList<>();

    private BarChart chart;
    private TextView labelY;
    private TextView stickyLabel;

    /**
     * Runs once per created view with an empty list. The data set built here is the one
     * updateChartData later casts and fills, so loading depends on this having run first.
     */
    private void setupChart(List<c_2> values) {
        b_2 newSet = new b_2(values, "date");
        newSet.c(0f);
        newSet.f(getResources().getColor(R.color.colorAccent));
        newSet.b(10f);
        newSet.g(getResources().getColor(R.color.colorAccent));

        a_2 data = new a_2(newSet);

        data.a(true);
        data.a(0.6f);

        chart.setData(data);

        i xAxis = chart.getXAxis();
        xAxis.d(1f);
        xAxis.d(true);
        xAxis.a(7, false);
        xAxis.c(10000f);
        xAxis.b(25000f);
        // The date formatter is given the chart and stickyLabel, so stickyLabel must already be
        // found, as initListeners does before calling here.
        xAxis.a(new DateAxisFormatter(chart, stickyLabel));


        xAxis.a(i.a_2.BOTTOM);
        xAxis.a(10f);
        xAxis.b(false);
        xAxis.c(false);
        // The left axis is configured here and again on every load in onDataLoaded.
        configureAxis();

        // chart's padding
        chart.setPadding(0, 0, 0, 0);

        // disable zoom gestures
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        stickyLabel.setTextSize(10.0f);
        chart.d(7.0f, 7.0f);

        j rightAxis = chart.getAxisRight();
        rightAxis.a(false);

        c.f.a.a.c.c_2 description = new c.f.a.a.c.c_2();
        description.a("");
        chart.setDescription(description);
        chart.getLegend().a(false);
        chart.invalidate();

        // The argument is four days before today, counted in epoch days.
        chart.a(DateUtils.getEpochDaysNow() - 4);
    }

    private void onDataLoaded(List<DayEntry> newItems) {
        items.clear();
        items.addAll(newItems);

        List<c_2> values = new ArrayList<>();

        // Each entry becomes one bar whose x is its epoch day and whose y is its calories, in the
        // order the repository returned them.
        for (DayEntry item : newItems) {
            values.add(new c_2(item.getEpochDays(), item.getCalories()));
        }

        configureAxis();

        updateChartData(values);
    }

    /**
     * Reuses the data set at index 0 instead of building a new one. It clears and refills that
     * set's entry list, then calls single-letter methods on the set, the data and the chart before
     * invalidate redraws.
     */
    private void updateChartData(List<c_2> values) {
        h data = chart.getBarData();
        b_2 set= (b_2) data.a(0);
        set.ea().clear();
        set.ea().addAll(values);
        set.ca();
        data.i();
        chart.l();
        chart.invalidate();
    }

    private void configureAxis() {
        j leftAxis = chart.getAxisLeft();
        leftAxis.b(530f);
        leftAxis.d(100f);
        leftAxis.c(0f);
        leftAxis.a(10f);
        leftAxis.a(new IntegerAxisFormatter());
        leftAxis.d(true);
        leftAxis.b(getResources().getColor(R.color.text_gray_light));
        leftAxis.c(true);
        leftAxis.b(false);
    }

    private void loadData() {
        addDisposable(RecordRepository.getInstance().getWithCalories()
                .subscribe(newItems -> {
            // Null or empty results are dropped, so the chart keeps what it last showed.
            if (newItems != null && newItems.size() > 0) {
                onDataLoaded(newItems);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_calories_chart, container, false);
        initListeners();
        initData();
        initViews();

        // Called after initListeners so the chart and its data set exist by the time results
        // arrive.
        loadData();

        return contentView;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        labelY = contentView.findViewById(R.id.label_y);
        stickyLabel = contentView.findViewById(R.id.sticky_label);

        chart = contentView.findViewById(R.id.test_chart);

        setupChart(new ArrayList<c_2>());
    }
}
