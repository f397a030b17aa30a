/*
 * Shows the stored settings and lets the user change them through dialogs. Every value on screen
 * is read from AppSettings by showValues, which runs when the view is built, when a dialog reports
 * through onItemClick, and when the sound dialog's view is destroyed. Dialogs go on the child
 * fragment manager so the callback registered in onCreate sees them. Choosing a language stores
 * its code and asks the activity to restart in it.
 */
package app.tracking.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.BirthdayDialog;
import app.dialog.RestSetDialog;
import app.dialog.SoundOptionDialog;
import app.listener.OnItemClickListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.DurationFormatter;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Settings page: rows that open the birthday, rest, countdown and sound dialogs and show the
 * stored values, the reminders row, and the language, which restarts the app in the one chosen.
 */
public class SettingsFragment extends BaseFragment implements OnItemClickListener {
    /** The codes of R.array.languages, in its order. */
    private static final String[] LANGUAGES = {"en", "vi"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The false argument watches only this fragment's direct children, which is where every
        // dialog here is shown.
        super.onCreate(savedInstanceState);
        // The sound dialog reports nothing back: its row is shown again when it closes.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                        // Other dialogs call onItemClick instead, so only the sound dialog is
                        // caught here.
                        if (f instanceof SoundOptionDialog) {
                            showValues();
                        }
                    }
                }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_settings, container, false);
        // initViews must follow the inflate, since showValues looks its views up in contentView.
        initViews();
        initListeners();
        return contentView;
    }

    @Override
    protected void initViews() {
        super.initViews();
        showValues();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        contentView.findViewById(R.id.btn_birthday).setOnClickListener(v -> new BirthdayDialog(this).show(getChildFragmentManager(), null));
        // The boolean picks what RestSetDialog edits: true for the rest here, false for the
        // countdown on the next line.
        contentView.findViewById(R.id.btn_rest).setOnClickListener(v -> new RestSetDialog(this, true).show(getChildFragmentManager(), null));
        contentView.findViewById(R.id.btn_countdown).setOnClickListener(v -> new RestSetDialog(this, false).show(getChildFragmentManager(), null));
        contentView.findViewById(R.id.btn_sound).setOnClickListener(v -> new SoundOptionDialog().show(getChildFragmentManager(), null));
        // which indexes LANGUAGES, so R.array.languages must list its entries in the same order.
        contentView.findViewById(R.id.btn_language).setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(R.array.languages, (dialog, which) -> {
                    // Stored first: the restarted screens apply the saved language.
                    AppSettings.getInstance().setLanguage(LANGUAGES[which]);
                    ((BaseActivity) getActivity()).setLanguageAndRestart(LANGUAGES[which]);
                }).show());
    }

    private void showValues() {
        AppSettings settings = AppSettings.getInstance();
        // The date is formatted in the app's chosen language rather than the device's, with the
        // 1995 default when no birthday is stored.
        setText(R.id.txt_birthday, DateFormat.getDateInstance(DateFormat.MEDIUM,
                new Locale(settings.getLanguage())).format(new Date(settings.getBirthday())));
        setText(R.id.txt_rest, DurationFormatter.formatTime(settings.getRestSeconds()));
        setText(R.id.txt_countdown, DurationFormatter.formatTime(settings.getCountdownSeconds()));
        // With sound off the row shows only the mute text; with sound on, voice and coach each
        // fill sound_summary with on or off.
        setText(R.id.txt_sound, settings.isSoundEnabled() ? getString(R.string.sound_summary,
                getString(settings.isVoiceEnabled() ? R.string.on : R.string.off),
                getString(settings.isCoachEnabled() ? R.string.on : R.string.off)) : getString(R.string.mute));
        // Any stored code other than "vi" shows the first entry.
        setText(R.id.txt_language, getResources().getStringArray(R.array.languages)[
                "vi".equals(settings.getLanguage()) ? 1 : 0]);
    }

    private void setText(int id, String text) {
        ((TextView) contentView.findViewById(id)).setText(text);
    }

    /** Codes -1 (birthday), 6 (rest) and 7 (countdown): the dialog has stored its value. */
    @Override
    public void onItemClick(int code, Object data) {
        // Every code refreshes all rows, not just the one that changed.
        showValues();
    }
}
