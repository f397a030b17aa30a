/*
 * Gate for RateDialog: checkAndShowRate shows the dialog and returns when
 * AppUtils.canShowRateDialog is true and the Show_rate preference is still false, and finishes the
 * Activity in the other cases, including a thrown exception. The dialog's listeners set Show_rate
 * and end the flow through Callback or finish.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.nativead.util.AppUtils;

public class RateHelper {

    // Shows the feedback dialog until it has been answered once; otherwise closes the activity.
    public static void checkAndShowRate(Context context) {
        // context must be an Activity, because both the normal path and the catch block cast it to
        // Activity to finish it.
        try {
            if (AppUtils.canShowRateDialog(context)) {
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Defaults to false when the key has never been written, so the first qualifying
                // call shows the dialog.
                boolean showRate = sharedPrefs.getBoolean("Show_rate", false);
                if (!showRate) {
                    RateDialog dialog = new RateDialog(context, context.getString(StringIds.email_feedback),context.getString(StringIds.Title_email));
                    dialog.getWindow().getAttributes().windowAnimations = StyleIds.DialogTheme;
                    dialog.show();
                    return;
                }
            }

            ((Activity) context).finish();
        }
        catch (Exception e) {
            e.printStackTrace();
            ((Activity) context).finish();
        }
    }

    /**
     * Lets the caller take over when the dialog flow ends: the click listeners call onFinished
     * instead of finishing the Activity whenever RateDialog.callback is non-null.
     */
    public static interface Callback {

        void onFinished();
    }
}
