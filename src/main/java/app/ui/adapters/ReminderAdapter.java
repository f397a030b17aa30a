/*
 * Lists reminders with a time, an optional title, a repeat text and an enable switch. Each holder
 * handles its own events. The time opens a 24-hour TimePickerDialog, the repeat text opens
 * RepeatReminderDialog, and delete opens a confirmation whose buttons are CancelListener and
 * DeleteConfirmListener. Switch changes and picked times schedule or cancel the reminder's alarms,
 * then save it through TagRepository. Fixed reminders show their title and block delete and repeat
 * changes, but their time and switch still work.
 */
package app.ui.adapters;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import app.dialog.RepeatReminderDialog;
import app.model.Reminder;
import app.repository.TagRepository;

import com.fitnesschallenge.challenge.R;

import java.util.ArrayList;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderHolder> {
    private ArrayList<Reminder> reminders;
    private FragmentManager fragmentManager;

    public ReminderAdapter(FragmentManager fragmentManager, ArrayList<Reminder> reminders) {
        this.fragmentManager = fragmentManager;
        this.reminders = reminders;
    }
    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public void onBindViewHolder(ReminderAdapter.ReminderHolder holder, int position) {
        holder.bind(reminders.get(position));
    }

    @Override
    public ReminderAdapter.ReminderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_row_item, parent, false);
        return new ReminderHolder(view);
    }

    /**
     * One object listens for clicks, picked times and switch changes. Each callback looks up the
     * reminder at getAdapterPosition when it runs, instead of keeping the one it was bound with.
     */
    public class ReminderHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TimePickerDialog.OnTimeSetListener, CompoundButton.OnCheckedChangeListener{
        private TextView timeText;
        private TextView titleText;
        private TextView repeatText;
        private TextView repeatTitleText;
        private SwitchCompat enableSwitch;
        private View deleteButton;
        public ReminderHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.txt_time);
            titleText = itemView.findViewById(R.id.txt_title);
            repeatText = itemView.findViewById(R.id.txt_repeat);
            repeatTitleText = itemView.findViewById(R.id.txt_repeat_title);
            enableSwitch = itemView.findViewById(R.id.sw_enable);
            deleteButton = itemView.findViewById(R.id.btn_delete);

            // Click listeners are set once per holder here. The switch listener is set in bind,
            // after setChecked.
            deleteButton.setOnClickListener(this);
            repeatText.setOnClickListener(this);
            repeatTitleText.setOnClickListener(this);
            timeText.setOnClickListener(this);
        }

        private void showTimePicker(Context context, Reminder reminder) {
            // Opens at the reminder's current hour and minute in 24-hour mode. The picked time
            // comes back to onTimeSet on this same holder.
            new TimePickerDialog(context, this, reminder.getHour(), reminder.getMinute(), true).show();
        }

        void bind(Reminder reminder) {
            // Zero-padded two-digit time, e.g. hour 7 and minute 5 show 07:05. The format uses the
            // default locale.
            timeText.setText(String.format("%02d:%02d", reminder.getHour(), reminder.getMinute()));
            // Fixed reminders hide delete with GONE. Others hide the title with INVISIBLE, so it
            // still takes up its space.
            if (reminder.isFixed()) {
                deleteButton.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(reminder.getTitle());
            } else {
                titleText.setVisibility(View.INVISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
            }
            repeatText.setText(reminder.getRepeatText(repeatText.getContext()));
            // On a holder's first bind no switch listener exists yet, so setting the checked state
            // here does not schedule or cancel anything.
            enableSwitch.setChecked(reminder.isEnabled());
            enableSwitch.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Turning the switch on schedules the alarms and turning it off cancels them; only
            // then is the new flag saved. subscribe starts the update without observing its
            // result.
            Reminder reminder = reminders.get(getAdapterPosition());
            if (isChecked) {
                reminder.schedule(buttonView.getContext());
            } else {
                reminder.cancel(buttonView.getContext());
            }

            reminder.setEnabled(isChecked);
            TagRepository.getInstance().update(reminder).subscribe();
        }

        @Override
        public void onClick(View v) {
            // Delete and repeat clicks do nothing for fixed reminders. bind also hides their
            // delete button.
            Reminder reminder = reminders.get(getAdapterPosition());
            switch (v.getId()) {
                case R.id.btn_delete:
                    if (!reminder.isFixed()) {
                        new AlertDialog.Builder(v.getContext())
                                .setTitle(v.getResources().getString(R.string.tips))
                                .setMessage(v.getContext().getResources().getString(R.string.confirm_delete))
                                .setNegativeButton(v.getContext().getResources().getString(R.string.cancel), new CancelListener(this))
                                .setPositiveButton(v.getResources().getString(R.string.ok), new DeleteConfirmListener(this, reminder)).create().show();
                    }

                    break;
                case R.id.txt_repeat:
                case R.id.txt_repeat_title:
                    if (!reminder.isFixed()) {
                        new RepeatReminderDialog(reminder).show(fragmentManager, null);
                    }
                    break;
                case R.id.txt_time:
                    showTimePicker(v.getContext(), reminder);
                    break;
            }

        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Reminder reminder = reminders.get(getAdapterPosition());
            reminder.setHour(hourOfDay);
            reminder.setMinute(minute);
            if (reminder.isEnabled()) reminder.schedule(view.getContext());
            TagRepository.getInstance().update(reminder).subscribe();
        }
    }
}
