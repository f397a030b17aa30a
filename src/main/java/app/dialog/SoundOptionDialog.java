/*
 * Shows three audio switches: mute, which is the inverse of the sound setting, and voice and
 * coach. Each switch writes its AppSettings value as soon as it changes, and OK only closes the
 * dialog. Muting also locks the voice and coach switches. Muting, or turning voice off, posts a
 * stop_audio NamedValue on the default EventBus.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.model.NamedValue;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class SoundOptionDialog extends BaseDialogFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Takes no arguments; all switch states come from AppSettings each time the view is built.
     */
    public SoundOptionDialog() {
        this.showTitle = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_sound_option, container, false);
        // The base's onViewCreated runs the hooks: the switch states (initObservers) are set
        // before their listeners (initData), so showing them stores and posts nothing.
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        setupSwitchListeners();
        rootView.findViewById(R.id.btn_ok).setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        updateSwitchStates();
    }

    private void setupSwitchListeners() {
        ((SwitchCompat) rootView.findViewById(R.id.sw_mute)).setOnCheckedChangeListener(this);
        ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setOnCheckedChangeListener(this);
        ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setOnCheckedChangeListener(this);
    }

    private void updateSwitchStates() {
        ((SwitchCompat) rootView.findViewById(R.id.sw_mute)).setChecked(!AppSettings.getInstance().isSoundEnabled());
        // While muted, voice and coach show off and disabled, as muting leaves them.
        ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setChecked(AppSettings.getInstance().isSoundEnabled() && AppSettings.getInstance().isVoiceEnabled());
        ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setChecked(AppSettings.getInstance().isSoundEnabled() && AppSettings.getInstance().isCoachEnabled());
        rootView.findViewById(R.id.sw_voice).setEnabled(AppSettings.getInstance().isSoundEnabled());
        rootView.findViewById(R.id.sw_coach).setEnabled(AppSettings.getInstance().isSoundEnabled());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Coach only stores its setting; unlike voice, turning it off posts no event.
            case R.id.sw_coach -> AppSettings.getInstance().setCoachEnabled(isChecked);
            case R.id.sw_mute -> {
                AppSettings.getInstance().setSoundEnabled(!isChecked);
                // Listeners are detached so syncing the other switches does not trigger this callback.
                clearSwitchListeners();
                // Muting turns voice and coach off on screen and disables them without touching
                // their stored settings, so unmuting refills the switches from those unchanged
                // voice and coach values.
                if (isChecked) {
                    ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setChecked(false);
                    ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setChecked(false);
                    rootView.findViewById(R.id.sw_voice).setEnabled(false);
                    rootView.findViewById(R.id.sw_coach).setEnabled(false);
                } else {
                    ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setChecked(AppSettings.getInstance().isVoiceEnabled());
                    ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setChecked(AppSettings.getInstance().isCoachEnabled());
                    rootView.findViewById(R.id.sw_voice).setEnabled(true);
                    rootView.findViewById(R.id.sw_coach).setEnabled(true);
                }
                // Listeners go back on only after the other switches are synced, and the
                // stop_audio event is posted only when muting.
                setupSwitchListeners();
                if (isChecked) EventBus.getDefault().post(new NamedValue("stop_audio", null));

            }
            case R.id.sw_voice -> {
                AppSettings.getInstance().setVoiceEnabled(isChecked);
                // Turning voice off posts the same stop_audio event as muting; turning it on posts
                // nothing.
                if (!isChecked) EventBus.getDefault().post(new NamedValue("stop_audio", null));
            }
        }
    }

    /**
     * Clears mute as well as voice and coach; every call must be followed by setupSwitchListeners,
     * or the switches stop storing their changes.
     */
    private void clearSwitchListeners() {
        ((SwitchCompat) rootView.findViewById(R.id.sw_mute)).setOnCheckedChangeListener(null);
        ((SwitchCompat) rootView.findViewById(R.id.sw_voice)).setOnCheckedChangeListener(null);
        ((SwitchCompat) rootView.findViewById(R.id.sw_coach)).setOnCheckedChangeListener(null);
    }
}
