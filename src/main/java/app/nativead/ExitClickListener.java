/*
 * DialogInterface button handler for RateDialog that never calls dismiss itself; it only ends the
 * flow, calling callback.onFinished() when a callback is set or else finishing the context cast to
 * Activity.
 */
package app.nativead;

import android.app.Activity;
import android.content.DialogInterface;

class ExitClickListener implements android.content.DialogInterface.OnClickListener {
    final RateDialog dialog;

    ExitClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.dialog.callback != null) {
            this.dialog.callback.onFinished();
        } else {
            ((Activity)this.dialog.context).finish();
        }
    }
}
