/*
 * Opens MainActivity on its report tab, finds the ReportFragment among the activity's fragments
 * and works its cards, each a child fragment found by its container id. The dialogs those cards
 * open are fragments in the card's own child manager. Records are written through RecordRepository
 * and awaited before the screen opens, so the charts load them on their first pass; dialogs are
 * driven by clicks, and their effects are read back from the database and from the card views.
 * Every test calls openReport first, since it seeds the data and sets controller and report;
 * recreate then replaces both after a configuration change.
 */
package app.tracking.ui;

import static app.TestData.idleUntil;

import app.TestData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DayEntry;
import app.repository.RecordRepository;
import app.ui.adapter.AppSettings;

import c.f.a.a.d.b_2;
import c.f.a.a.d.k;
import c.f.a.a.d.m;

import com.fitnesschallenge.challenge.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.test.femalefitness.activities.MainActivity;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.ui.lib.horizontalCalendar.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

/** The report page as MainActivity shows it: its charts, and the weight and BMI dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {
    /**
     * Kept so recreate() can rebuild this same activity through Robolectric's controller.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The report page; reassigned after each recreate, since the rebuilt activity holds a new
     * fragment instance.
     */
    private Fragment report;

    /**
     * Picks the tab whose text matches the report title instead of assuming an index, then waits
     * for the exercises chart before scanning the fragments. If no ReportFragment is found, report
     * stays null and the later helpers throw.
     */
    private void openReport() {
        TestData.seed();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout bar = activity.findViewById(R.id.main_tabs);
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (activity.getString(R.string.tab_report).equals(bar.getTabAt(i).getText())) {
                bar.getTabAt(i).select();
            }
        }
        idleUntil(() -> activity.findViewById(R.id.chart_exercises) != null);
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ReportFragment) {
                report = page;
            }
        }
    }

    /** Re-creates the screen, as the system does on rotation, and finds its report page again. */
    private void recreate() {
        MainActivity activity = controller.recreate().get();
        idleUntil(() -> activity.findViewById(R.id.chart_exercises) != null);
        report = activity.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ReportFragment).findFirst().get();
    }

    /**
     * Looks the card fragment up anew on each call, so after a recreate it returns the new view;
     * throws a NullPointerException if no fragment sits in that container.
     */
    private View card(int container) {
        return report.getChildFragmentManager().findFragmentById(container).getView();
    }

    /** Taps the button and returns the dialog it opens. */
    private DialogFragment open(int container, int button) {
        // Drains pending main-looper work first, so the card has its view and listeners before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        card(container).findViewById(button).performClick();
        Fragment card = report.getChildFragmentManager().findFragmentById(container);
        // The dialog lands in the card fragment's child manager, not the report's, so the wait is
        // on that manager and its first fragment is taken as the dialog.
        idleUntil(() -> !card.getChildFragmentManager().getFragments().isEmpty());
        return (DialogFragment) card.getChildFragmentManager().getFragments().get(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the current time of day and moves the date back; daysAgo(3) run at noon gives noon
     * three days earlier.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day;
    }

    /**
     * Writes one day's record and blocks until it reads back by its timestamp, so the next store
     * or screen load sees it.
     */
    private static void store(int daysAgo, float weight, float calories, int exercises) {
        DayEntry day = new DayEntry(daysAgo(daysAgo));
        day.setWeight(weight);
        day.setCalories(calories);
        day.addExerciseCount(exercises);
        RecordRepository.getInstance().save(day).subscribe();
        idleUntil(() -> RecordRepository.getInstance().findByDate(day.getTimestamp()) != null);
    }

    @Test
    public void weightLoggedInPoundsForAPastDayIsStoredInKgAndCharted() {
        // Unit type 1 makes the dialog and chart show pounds, while the rows stay in kg: 71 kg ×
        // 2.20462 ≈ 156.53, shown as "156.5".
        AppSettings.getInstance().setUnitType(1);
        store(10, 72, 0, 0);
        store(1, 71, 0, 0);
        openReport();
        DialogFragment dialog = open(R.id.chart_weight, R.id.btn_edit);
        EditText input = dialog.getDialog().findViewById(R.id.edt_input);
        // The field starts with the weight before the picked day, in lb: today's is 71 kg.
        idleUntil(() -> input.getText().toString().equals("156.5"));
        RecyclerView days = dialog.getDialog().findViewById(R.id.recycler_view);
        // Finds the adapter position of the day three back among all listed days, so the click
        // lands on that date.
        int position = DateUtils.getAllDays().indexOf(new CalendarDay(daysAgo(3)));
        days.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The weight before that day is the 72 kg stored ten days back: 72 × 2.20462 ≈ 158.73,
        // shown as "158.7".
        idleUntil(() -> input.getText().toString().equals("158.7"));

        // 154.32 lb ÷ 2.20462 ≈ 70.0 kg, which the stored row must hold within 0.01.
        input.setText("154.32");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        long key = DateUtils.toTimestamp(daysAgo(3));
        idleUntil(() -> RecordRepository.getInstance().findByDate(key) != null);
        assertEquals(70f, RecordRepository.getInstance().findByDate(key).getWeight(), 0.01f);

        LineChart chart = card(R.id.chart_weight).findViewById(R.id.test_chart);
        // Waits until the list read from the chart holds three entries, one per stored weight at
        // 10, 3 and 1 days back, so the edited day is at index 1, with its timestamp as x and
        // 154.32 in lb as y.
        List<k> points = ((m) chart.getLineData().a(0)).ea();
        idleUntil(() -> points.size() == 3);
        assertEquals(key, points.get(1).getX(), 0);
        assertEquals(154.32f, points.get(1).getY(), 0.01f);
        // The change over 30 days (72 kg, then 70, then 71) is shown in lb, as its label says.
        idleUntil(() -> text(card(R.id.chart_weight), R.id.txt_summary).equals("-2.20"));
        assertEquals("lbs", text(card(R.id.chart_weight), R.id.txt_unit));
    }

    @Test
    public void nextMonthArrowBeyondTheListedDaysIsIgnored() {
        // Scrolls the day list to its last entry before tapping the next-month arrow; the title
        // must still name the same month, since no later days are listed.
        openReport();
        DialogFragment dialog = open(R.id.chart_weight, R.id.btn_edit);
        RecyclerView days = dialog.getDialog().findViewById(R.id.recycler_view);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        String month = ((TextView) dialog.getDialog().findViewById(R.id.txt_title)).getText().toString();
        dialog.getDialog().findViewById(R.id.swipe_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(month, ((TextView) dialog.getDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void weightTypedBeforeAUnitSwitchIsConverted() {
        // With no unit set, the field shows yesterday's 71 kg as "71.0".
        store(1, 71, 0, 0);
        openReport();
        DialogFragment dialog = open(R.id.chart_weight, R.id.btn_edit);
        EditText input = dialog.getDialog().findViewById(R.id.edt_input);
        idleUntil(() -> input.getText().toString().equals("71.0"));
        input.setText("80");
        // 80 typed in kg, then switched to lb: 80 × 2.20462 ≈ 176.37, shown as "176.4".
        dialog.getDialog().findViewById(R.id.btn_lb).performClick();
        assertEquals("176.4", input.getText().toString());
    }

    @Test
    public void bmiFromMetricThenImperialInput() {
        openReport();
        // 160 cm and 70 kg give 70 ÷ 1.6² ≈ 27.34, shown as "27.3" and classed as overweight; the
        // weight is also written to today's row.
        DialogFragment dialog = open(R.id.bmi, R.id.btn_edit);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_height)).setText("160");
        ((EditText) dialog.getDialog().findViewById(R.id.edt_weight)).setText("70");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        idleUntil(() -> text(card(R.id.bmi), R.id.txt_bmi_value).equals("27.3"));
        assertEquals("Overweight", text(card(R.id.bmi), R.id.txt_status));
        idleUntil(() -> RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()) != null);
        assertEquals(70f, RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()).getWeight(), 0);

        // The second dialog opens from the height edit button; its lb switch sits inside
        // sw_height.
        dialog = open(R.id.bmi, R.id.btn_edit_height);
        View form = dialog.getDialog().findViewById(R.id.sw_height);
        form.findViewById(R.id.btn_lb).performClick();
        ((EditText) dialog.getDialog().findViewById(R.id.edt_height)).setText("5.25");
        ((EditText) dialog.getDialog().findViewById(R.id.edt_weight)).setText("110.23");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        // 5.25 ft ≈ 1.6002 m, and 110.23 lb ≈ 50.0 kg, give 50 ÷ 2.5606 ≈ 19.53, shown as "19.5";
        // the card rounds the height 5.25 to "5.3 FT".
        idleUntil(() -> text(card(R.id.bmi), R.id.txt_bmi_value).equals("19.5"));
        assertEquals("Normal weight", text(card(R.id.bmi), R.id.txt_status));
        assertEquals("5.3 FT", text(card(R.id.bmi), R.id.txt_height_value));
        // Today's row keeps the weight in kg.
        idleUntil(() -> RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()).getWeight() < 60);
        assertEquals(50f, RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()).getWeight(), 0.01f);
    }

    @Test
    public void theScreenIsRecreatedWhileTheBmiOrTheWeightDialogShows() {
        // Has no assertions: the test passes as long as opening each dialog, and recreating the
        // screen while it shows, throws nothing.
        openReport();
        open(R.id.bmi, R.id.btn_edit);
        recreate();
        open(R.id.chart_weight, R.id.btn_edit);
        recreate();
    }

    @Test
    public void emptyWeightIsRefused() {
        openReport();
        DialogFragment dialog = open(R.id.chart_weight, R.id.btn_edit);
        ((EditText) dialog.getDialog().findViewById(R.id.edt_input)).setText("");
        dialog.getDialog().findViewById(R.id.btn_save).performClick();
        // Waits for Save to remove the dialog before checking that no row was written for today.
        idleUntil(() -> !dialog.isAdded());
        assertNull(RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()));

        // BMI: a cleared weight stays empty while the height turns to feet, and Save stores nothing.
        View bmi = open(R.id.bmi, R.id.btn_edit).getView();
        ((EditText) bmi.findViewById(R.id.edt_height)).setText("160");
        ((EditText) bmi.findViewById(R.id.edt_weight)).setText("");
        bmi.findViewById(R.id.sw_height).findViewById(R.id.btn_lb).performClick();
        // 160 cm ÷ 30.48 ≈ 5.249 ft, shown as "5.25".
        assertEquals("5.25", text(bmi, R.id.edt_height));
        assertEquals("", text(bmi, R.id.edt_weight));
        bmi.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()));
    }

    @Test
    public void barChartsShowEachDaysTotals() {
        // Each row is {calories, exercises} for 2, 1 and 0 days back; column c pairs with
        // charts[c], so calories are checked on the calories chart and counts on the exercises
        // chart.
        float[][] totals = {{120, 8}, {80, 5}, {95.5f, 6}};
        for (int i = 0; i < 3; i++) {
            store(2 - i, -1, totals[i][0], (int) totals[i][1]);
        }
        openReport();
        int[] charts = {R.id.chart_calories, R.id.chart_exercises};
        for (int c = 0; c < 2; c++) {
            BarChart chart = card(charts[c]).findViewById(R.id.test_chart);
            // Bars are expected oldest first, each x being that day's timestamp and each y the
            // stored total, compared exactly.
            List<? extends k> bars = ((b_2) chart.getBarData().a(0)).ea();
            idleUntil(() -> bars.size() == 3);
            for (int i = 0; i < 3; i++) {
                assertEquals(DateUtils.toTimestamp(daysAgo(2 - i)), bars.get(i).getX(), 0);
                assertEquals(totals[i][c], bars.get(i).getY(), 0);
            }
        }
    }
}
