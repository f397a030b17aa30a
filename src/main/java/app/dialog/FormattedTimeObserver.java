/*
 * Shows a duration value in the dialog's txt_time view as text from DurationFormatter.formatTime,
 * looking the view up in the dialog's rootView on each change.
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.DurationFormatter;

class FormattedTimeObserver implements Observer<Integer> {

    final EditWorkoutDialog2 dialog;

    FormattedTimeObserver(EditWorkoutDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer value) {
        ((AppCompatTextView) dialog.rootView.findViewById(R.id.txt_time)).setText(DurationFormatter.formatTime(value));
    }
}
