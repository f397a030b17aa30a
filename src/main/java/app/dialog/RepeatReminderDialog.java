/*
 * Picks the weekdays for a reminder, either a new one at a given hour and minute or an existing
 * one being edited. The days are held in a seven-element array, with index 0 for Sunday through 6
 * for Saturday. The checkboxes are first set from this array and then write back into it. OK
 * builds or updates the reminder, schedules it and stores it through TagRepository, and the dialog
 * closes itself once that write completes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.model.Reminder;
import app.repository.TagRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.DurationFormatter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

public class RepeatReminderDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {

    private int hour, minute;
    private boolean[] selectedDays;
    /**
     * True while an existing reminder is edited; onCreateView recomputes it from whether the
     * arguments hold a reminder.
     */
    private boolean editMode = false;
    private Reminder reminder;

    /** Used by the system when it re-creates the dialog, which then reads its arguments. */
    public RepeatReminderDialog() {
        this.showTitle = false;
    }

    public RepeatReminderDialog(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        this.showTitle = false;
        // A new reminder starts with all seven days selected.
        selectedDays = new boolean[]{true, true, true, true, true, true, true};
        editMode = false;
        setArguments(new Bundle());
        // Hour and minute go into the arguments only here; in edit mode getInt reads them back as
        // 0, and saveReminder does not use them on that path.
        getArguments().putInt("hour", hour);
        getArguments().putInt("minute", minute);
        getArguments().putBooleanArray("days", selectedDays);
    }

    public RepeatReminderDialog(Reminder reminder) {
        this.reminder = reminder;
        this.showTitle = false;
        // The days are cloned, so checkbox changes leave the reminder's own array alone until
        // saveReminder passes the edited array to setDays.
        selectedDays = reminder.getDays().clone();
        editMode = true;
        setArguments(new Bundle());
        getArguments().putSerializable("reminder", reminder);
        getArguments().putBooleanArray("days", selectedDays);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_repeat_reminder, container, false);
        // Read from the arguments, which a re-created dialog gets back. The days array is the one
        // the checkboxes change, so the days picked so far come back too.
        hour = getArguments().getInt("hour");
        minute = getArguments().getInt("minute");
        reminder = (Reminder) getArguments().getSerializable("reminder");
        editMode = reminder != null;
        selectedDays = getArguments().getBooleanArray("days");
        // onViewCreated syncs the checkbox states (initObservers) before it attaches the listeners
        // (initData), so the initial setChecked calls never reach onCheckedChanged.
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        ((CheckBox) rootView.findViewById(R.id.cb_sun)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_mon)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_tue)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_wed)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_thu)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_fri)).setOnCheckedChangeListener(this);
        ((CheckBox) rootView.findViewById(R.id.cb_sat)).setOnCheckedChangeListener(this);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_ok).setOnClickListener(v -> saveReminder());
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        updateDayCheckboxes();
    }

    private void updateDayCheckboxes() {
        ((CheckBox) rootView.findViewById(R.id.cb_sun)).setChecked(selectedDays[0]);
        ((CheckBox) rootView.findViewById(R.id.cb_mon)).setChecked(selectedDays[1]);
        ((CheckBox) rootView.findViewById(R.id.cb_tue)).setChecked(selectedDays[2]);
        ((CheckBox) rootView.findViewById(R.id.cb_wed)).setChecked(selectedDays[3]);
        ((CheckBox) rootView.findViewById(R.id.cb_thu)).setChecked(selectedDays[4]);
        ((CheckBox) rootView.findViewById(R.id.cb_fri)).setChecked(selectedDays[5]);
        ((CheckBox) rootView.findViewById(R.id.cb_sat)).setChecked(selectedDays[6]);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each checkbox id to its day index; an id not listed leaves the array unchanged.
        switch (buttonView.getId()) {
            case R.id.cb_fri:
                selectedDays[5] = isChecked;
                break;
            case R.id.cb_mon:
                selectedDays[1] = isChecked;
                break;
            case R.id.cb_sat:
                selectedDays[6] = isChecked;
                break;
            case R.id.cb_sun:
                selectedDays[0] = isChecked;
                break;
            case R.id.cb_thu:
                selectedDays[4] = isChecked;
                break;
            case R.id.cb_tue:
                selectedDays[2] = isChecked;

                break;
            case R.id.cb_wed:
                selectedDays[3] = isChecked;
                break;

        }
    }

    /**
     * Edit mode puts the new days on the existing reminder and reschedules it only if it is
     * enabled, while a new reminder is always scheduled. On both paths, scheduling happens before
     * the repository write is subscribed.
     */
    private void saveReminder() {

        Completable completable;

        if (editMode) {
            reminder.setDays(selectedDays);
            if (reminder.isEnabled()) reminder.schedule(getContext());
            completable = TagRepository.getInstance().update(reminder);
        } else {
            // The id comes from DurationFormatter.generateId(), and the last argument is the
            // creation time in milliseconds.
            Reminder newReminder = new Reminder(
                    DurationFormatter.generateId(),
                    "",
                    hour,
                    minute,
                    selectedDays,
                    true,
                    false,
                    true,
                    Calendar.getInstance().getTimeInMillis());
            newReminder.schedule(getContext());
            completable = TagRepository.getInstance().insert(newReminder);
        }
        // The dialog closes once the write is done: closing clears the disposables.
        addDisposable(completable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::dismiss));
    }
}
