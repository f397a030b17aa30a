/*
 * Shows a number picker for choosing how many days per week, from 1 to 7, starting at the count
 * passed in. The picker's zero-based index is kept in daysPerWeek as index plus one, and the day
 * or days label follows the selection. Only the OK button sets the confirmed flag, and on dismiss
 * the count is reported to the hosting activity as item 2 when that activity listens for item
 * clicks.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.listener.OnItemClickListener;

import androidx.fragment.app.FragmentActivity;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;

public class WeekDaysDialog extends BaseDialogFragment {
    /**
     * The picker shows these labels, so its index range 0 to 6 maps to 1 to 7 days.
     */
    private String[] days = new String[]{"1", "2", "3", "4", "5", "6", "7"};
    private int daysPerWeek = 3;

    private boolean confirmed = false;

    public WeekDaysDialog(int daysPerWeek) {
        this.daysPerWeek = daysPerWeek;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weekly_dialog, container, false);
        return rootView;
    }

    @Override
    protected void initObservers() {
        // The label is singular only for exactly one day; daysPerWeek is 1 to 7,
        // matching the entries in days.
        if (daysPerWeek > 1) {
            ((TextView) rootView.findViewById(R.id.txt_day)).setText(getResources().getString(R.string.days));
        } else {
            ((TextView) rootView.findViewById(R.id.txt_day)).setText(getResources().getString(R.string.day));
        }

        NumberPicker pkNumber = rootView.findViewById(R.id.pk_number);
        pkNumber.setMinValue(0);
        pkNumber.setMaxValue(days.length - 1);

        pkNumber.setDisplayedValues(days);
        // Without wrapping, scrolling past 7 stops instead of jumping back to 1.
        pkNumber.setWrapSelectorWheel(false);

        // picker index is zero-based, daysPerWeek starts at 1
        pkNumber.setValue(daysPerWeek - 1);

        // Index 0 means one day and takes the singular label; index 2, for example, gives
        // daysPerWeek 3.
        pkNumber.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal > 0)
                ((TextView) rootView.findViewById(R.id.txt_day)).setText(getResources().getString(R.string.days));
            else
                ((TextView) rootView.findViewById(R.id.txt_day)).setText(getResources().getString(R.string.day));

            daysPerWeek = newVal + 1;
        });

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());

        rootView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The flag is set before dismiss() so that onDismiss can tell OK apart from cancel.
            confirmed = true;
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // Cancel, back or an outside tap leave confirmed false, so nothing is reported; a host
        // that is not an OnItemClickListener gets nothing either.
        if (activity instanceof OnItemClickListener && confirmed) {
            ((OnItemClickListener) activity).onItemClick(2, daysPerWeek);
        }
    }
}
