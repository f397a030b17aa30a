/*
 * Builds the report screen from six child fragments, each placed by the base showFragment into its
 * own container of fragment_report. The order is TotalFragment, WeightChartFragment, BmiFragment,
 * AdsSmallFragment, CaloriesChartFragment and ExerciseChartFragment.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseFragment;

public class ReportFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_report, container, false);

        initListeners();
        initData();
        initViews();
        return contentView;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Reached from initListeners, so each run of onCreateView creates a fresh set of child
        // fragments; every call passes the same null, false, -1 arguments.
        showFragment(R.id.report, new TotalFragment(), null, false, -1);
        showFragment(R.id.chart_weight, new WeightChartFragment(), null, false, -1);
        showFragment(R.id.bmi, new BmiFragment(), null, false, -1);
        showFragment(R.id.ads, new AdsSmallFragment(), null, false, -1);
        showFragment(R.id.chart_calories, new CaloriesChartFragment(), null, false, -1);
        showFragment(R.id.chart_exercises, new ExerciseChartFragment(), null, false, -1);
    }

}
