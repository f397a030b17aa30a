/*
 * Shows a date picker set to the stored birthday and lets the user store a new one. Each picker
 * change is kept in selectedTime as a day value. Save writes it to AppSettings and closes the
 * dialog. On dismissal the listener hears of it only if a value was stored. onCreateView runs the
 * init hooks itself, so onViewCreated has nothing left to do.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import app.listener.OnItemClickListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.DateUtils;

import java.util.Calendar;

public class BirthdayDialog extends BaseDialogFragment
    implements DatePicker.OnDateChangedListener {
  private DatePicker datePicker;
  private OnItemClickListener listener;
  /**
   * -1 means the picker has not reported a change since the dialog opened. Save then stores
   * nothing but still closes.
   */
  private long selectedTime = -1;
  private boolean dateChanged = false;

  public BirthdayDialog(OnItemClickListener clickListener) {
    this.listener = clickListener;
  }

  private void saveBirthday() {
    if (selectedTime != -1) {
      AppSettings.getInstance().setBirthday(selectedTime);
      // Set only after a real store, so Cancel, or Save with no change, notifies no one.
      dateChanged = true;
    }
    dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.dialog_birthday, container, false);
    // rootView must be assigned before the hooks, since each one looks up its views in it.
    initObservers();
    initViews();
    initData();
    initListeners();
    return rootView;
  }

  /** The init hooks have run in onCreateView. */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Override protected void initData() {
    super.initData();
    rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    rootView.findViewById(R.id.btn_save).setOnClickListener(v -> saveBirthday());
  }

  @Override protected void initObservers() {
    super.initObservers();
    Calendar calendar = DateUtils.toCalendar(AppSettings.getInstance().getBirthday());
    datePicker = rootView.findViewById(R.id.date_picker);
    datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH), this);
  }

  @Override public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
    // The calendar starts at the current moment, so only year, month and day come from the picker;
    // the rest keeps the current time before DateUtils.toDayMillis reduces it. Month is zero-based
    // for both picker and Calendar: 5 March 2020 arrives as (2020, 2, 5).
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DATE, dayOfMonth);
    selectedTime = DateUtils.toDayMillis(calendar);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dateChanged && listener != null) {
      // The listener gets -1 and null as arguments.
      listener.onItemClick(-1, null);
    }
  }
}
