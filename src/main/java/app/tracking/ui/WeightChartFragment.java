/*
 * Weight history screen: a line chart of weight per day and a text summary of the weight change
 * from getLast30Days, both in kilograms or pounds according to the stored unit setting.
 * initListeners reads the unit, binds the labels and builds the chart around an empty data set.
 * initData then subscribes to the summary stream, and loadWeights fills the chart by replacing the
 * entries of that existing data set. The edit button opens a WeightDialog with this fragment as
 * its listener, and a reply with code 3 re-reads the unit and subscribes to both streams again.
 */
package app.tracking.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.formatter.DateAxisFormatter;
import app.chart.formatter.IntegerAxisFormatter;
import app.dialog.WeightDialog;
import app.listener.OnItemClickListener;
import app.model.DayEntry;
import app.repository.RecordRepository;
import app.ui.adapter.AppSettings;

import androidx.core.content.ContextCompat;
import c.f.a.a.c.j;
import c.f.a.a.d.h;
import c.f.a.a.d.k;
import c.f.a.a.d.l;
import c.f.a.a.d.m;
import c.f.a.a.g.b.e_2;
import c.f.a.a.l.i;

import com.fitnesschallenge.challenge.R;
import com.github.mikephil.charting.charts.LineChart;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.modul.utils.DurationFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightChartFragment extends BaseFragment implements OnItemClickListener {

    /**
     * 0 means kilograms. Any other value sends weights through kgToLbs and labels the axis "lbs".
     */
    private int unitMode = 0;
    private LineChart chart;
    private TextView labelY, unitLabel, stickyLabel, loadingText;
    private ArrayList<DayEntry> weights = new ArrayList<>();

    /**
     * Builds the one data set the chart uses, styles the x axis with a DateAxisFormatter that is
     * also given stickyLabel, applies the unit-specific left axis, and disables zooming.
     * initListeners calls it with an empty list.
     */
    private void setupChart(List<k> entries) {
        m dataSet = new m(entries,
                "date");
        dataSet.j(getResources().getColor(R.color.colorAccent));
        dataSet.e(3f);
        dataSet.d(2f);
        dataSet.f(getResources().getColor(R.color.colorAccent));
        dataSet.c(1f);
        dataSet.h(100);
        dataSet.f(getResources().getColor(R.color.colorAccent));
        dataSet.c(1f);
        dataSet.a(false);
        dataSet.j(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        dataSet.b(true);
        dataSet.i(getResources().getColor(R.color.colorAccent));
        if (i.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            dataSet.a(ContextCompat.getDrawable(getContext(), R.drawable.fill_blue));
        } else {
            dataSet.i(Color.BLACK);
        }

        h<e_2> lineData = new l(dataSet);
        lineData.a(false);
        chart.setData(lineData);

        c.f.a.a.c.i xAxis = chart.getXAxis();
        xAxis.d(3f);
        xAxis.d(true);
        xAxis.a(10, false);

        xAxis.c(10000f);
        xAxis.b(25000f);

        xAxis.a(new DateAxisFormatter(chart, stickyLabel));
        xAxis.a(c.f.a.a.c.i.a_2.BOTTOM);
        xAxis.a(10f);
        xAxis.b(false);
        xAxis.c(false);

        // updateAxis writes labelY and unitLabel, which initListeners binds before it calls
        // setupChart.
        updateAxis();
        chart.setPadding(0, 0, 0, 0);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        stickyLabel.setTextSize(10);

        chart.d(32, 32);
        chart.getAxisRight().a(false);
        c.f.a.a.c.c_2 description = new c.f.a.a.c.c_2();
        description.a("");
        chart.setDescription(description);
        chart.getLegend().a(false);
        chart.invalidate();

        // Chart x values are epoch days (see onWeightsLoaded), so this value is in the same units:
        // today's epoch day minus 15.
        chart.a(DateUtils.getTodayEpochDays() - 15L);


    }

    /**
     * Turns each record into a point of (epoch day, weight). In pound mode each weight goes
     * through kgToLbs, so stored weights are treated as kilograms. updateAxis runs before the data
     * swap, so the axis labels and ranges match the unit of the new points.
     */
    private void onWeightsLoaded(List<DayEntry> weightList) {
        weights.clear();
        weights.addAll(weightList);
        List<k> entries = new ArrayList<>();
        for (DayEntry weight : weightList) {
            float weightValue = unitMode == 0 ? weight.getWeight() : DurationFormatter.kgToLbs(weight.getWeight());
            entries.add(
                    new k(
                            weight.getEpochDays(),
                            weightValue
                    )
            );
        }
        updateAxis();
        updateChartData(entries);
    }

    /**
     * Reuses the data set created in setupChart, which is index 0 of the chart's line data, and
     * swaps its entry list in place instead of building a new data set. The remaining calls
     * refresh the chart and redraw it.
     */
    private void updateChartData(List<k> entries) {
        h lineData = chart.getLineData();
        m dataSet = (m) lineData.a(0);
        if (i.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            dataSet.a(ContextCompat.getDrawable(getContext(), R.drawable.fill_blue));
        } else {
            dataSet.i(Color.BLACK);
        }
        // Clearing before addAll makes a reload replace the points instead of appending to them.
        dataSet.ea().clear();
        dataSet.ea().addAll(entries);
        dataSet.ca();
        lineData.i();
        chart.l();
        chart.invalidate();
    }

    /**
     * Only the two labels and three numeric axis settings differ between the units; the formatter
     * and the styling after the branch are shared.
     */
    private void updateAxis() {
        j leftAxis;
        if(unitMode == 0) {
            labelY.setText("kg");
            unitLabel.setText("kg");

            leftAxis = chart.getAxisLeft();
            leftAxis.b(220f);
            leftAxis.d(50f);
            leftAxis.c(0f);
            leftAxis.a(10f);
            leftAxis.a(new IntegerAxisFormatter());
        } else {
            labelY.setText("lbs");
            unitLabel.setText("lbs");

            leftAxis = chart.getAxisLeft();
            leftAxis.b(530f);
            leftAxis.d(100f);
            leftAxis.c(0f);
            leftAxis.a(10f);
            leftAxis.a(new IntegerAxisFormatter());
        }
        leftAxis.d(true);
        leftAxis.b(getResources().getColor(R.color.text_gray_light));
        leftAxis.c(true);
        leftAxis.b(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_weight_chart, container, false);
        initListeners();
        initData();
        initViews();
        // Must run after initListeners, because updateChartData reads the line data that
        // setupChart created there.
        loadWeights();
        return contentView;
    }

    @Override
    protected void initViews() {
        super.initViews();
        contentView.findViewById(R.id.btn_edit).setOnClickListener(view -> {
            // Passing this as the listener lets the dialog report back through onItemClick.
            new WeightDialog(this).show(getChildFragmentManager(), null);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        addDisposable(RecordRepository.getInstance().getLast30Days().subscribe(weightDays -> {
            // Change equals the last entry minus the first, so a loss is negative, e.g. 70.50 then
            // 68.25 gives "-2.25". A single entry, null or empty list gives "0.00". Locale.US
            // keeps the dot as the decimal separator. It is shown in the unit of txt_unit.
            float change = 0;
            if (weightDays != null && weightDays.size() != 0) {
                change = weightDays.get(weightDays.size() - 1).getWeight() - weightDays.get(0).getWeight();
            }
            // unitMode is read when a value arrives, so the subscription made after a unit change
            // shows the new unit.
            if (unitMode != 0) change = DurationFormatter.kgToLbs(change);
            ((TextView) contentView.findViewById(R.id.txt_summary)).setText(String.format(Locale.US, "%.02f", change));
        }));
    }

    private void loadWeights() {
        // Null or empty results are ignored, so the chart keeps its previous points, such as the
        // empty set from setupChart.
        addDisposable(RecordRepository.getInstance().getWithWeight().subscribe(weights -> {
            if (weights != null && weights.size() > 0) {
                onWeightsLoaded(weights);
            }
        }));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The unit must be read before setupChart, because setupChart calls updateAxis, which
        // branches on unitMode.
        unitMode = AppSettings.getInstance().getWeightUnit();
        labelY = (TextView) contentView.findViewById(R.id.label_y);
        unitLabel = (TextView) contentView.findViewById(R.id.txt_unit);
        stickyLabel = (TextView) contentView.findViewById(R.id.sticky_label);
        loadingText = (TextView) contentView.findViewById(R.id.txt_loading);
        loadingText.setVisibility(View.GONE);
        chart = (LineChart) contentView.findViewById(R.id.test_chart);
        List<k> entries = new ArrayList<>();
        setupChart(entries);
    }

    private void reloadUnit() {
        unitMode = AppSettings.getInstance().getWeightUnit();
        // Each call subscribes again and adds a new disposable through addDisposable.
        initData();
        loadWeights();
    }

    @Override
    public void onItemClick(int code, Object item) {
        // Only code 3 (WeightDialog) triggers a reload. It re-reads the unit and reloads the weights and the
        // change, so the values and the axis switch together.
        if (code == 3) {
            reloadUnit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
