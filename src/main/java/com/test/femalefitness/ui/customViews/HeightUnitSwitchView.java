/*
 * Two-option toggle labelled CM and FT. It reads the saved unit index from AppSettings and
 * highlights the matching button. A tap on the other button updates the index, notifies the
 * listener, restyles both buttons and saves the index. It inflates the same unit_switch_view
 * layout and button ids as WeightUnitSwitchView, and it saves through the same AppSettings setter.
 */
package com.test.femalefitness.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.listener.OnIndexSelectedListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;

public class HeightUnitSwitchView extends FrameLayout {
    private TextView cmButton;
    private TextView ftButton;
    /**
     * 0 selects CM and 1 selects FT; every effective tap writes it back to AppSettings.
     */
    private int unitType = 0;

    private OnIndexSelectedListener listener;

    public HeightUnitSwitchView(Context context) {
        super(context);

        initView();
    }

    public HeightUnitSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public HeightUnitSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public HeightUnitSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.unit_switch_view, this);

        cmButton = findViewById(R.id.btn_kg);
        ftButton = findViewById(R.id.btn_lb);

        // The layout's button ids name weight units, so the labels are overwritten here for
        // height.
        cmButton.setText("CM");
        ftButton.setText("FT");

        cmButton.setOnClickListener(v -> {
            // Tapping the already selected button does nothing, so the listener and settings never
            // receive the same value twice in a row.
            if (unitType != 0) {
                unitType = 0;
                if (listener != null) {
                    listener.onIndexSelected(unitType);
                }
                updateButtonColors();
                AppSettings.getInstance().setUnitType(unitType);
            }
        });

        ftButton.setOnClickListener(v -> {
            if (unitType != 1) {
                unitType = 1;
                if (listener != null) {
                    listener.onIndexSelected(unitType);
                }
                updateButtonColors();
                AppSettings.getInstance().setUnitType(unitType);
            }
        });

        // Read after the click handlers are attached, so the first highlight reflects the stored
        // setting; no listener exists yet, so nothing is notified.
        unitType = AppSettings.getInstance().getUnitType();
        updateButtonColors();
    }

    private void updateButtonColors() {
        // Any value other than 0 is drawn as FT selected.
        if (unitType == 0) {
            cmButton.setTextColor(this.getResources().getColor(R.color.white));
            cmButton.setBackgroundResource(R.drawable.bg_unit_fill);

            ftButton.setTextColor(this.getResources().getColor(R.color.text_gray));
            ftButton.setBackgroundResource(R.drawable.bg_unit_border);
        } else {
            cmButton.setTextColor(this.getResources().getColor(R.color.text_gray));
            cmButton.setBackgroundResource(R.drawable.bg_unit_border);

            ftButton.setTextColor(this.getResources().getColor(R.color.white));
            ftButton.setBackgroundResource(R.drawable.bg_unit_fill);
        }
    }

    public void setListener(OnIndexSelectedListener listener) {
        this.listener = listener;
        // Fires at once with the current index so the caller starts in sync, which means the
        // listener must be non-null.
        listener.onIndexSelected(this.unitType);
    }

    public void setTypeUnit(int type) {
        // Changes only the highlight: unlike a tap, it neither saves to AppSettings nor notifies
        // the listener.
        this.unitType = type;
        updateButtonColors();
    }
}
