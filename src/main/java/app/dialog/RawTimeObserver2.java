/*
 * Shows a count value in the dialog's txt_time view as plain decimal digits, looking the view up
 * in the dialog's rootView on each change.
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.fitnesschallenge.challenge.R;

class RawTimeObserver2 implements Observer<Integer> {

    final EditWorkoutDialog2 dialog;

    RawTimeObserver2(EditWorkoutDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer value) {
        ((AppCompatTextView) dialog.rootView.findViewById(R.id.txt_time)).setText("" + value);
    }
}
