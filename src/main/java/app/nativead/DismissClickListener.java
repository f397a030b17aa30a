/*
 * Dismisses RateDialog on a view click, then hands control to the dialog's callback if one is set,
 * or else finishes the dialog's context, which must therefore be an Activity.
 */
package app.nativead;

import android.app.Activity;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RateDialog dialog;

    DismissClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.dialog.callback != null) {
            this.dialog.callback.onFinished();
        } else {
            ((Activity)this.dialog.context).finish();
        }
    }
}
