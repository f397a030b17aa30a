/*
 * Writes each new count from EditWorkoutDialog's LiveData into its txt_time view as plain digits,
 * so 12 shows as "12".
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.fitnesschallenge.challenge.R;

class RawTimeObserver implements Observer<Integer> {
  final EditWorkoutDialog dialog;

  RawTimeObserver(EditWorkoutDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onChanged(Integer value) {
    ((AppCompatTextView) dialog.rootView.findViewById(R.id.txt_time)).setText("" + value);
  }
}
