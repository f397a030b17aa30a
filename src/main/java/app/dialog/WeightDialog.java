/*
 * Lets the user enter a body weight for a day picked on a horizontal calendar, in kilograms or
 * pounds. Picking a day loads that day's record, and when it has none or a zero weight a default
 * is looked up off the main thread. The view model's weight holds the value in the current unit
 * and its observer writes it into the text field, while records and settings get kilograms. Saving
 * creates or updates the record and dismisses once the repository finishes, and on dismiss the
 * listener receives item 3 with whether a save happened.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.dialog.model.WeightViewModel;
import app.listener.OnIndexSelectedListener;
import app.listener.OnItemClickListener;
import app.model.DayEntry;
import app.repository.RecordRepository;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.data.room.AppDatabase;
import com.test.femalefitness.modul.utils.DurationFormatter;
import com.test.femalefitness.ui.customViews.WeightUnitSwitchView;
import com.test.femalefitness.ui.lib.horizontalCalendar.CalendarDay;
import com.test.femalefitness.ui.lib.horizontalCalendar.CalendarListener;
import com.test.femalefitness.ui.lib.horizontalCalendar.HorizontalCalendarView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class WeightDialog extends BaseDialogFragment implements CalendarListener, OnIndexSelectedListener {

    /**
     * Set by the constructor or, after re-creation, taken from the parent fragment in
     * onCreateView.
     */
    private OnItemClickListener listener;
    private WeightViewModel viewModel;
    /**
     * 0 shows kilograms and 1 pounds: stored kilogram values are converted with kgToLb when it is
     * 1.
     */
    private int unit;
    private EditText edtInput;

    private CalendarDay selectedDay;
    private DayEntry weight;
    /**
     * Stays true until the selected day's record is found, and decides between save and update.
     */
    private boolean isItNewWeight = true;
    /**
     * changed makes onDismiss call the listener; saved tells the listener whether a record was
     * written.
     */
    private boolean changed = false;
    private boolean saved = false;

    /** Used by the system when it re-creates the dialog; its listener is then the page that shows it. */
    public WeightDialog() {
        showTitle = false;
    }

    public WeightDialog(OnItemClickListener listener) {
        this.listener = listener;
        showTitle = false;
    }

    /**
     * Runs database queries directly, so it is only called inside the io-scheduled chains. It
     * takes the first entry the DAO returns before the day, else the first one after it, else the
     * weight kept in settings; all of these are kilograms.
     */
    private float getDefaultValue(long epochDay) {
        ArrayList<DayEntry> entries = new ArrayList<DayEntry>(AppDatabase.getInstance().dayEntryDao().getEntriesBefore(epochDay));

        if (entries.size() == 0) {
            entries = new ArrayList<>(AppDatabase.getInstance().dayEntryDao().getEntriesAfter(epochDay));
            if (entries.size() == 0)
                return AppSettings.getInstance().getWeight();
            else
                return entries.get(0).getWeight();
        } else
            return entries.get(0).getWeight();
    }

    /**
     * Takes kilograms and stores the value in the shown unit, converting with kgToLb when unit is
     * 1.
     */
    private void setValue(float value) {
        if (unit == 1) {
            viewModel.weight.setValue(DurationFormatter.kgToLb(value));
        } else
            viewModel.weight.setValue(value);
    }

    private void setUpCalendar() {
        HorizontalCalendarView calendarView = rootView.findViewById(R.id.calender);
        calendarView.setListener(this);
        calendarView.init();

    }

    private void saveWeight() {
        float value;
        try {
            value = Float.parseFloat(edtInput.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is not a number becomes 0, which fails the range check below and just
            // closes the dialog.
            value = 0;
        }
        // Bounds are exclusive: above 0 and below 500 for kilograms, below 1100 for pounds.
        int max = 1100;
        if (unit == 0) {
            max = 500;
        }

        if (value > 0 && value < max) {
            changed = true;
            saved = true;
            if (unit == 1) {
                // Records are kept in kilograms, so a pound entry is converted before storing.
                value = DurationFormatter.lbToKg(value);
            }
            if (isItNewWeight) {
                // selectedDay comes from the calendar callback, so a day must have been picked
                // before saving.
                weight = new DayEntry(selectedDay.getCalendar());
                weight.setWeight(value);
                // The dialog closes only once the repository call completes.
                addDisposable(RecordRepository.getInstance().save(weight).subscribe(this::dismiss));
            } else {
                weight.setWeight(value);
                addDisposable(RecordRepository.getInstance().update(weight).subscribe(this::dismiss));
            }

            // These run right away, without waiting for the save or update to finish.
            refreshWeight();
            AppSettings.getInstance().setWeight(value);
        } else
            dismiss();
    }


    @SuppressLint("CheckResult")
    private void refreshWeight() {
        RecordRepository.getInstance().getLatest()
                .observeOn(Schedulers.io())
                .subscribe(weight -> {
                    AppSettings.getInstance().setWeight(weight.getWeight());
                }, Throwable::printStackTrace);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weight_dialog, container, false);
        // The cast needs the parent fragment to implement OnItemClickListener.
        if (listener == null) listener = (OnItemClickListener) getParentFragment();
        // The view model is built before the init hooks because initListeners observes it and the
        // calendar callback writes to it.
        viewModel = new WeightViewModel();
        initObservers();
        initListeners();
        initData();
        // The calendar is set up last, once the input field and view model exist for its selection
        // callback.
        setUpCalendar();
        return rootView;
    }

    /** The init hooks have run in onCreateView. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onIndexSelected(int index) {
        // The unit observer in initListeners does the conversion of the shown value.
        viewModel.unit.setValue(index);
    }

    @Override
    public void onDaySelected(CalendarDay day) {


    }

    @Override
    public void onDaySelectedAt(CalendarDay day, int position) {

        selectedDay = day;
        // Records are looked up by epoch day.
        addDisposable(RecordRepository.getInstance().getById(day.getEpochDay()).subscribe(
                weight -> {
                    isItNewWeight = false;
                    this.weight = weight;
                    // A stored record with no weight keeps isItNewWeight false, so saving updates
                    // that record while the field shows the default.
                    if (weight.getWeight() > 0) {
                        setValue(weight.getWeight());
                    } else {
                        addDisposable(Single.just(day.getEpochDay())
                                .flatMap(epochDay -> Single.just(getDefaultValue(epochDay)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(value -> {
                                    setValue(value);
                                }));
                    }
                }, error -> {
                    // A failed lookup is treated as no record, so saving will create one.
                    isItNewWeight = true;
                    addDisposable(Single.just(day.getEpochDay())
                            .flatMap(epochDay -> Single.just(getDefaultValue(epochDay)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(value -> {
                                setValue(value);
                            }));
                }));


    }

    @Override
    protected void initData() {
        super.initData();

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());

        rootView.findViewById(R.id.btn_save).setOnClickListener(view -> {
            saveWeight();
        });

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.unit.observe(getViewLifecycleOwner(), newUnit -> {
            // The initial emission equals the unit read from settings, so no conversion happens. A
            // real switch converts the typed value (or, when the field holds no number, the last
            // one shown) and marks the dialog changed.
            if (unit != newUnit) {

                changed = true;
                float typed;
                try {
                    typed = Float.parseFloat(edtInput.getText().toString());
                } catch (NumberFormatException e) {
                    // This fallback is the last shown value, still in the old unit.
                    typed = viewModel.weight.getValue();
                }
                // Switching from kilograms to pounds with 70 typed sets the weight to kgToLb(70),
                // which the weight observer then writes back into the field.
                if (newUnit == 0)
                    viewModel.weight.setValue(DurationFormatter.lbToKg(typed));
                else if (newUnit == 1)
                    viewModel.weight.setValue(DurationFormatter.kgToLb(typed));
                unit = newUnit;
            }
        });


        // The field always shows the formatted view-model weight, so every setValue also changes
        // the text.
        viewModel.weight.observe(getViewLifecycleOwner(), value -> edtInput.setText(DurationFormatter.format(value)));
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        unit = AppSettings.getInstance().getWeightUnit();

        edtInput = rootView.findViewById(R.id.edt_input);
        WeightUnitSwitchView weightUnitSwitchView = rootView.findViewById(R.id.sw_unit);
        // The switch reports taps through onIndexSelected.
        weightUnitSwitchView.setListener(this);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Closing without a save or a unit switch sends nothing to the listener.
        if (changed) {
            // This also fires after only a unit switch, with saved false.
            if (listener != null) listener.onItemClick(3, saved);
        }
    }
}
