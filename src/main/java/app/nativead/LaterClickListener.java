/*
 * Stores Show_rate = true in the default SharedPreferences, which makes
 * RateHelper.checkAndShowRate skip the dialog on later calls, then calls notifyFinished and
 * dismisses the dialog.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class LaterClickListener implements View.OnClickListener {
    final RateDialog dialog;

    LaterClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.dialog.context).edit();
        editor.putBoolean("Show_rate", true);
        // commit writes synchronously, so the flag is already stored when notifyFinished and
        // dismiss run; its boolean result is not read.
        editor.commit();
        this.dialog.notifyFinished();
        this.dialog.dismiss();
    }
}
