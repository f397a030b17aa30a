package app.nativead;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.fitnesschallenge.challenge.R;

/**
 * Asks for a rating: "5 stars" opens the store page, "not good" offers the feedback email, "later"
 * stops asking and "no, thanks" just leaves. feedbackEmail and feedbackSubject address the feedback
 * mail.
 */
public class RateDialog extends Dialog {
    final Context context;
    final String feedbackEmail;
    final String feedbackSubject;
    RateHelper.Callback callback;

    public RateDialog(Context context, String feedbackEmail, String feedbackSubject) {
        super(context);
        this.context = context;
        this.feedbackEmail = feedbackEmail;
        this.feedbackSubject = feedbackSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.btn_good).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.btn_late).setOnClickListener(new LaterClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.btn_not_good).setOnClickListener(view -> {
            dismiss();
            new AlertDialog.Builder(context)
                    .setTitle(R.string.title_dialog_feed_back)
                    .setMessage(R.string.message_dialog_feed_back)
                    .setPositiveButton(R.string.yes, new FeedbackClickListener(this))
                    .setNegativeButton(R.string.exit_app, new ExitClickListener(this))
                    .show();
        });
    }

    /** Hands on to the callback, or finishes the activity that showed the dialog. */
    void notifyFinished() {
        if (callback != null) {
            callback.onFinished();
        } else {
            ((Activity) context).finish();
        }
    }
}
