/*
 * View click handler that stores Show_rate = true so RateHelper stops offering the dialog, calls
 * AppUtils.openRatePage and showMessage with RateDialog's context, dismisses the dialog, then runs
 * the callback or finishes the context as an Activity.
 */
package app.nativead;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.nativead.util.AppUtils;

class RateClickListener implements View.OnClickListener {
    final RateDialog dialog;

    RateClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.dialog.context).edit();
        editor.putBoolean("Show_rate", true);
        // The flag is committed before openRatePage runs, so it stays stored even if that call
        // throws.
        editor.commit();
        AppUtils.openRatePage(this.dialog.context);
        AppUtils.showMessage(this.dialog.context, "Thanks for rate and review ^^ ");
        this.dialog.dismiss();
        if(this.dialog.callback != null) {
            this.dialog.callback.onFinished();
        } else {
            ((Activity)this.dialog.context).finish();
        }

    }
}
