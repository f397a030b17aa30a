/*
 * Two-option toggle for weight units built from unit_switch_view, with btn_kg and btn_lb keeping
 * their labels from the layout. It loads the saved index from AppSettings and highlights the
 * matching button. When the unselected button is tapped, it updates the index, notifies any
 * listener, restyles both buttons and saves through the same AppSettings setter as
 * HeightUnitSwitchView.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listener.OnIndexSelectedListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;

public class WeightUnitSwitchView extends FrameLayout {
    private TextView kgButton;
    private TextView lbButton;
    /**
     * 0 highlights kg and 1 highlights lb; any other value is drawn as lb.
     */
    private int unitType = 0;

    private OnIndexSelectedListener listener;

    public WeightUnitSwitchView(Context context) {
        super(context);

        initView();
    }

    public WeightUnitSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public WeightUnitSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public WeightUnitSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.unit_switch_view, this);

        kgButton = findViewById(R.id.btn_kg);
        lbButton = findViewById(R.id.btn_lb);

        kgButton.setOnClickListener(v -> {
            // Returning early on the selected button avoids re-notifying and re-saving an
            // unchanged value.
            if (unitType != 0) {
                unitType = 0;
                if (listener != null) {
                    listener.onIndexSelected(unitType);
                }
                updateButtonColors();
                // The save happens only after the listener callback and the restyle have run.
                AppSettings.getInstance().setUnitType(unitType);
            }
        });

        lbButton.setOnClickListener(v -> {
            if (unitType != 1) {
                unitType = 1;
                if (listener != null) {
                    listener.onIndexSelected(unitType);
                }
                updateButtonColors();
                AppSettings.getInstance().setUnitType(unitType);
            }
        });

        // Loaded after the handlers exist and before any listener can be set, so construction
        // never fires a callback.
        unitType = AppSettings.getInstance().getUnitType();
        updateButtonColors();
    }

    private void updateButtonColors() {
        if (unitType == 0) {
            kgButton.setTextColor(this.getResources().getColor(R.color.white));
            kgButton.setBackgroundResource(R.drawable.bg_unit_fill);

            lbButton.setTextColor(this.getResources().getColor(R.color.text_gray));
            lbButton.setBackgroundResource(R.drawable.bg_unit_border);
        } else {
            kgButton.setTextColor(this.getResources().getColor(R.color.text_gray));
            kgButton.setBackgroundResource(R.drawable.bg_unit_border);

            lbButton.setTextColor(this.getResources().getColor(R.color.white));
            lbButton.setBackgroundResource(R.drawable.bg_unit_fill);
        }
    }

    /**
     * Calls back immediately with the current index; the listener is invoked directly, so a null
     * argument is not accepted.
     */
    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
        listener.onIndexSelected(this.unitType);
    }

    /**
     * Visual only: there is no save and no callback, so AppSettings can differ from what is shown
     * until the next tap.
     */
    public void setTypeUnit(int type) {
        this.unitType = type;
        updateButtonColors();
    }
}
