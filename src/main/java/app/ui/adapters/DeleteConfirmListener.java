package app.ui.adapters;

import android.content.DialogInterface;

import app.model.Reminder;
import app.repository.TagRepository;

/**
 * Positive button of the delete dialog. It passes the reminder to the repository, runs the
 * returned operation, then closes the dialog.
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
        TagRepository.getInstance().insert(reminder).a();
        dialog.dismiss();
    }
}
