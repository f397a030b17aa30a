/*
 * Dialog button handler that passes RateDialog's context, feedbackEmail and feedbackSubject to
 * AppUtils.sendFeedback, then ends the flow as the other RateDialog listeners do:
 * callback.onFinished() when a callback is set, otherwise finishing the context as an Activity.
 */
package app.nativead;

import android.app.Activity;
import android.content.DialogInterface;

import app.nativead.util.AppUtils;

class FeedbackClickListener implements android.content.DialogInterface.OnClickListener {
    final RateDialog dialog;

    FeedbackClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.sendFeedback(this.dialog.context, this.dialog.feedbackEmail, this.dialog.feedbackSubject);
        if (this.dialog.callback != null) {
            this.dialog.callback.onFinished();
        } else {
            ((Activity)this.dialog.context).finish();
        }
    }
}
