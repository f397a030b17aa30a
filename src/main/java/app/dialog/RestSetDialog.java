/*
 * Edits one seconds setting, either the rest time or the countdown time, and stores it in
 * AppSettings on save. The rest flag in the arguments picks the range, the title and the
 * AppSettings field. UnitViewModel holds the shown value, and one observer formats it into
 * txt_time. The arrow buttons step by one on each click and every 50 ms while held after a long
 * press. Every dismissal, saved or cancelled, reports code 6 for rest or 7 for countdown to the
 * listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.model.UnitViewModel;
import app.listener.OnItemClickListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.DurationFormatter;

public class RestSetDialog extends BaseDialogFragment {

    /**
     * Binds to the Looper of the thread that creates the dialog; every RestRepeatTask step runs
     * there.
     */
    private Handler handler = new Handler();
    private final long repeatDelay = 50;
    private boolean increasePressed = false;
    private boolean reducePressed = false;
    private UnitViewModel viewModel;
    /**
     * Set by the constructor or, in a re-created dialog, taken from the parent fragment; it may
     * stay null, which onDismiss checks.
     */
    private OnItemClickListener listener;
    private boolean isRest;
    /**
     * Inclusive stepping bounds: 5 to 180 seconds for rest, 10 to 30 for the countdown.
     */
    private int minValue, maxValue;

    /** Used by the system when it re-creates the dialog, which then reads its arguments. */
    public RestSetDialog() {
        this.showTitle = false;
    }

    public RestSetDialog(OnItemClickListener listener, boolean rest) {
        this.listener = listener;
        this.showTitle = false;
        setArguments(new Bundle());
        getArguments().putBoolean("rest", rest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_rest_set, container, false);
        // A re-created dialog has only its arguments; its listener is then the page that shows it.
        if (listener == null) listener = (OnItemClickListener) getParentFragment();
        this.isRest = getArguments().getBoolean("rest");
        viewModel = new UnitViewModel(isRest);
        minValue = isRest ? 5 : 10;
        maxValue = isRest ? 180 : 30;
        return rootView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        super.initData();
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_save).setOnClickListener(v -> saveRest());
        rootView.findViewById(R.id.btn_right).setOnClickListener(v -> increaseRest());
        rootView.findViewById(R.id.btn_right).setOnTouchListener((view, motionEvent) -> {
            // Clearing the flag stops RestRepeatTask on its next run.
            if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && increasePressed)
                increasePressed = false;
            return false;
        });
        // The long press runs one step at once, and RestRepeatTask then reposts itself every 50 ms
        // until the touch listener clears the flag.
        rootView.findViewById(R.id.btn_right).setOnLongClickListener(v -> {
            increasePressed = true;
            handler.post(new RestRepeatTask());
            return false;
        });
        rootView.findViewById(R.id.btn_left).setOnClickListener(v -> decreaseRest());
        rootView.findViewById(R.id.btn_left).setOnTouchListener((view, motionEvent) -> {
            if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && reducePressed)
                reducePressed = false;
            return false;
        });
        rootView.findViewById(R.id.btn_left).setOnLongClickListener(v -> {
            reducePressed = true;
            handler.post(new RestRepeatTask());
            return false;
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.seconds.observe(getViewLifecycleOwner(), value -> ((AppCompatTextView) rootView.findViewById(R.id.txt_time)).setText(DurationFormatter.formatTime(value)));
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        if (isRest) {
            ((TextView) rootView.findViewById(R.id.txt_title)).setText(getResources().getString(R.string.set_duration_rest));
        } else {
            ((TextView) rootView.findViewById(R.id.txt_title)).setText(getResources().getString(R.string.set_duration_countdown));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including cancel, so the code tells the listener that the dialog
        // closed, not that a value was saved; the item argument is always null.
        if (listener != null)
            listener.onItemClick(isRest ? 6 : 7, null);
    }

    /**
     * Steps only while below the maximum: a rest value of 179 becomes 180, and 180 stays 180. A
     * value already above the maximum is left unchanged by this method.
     */
    private void increaseRest() {
        int value = viewModel.seconds.getValue();
        if (value < maxValue) {
            viewModel.seconds.setValue(value + 1);
        }
    }

    /**
     * The lower-bound counterpart of increaseRest: a countdown of 11 becomes 10, and 10 stays 10.
     */
    private void decreaseRest() {
        int value = viewModel.seconds.getValue();
        if (value > minValue) {
            viewModel.seconds.setValue(value - 1);
        }
    }

    /**
     * The setting is written before dismiss, so the listener called from onDismiss can already
     * read the new value from AppSettings.
     */
    private void saveRest() {
        if (isRest) {
            AppSettings.getInstance().setRestSeconds(viewModel.seconds.getValue());
        } else
            AppSettings.getInstance().setCountdownSeconds(viewModel.seconds.getValue());
        dismiss();
    }

    // Keeps stepping the value while a button is held down after a long press.
    class RestRepeatTask implements Runnable {
        @Override
        public void run() {
            // One step per run, with a new task posted only while a flag is set; increase takes
            // precedence if both flags are set.
            if (increasePressed) {
                increaseRest();
                handler.postDelayed(new RestRepeatTask(), repeatDelay);
            } else if (reducePressed) {
                decreaseRest();
                handler.postDelayed(new RestRepeatTask(), repeatDelay);
            }
        }
    }
}
