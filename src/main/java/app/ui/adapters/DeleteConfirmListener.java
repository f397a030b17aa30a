package app.ui.adapters;

import android.content.DialogInterface;

import app.model.Reminder;
import app.repository.TagRepository;

/**
 * Positive button of the delete dialog. It cancels the reminder's alarms, passes it to the
 * repository, runs the returned operation, then closes the dialog.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener{
    final Reminder reminder;
    final ReminderAdapter.ReminderHolder holder;
    DeleteConfirmListener(ReminderAdapter.ReminderHolder holder, Reminder reminder) {
        this.holder = holder;
        this.reminder = reminder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reminder.cancel(holder.itemView.getContext());
        TagRepository.getInstance().delete(reminder).subscribe();
        dialog.dismiss();
    }
}
