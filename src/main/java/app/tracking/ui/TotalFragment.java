/*
 * Summary card that fills its layout from repository streams: a week strip with a count of days
 * that have calories, the number of workouts, total calories, total minutes and a "/total days"
 * label. onCreateView assigns contentView first and then runs initListeners, initData and
 * initViews, so every findViewById in those methods depends on that assignment. Each subscription
 * is handed to addDisposable. The merged-days stream is subscribed in initData and again on every
 * onResume, so updateWeekView can run from more than one subscription. The two click handlers open
 * HistoryActivity and SettingGoalActivity.
 */
package app.tracking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.DayEntry;
import app.repository.RecordRepository;
import app.repository.SessionRepository;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.HistoryActivity;
import com.test.femalefitness.activities.SettingGoalActivity;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.ui.customViews.CurrentWeekView;

import java.util.List;

public class TotalFragment extends BaseFragment {

    /**
     * Gives the whole list to the week view, then counts the entries whose hasCalories() is true.
     * For example, seven days with three such entries show "3", and an empty list shows "0".
     */
    private void updateWeekView(List<DayEntry> days) {
        ((CurrentWeekView) contentView.findViewById(R.id.current_week_view)).setData(days);
        int count = 0;
        for (DayEntry day : days) {
            if (day.hasCalories()) {
                count ++;
            }
        }

        ((TextView) contentView.findViewById(R.id.txt_current_day)).setText("" + count);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes on each resume, in addition to the subscription made in initData. It also
        // rewrites the total-days label, so a changed setting shows when the screen returns; a
        // total of 30, for example, reads "/30".
        addDisposable(RecordRepository.getInstance().getMerged()
            .subscribe(days -> {
                updateWeekView(days);
            }));
        ((TextView) contentView.findViewById(R.id.txt_total_days))
                .setText("/" + AppSettings.getInstance().getTotalDays());

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both handlers pass 0, 0 to overridePendingTransition, which drops the enter and exit
        // animations. getActivity() must be non-null when the click arrives.
        contentView.findViewById(R.id.current_week_view).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(),  HistoryActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        });
        contentView.findViewById(R.id.btn_goal).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(),  SettingGoalActivity.class);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Each stream writes its own TextView, and the lambdas look the view up in contentView on
        // every emission instead of caching it.
        addDisposable(RecordRepository.getInstance().getMerged().subscribe(days -> {
            updateWeekView(days);
        }));
        addDisposable(
                SessionRepository.getInstance().getCount().subscribe(count -> {
                    ((TextView) contentView.findViewById(R.id.txt_num_workouts))
                            .setText(String.valueOf(count));
                })
        );
        // "%.0f" rounds to a whole number using the default locale, so 152.6, for example, shows
        // "153".
        addDisposable(SessionRepository.getInstance().getTotalCalories().subscribe(calories -> {
            ((TextView) contentView.findViewById(R.id.txt_sum_calories))
                    .setText(String.format("%.0f", calories));
        }));
        addDisposable(SessionRepository.getInstance().getTotalTime().subscribe(seconds -> {
            // Integer division drops leftover seconds, so 125 seconds shows "2".
            int minutes = seconds / 60;
            ((TextView) contentView.findViewById(R.id.txt_sum_timer)).setText("" + minutes);
        }));
    }

    @Override
    protected void initListeners() {
        // Sets the total-days label once at creation; onResume sets it again later.
        super.initListeners();
        ((TextView) contentView.findViewById(R.id.txt_total_days))
                .setText("/" + AppSettings.getInstance().getTotalDays());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the container only supplies layout params, and the fragment
        // manager attaches the returned view.
        contentView = inflater.inflate(R.layout.fragment_total, container, false);
        initListeners();
        initData();
        initViews();
        return contentView;
    }

}
