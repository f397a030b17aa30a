/*
 * Shows the stored BMI and height from AppSettings, with a label for the BMI band and a thumb that
 * slides along a scale image. initListeners looks up the views, shows the height and registers
 * BmiLayoutListener. That listener stores the scale's width in maxOffset once layout is done and
 * then calls refreshBmi. The edit buttons and the height text open a BmiDialog that is given this
 * fragment as its OnItemClickListener, and onItemClick rereads both values.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BmiDialog;
import app.listener.OnItemClickListener;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.utils.DurationFormatter;

import java.util.Locale;

public class BmiFragment extends BaseFragment implements OnItemClickListener {

    private TextView statusText;
    private View thumbView;
    private TextView thumbValueText;

    /**
     * Scale width in pixels, written by BmiLayoutListener after layout; while it is 0, the thumb's
     * margin is just minus half its width for any scale.
     */
    float maxOffset = 0;

    /**
     * scale runs from 0 to 1 along the scale image. The thumb moves by its left margin so its
     * center lands at maxOffset * scale, and the value text moves by setX to the same center plus
     * padding_start. Example: maxOffset 600, scale 0.5 and a thumb 40 wide give a margin of 280.
     */
    private void updateIndicator(float scale) {
        int thumbCenterX = thumbView.getWidth() / 2;
        int valueCenterX = thumbValueText.getWidth() / 2;
        int paddingStart = getResources().getDimensionPixelSize(R.dimen.padding_start);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) thumbView.getLayoutParams();

        int newPositionX = (int) (maxOffset * scale) - thumbCenterX;
        layoutParams.setMargins(newPositionX, 0, 0, 0);
        thumbView.setLayoutParams(layoutParams);

        newPositionX = (int) (maxOffset * scale) - valueCenterX + paddingStart;
        thumbValueText.setX(newPositionX);
    }

    private void updateStatusText(float result) {
        String status;

        // Bands: below 18.5 is under, 18.5 up to 25 is normal, 25 up to 30 is over, 30 and above
        // is obesity; 27.3 reads over_weight.
        if (result < 18.5) {
            status = getResources().getString(R.string.under_weight);
        } else if (result >= 18.5 && result < 25) {
            status = getResources().getString(R.string.normal_weight);
        } else if (result >= 25 && result < 30) {
            status = getResources().getString(R.string.over_weight);
        } else {
            status = getResources().getString(R.string.obesity);
        }

        this.statusText.setText(status);
    }

    final void refreshBmi() {
        float newBmi = DurationFormatter.calculateBmi(
                AppSettings.getInstance().getHeight(),
                AppSettings.getInstance().getWeight());

        // keep the value inside the scale range
        newBmi = (newBmi < 13.5f ? 13.5f : (newBmi > 40.5f ? 40.5f : newBmi));

        // The clamp to 13.5–40.5 never changes the band, since both ends lie in the outer bands; a
        // BMI of 45 shows 40.5 and obesity.
        updateStatusText(newBmi);
        thumbValueText.setText(String.format(Locale.US, "%.01f", newBmi));
        TextView bmiText = contentView.findViewById(R.id.txt_bmi_value);
        bmiText.setText(String.format(Locale.US, "%.01f", newBmi));

        // Maps 13.5–40.5 onto 0–1 for the indicator: 22 gives (22 - 13.5) / 27 ≈ 0.315.
        newBmi -= 13.5f;
        newBmi /= 27;


        updateIndicator(newBmi);
    }

    private void refreshHeight() {
        String unit = "CM";
        float height = AppSettings.getInstance().getHeight();

        // Unit system 1 shows the height converted by DurationFormatter.toFeet with FT; any other
        // value shows the stored number with CM.
        if (AppSettings.getInstance().getUnitSystem() == 1) {
            height = DurationFormatter.toFeet(height);
            unit = "FT";
        }

        TextView heightText = contentView.findViewById(R.id.txt_height_value);
        heightText.setText(String.format(Locale.US, "%.01f %s", height, unit));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_bmi, container, false);
        initListeners();
        initData();
        initViews();

        return contentView;
    }

    @Override
    public void onItemClick(int code, Object object) {
        // code and object are ignored; both BMI and height are read again from AppSettings.
        refreshBmi();
        refreshHeight();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // One listener shared by three views; each click creates a new BmiDialog shown in the
        // child fragment manager.
        View.OnClickListener onClickListener = (v) -> {
            BmiDialog bmiDialog = new BmiDialog(this);
            bmiDialog.show(getChildFragmentManager(), null);
        };

        View btnEdit = contentView.findViewById(R.id.btn_edit);
        btnEdit.setOnClickListener(onClickListener);

        TextView heightText = contentView.findViewById(R.id.txt_height_value);
        heightText.setOnClickListener(onClickListener);

        View btnEditHeight = contentView.findViewById(R.id.btn_edit_height);
        btnEditHeight.setOnClickListener(onClickListener);
    }

    /**
     * Runs before initViews in onCreateView, so the view fields that refreshBmi uses are set here.
     * refreshHeight can run at once, but refreshBmi has to wait for the layout listener because
     * maxOffset needs the measured scale width.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        statusText = contentView.findViewById(R.id.txt_status);

        thumbView = contentView.findViewById(R.id.btn_thumb);
        thumbValueText = contentView.findViewById(R.id.txt_thumb);

        View view = contentView.findViewById(R.id.img_thumb);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BmiLayoutListener(this, view));
        refreshHeight();
    }
}
