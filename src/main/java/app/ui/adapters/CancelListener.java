/*
 * Negative button of the reminder delete dialog. It closes the dialog and leaves the reminder
 * untouched.
 */
package app.ui.adapters;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener{
    final ReminderAdapter.ReminderHolder holder;
    CancelListener(ReminderAdapter.ReminderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
