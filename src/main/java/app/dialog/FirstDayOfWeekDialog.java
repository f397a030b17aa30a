/*
 * Asks which weekday starts the week, offering three choices: Sunday, Monday and Saturday. A
 * NumberPicker index from 0 to 2 maps to the matching Calendar constant in firstDay. OK sets
 * confirmed before dismissing. On any dismissal the activity, if it is an OnItemClickListener,
 * receives code 1 and firstDay only when confirmed is set.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.listener.OnItemClickListener;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

public class FirstDayOfWeekDialog extends BaseDialogFragment {
  /**
   * Picker labels, indexed by picker value: 0 Sunday, 1 Monday, 2 Saturday.
   */
  private String[] dayNames = new String[3];
  /**
   * Holds a Calendar day constant, not a picker index.
   */
  private int firstDay = Calendar.SUNDAY;
  private boolean confirmed = false;

  public FirstDayOfWeekDialog(int firstDay) {
    this.firstDay = firstDay;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_first_day_of_week_dialog, container, false);
    return rootView;
  }

  @Override protected void initObservers() {
    dayNames[0] = getResources().getString(R.string.sunday);
    dayNames[1] = getResources().getString(R.string.monday);
    dayNames[2] = getResources().getString(R.string.saturday);
    NumberPicker picker = rootView.findViewById(R.id.pk_number);
    picker.setMinValue(0);
    picker.setMaxValue(dayNames.length - 1);
    picker.setDisplayedValues(dayNames);
    // With wrapping off, scrolling stops at the first and last choice.
    picker.setWrapSelectorWheel(false);
    // Any value other than SUNDAY or MONDAY selects index 2: Calendar.TUESDAY would show Saturday.
    picker.setValue(firstDay == Calendar.SUNDAY ? 0 : (firstDay == Calendar.MONDAY ? 1 : 2));
    picker.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
      switch (newValue) {
        case 0:
          firstDay = Calendar.SUNDAY;
          break;
        case 1:
          firstDay = Calendar.MONDAY;
          break;
        case 2:
          firstDay = Calendar.SATURDAY;
          break;
        default:
          break;
      }
    });
    rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    rootView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
      confirmed = true;
      dismiss();
    });
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    FragmentActivity activity = getActivity();
    // Cancel or an outside tap leaves confirmed false, so nothing is sent.
    if (activity instanceof OnItemClickListener && confirmed) {
      ((OnItemClickListener) activity).onItemClick(1, firstDay);
    }
  }
}
