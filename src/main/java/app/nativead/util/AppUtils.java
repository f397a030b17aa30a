package app.nativead.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * What the rate and feedback dialogs hand to the system: the store page, an email, a toast.
 */
public class AppUtils {

    /** A dialog can only show on an activity that is still running. */
    public static boolean canShowRateDialog(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    public static void sendFeedback(Context context, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /** The app's page in the store; the store app or a browser opens it. */
    public static void openRatePage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
