/*
 * Writes each new duration from EditWorkoutDialog's LiveData into its txt_time view through
 * DurationFormatter.formatDuration. It is used when the workout's unit is 0.
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.DurationFormatter;

class TimeFormatObserver implements Observer<Integer> {
  final EditWorkoutDialog dialog;

  TimeFormatObserver(EditWorkoutDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onChanged(Integer value) {
    ((AppCompatTextView) dialog.rootView.findViewById(R.id.txt_time)).setText(
        DurationFormatter.formatDuration(value.intValue()));
  }
}
