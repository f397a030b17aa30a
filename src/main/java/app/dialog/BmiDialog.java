/*
 * Edits the user's height and weight in one of two unit modes and stores them. Fields are filled
 * from AppSettings in initObservers and converted through the toImperial methods when unitType is
 * 1. Either unit switch calls onIndexSelected, which moves both switches and rewrites both fields
 * in the new unit. Save parses both fields and turns unit-1 values back through the toMetric
 * methods. It stores them in AppSettings, then writes today's weight into a RecordRepository entry
 * and closes once that write completes. Dismissal after a save attempt reports code 4 to the
 * listener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.listener.OnIndexSelectedListener;
import app.listener.OnItemClickListener;
import app.model.DayEntry;
import app.repository.RecordRepository;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.modul.utils.DurationFormatter;
import com.test.femalefitness.ui.customViews.HeightUnitSwitchView;
import com.test.femalefitness.ui.customViews.WeightUnitSwitchView;

import io.reactivex.Completable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class BmiDialog extends BaseDialogFragment implements OnIndexSelectedListener {
  private OnItemClickListener listener;
  /**
   * 0 shows the stored values as they are; 1 shows them through the toImperial conversions.
   */
  private int unitType;
  private EditText heightInput;
  private EditText weightInput;
  private HeightUnitSwitchView heightSwitch;
  private WeightUnitSwitchView weightSwitch;
  /**
   * Set before parsing, so a dismissal after a save that found an empty field still notifies the
   * listener.
   */
  private boolean changed = false;
  /**
   * US symbols always format with '.', which Float.parseFloat needs when the text is read back on
   * save or on a unit switch.
   */
  private DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  /**
   * Up to two decimals, no trailing zeros: 70.456 gives "70.46" and 70.0 gives "70".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("#.##", symbols);
  /**
   * Whole numbers only: 172.5 gives "173" under the HALF_UP mode set in initObservers.
   */
  private DecimalFormat integerFormat = new DecimalFormat("#", symbols);

  /** Used by the system when it re-creates the dialog; its listener is then the page that shows it. */
  public BmiDialog() {
    showTitle = false;
  }

  public BmiDialog(OnItemClickListener clickListener) {
    showTitle = false;
    this.listener = clickListener;
  }

  /**
   * Runs after unitType has already switched, so the fields still hold values in the old unit.
   * When the new unit is 1, metric text is converted to imperial, and otherwise the reverse. A
   * field that holds no number, such as a cleared one, stays empty.
   */
  private void refreshDisplay() {
    float weight;
    float height;
    if (unitType == 1) {
      weight = DurationFormatter.toImperialWeight(parse(weightInput));
      height = DurationFormatter.toImperialHeight(parse(heightInput));
    } else {
      weight = DurationFormatter.toMetricWeight(parse(weightInput));
      height = DurationFormatter.toMetricHeight(parse(heightInput));
    }

    // In unit 0 height is shown whole, as in initObservers; in unit 1 it keeps two decimals.
    heightInput.setText(Float.isNaN(height) ? "" : (unitType == 0 ? integerFormat : decimalFormat).format(height));
    weightInput.setText(Float.isNaN(weight) ? "" : decimalFormat.format(weight));
  }

  /** The field's number, or NaN when it holds none. */
  private float parse(EditText input) {
    try {
      // Text such as "" or "1,5" throws NumberFormatException and ends up as NaN.
      return Float.parseFloat(input.getText().toString());
    } catch (NumberFormatException e) {
      return Float.NaN;
    }
  }

  private void saveMeasurements() {
    changed = true;
    float weight = parse(weightInput);
    float height = parse(heightInput);
    // A field that holds no number stores nothing, and the dialog stays open to fill it in.
    if (Float.isNaN(weight) || Float.isNaN(height)) return;
    // AppSettings always holds unit-0 values, so unit-1 input is converted back before storing.
    if (unitType == 1) {
      weight = DurationFormatter.toMetricWeight(weight);
      height = DurationFormatter.toMetricHeight(height);
    }

    AppSettings.getInstance().setWeight(weight);
    AppSettings.getInstance().setHeight(height);
    saveWeightRecord();
  }

  private void saveWeightRecord() {
    // Reads back the value just stored, so the record matches AppSettings.
    float weight = AppSettings.getInstance().getWeight();
    // Today's record is looked up by day number; null means none exists yet, and a new entry dated
    // now is saved instead of updated.
    DayEntry dayEntry = RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber());
    Completable completable = null;
    if (dayEntry == null) {
      dayEntry = new DayEntry((Calendar) Calendar.getInstance().clone());
      dayEntry.setWeight(weight);
      completable = RecordRepository.getInstance().save(dayEntry);
    } else {
      dayEntry.setWeight(weight);
      completable = RecordRepository.getInstance().update(dayEntry);
    }

    // dismiss runs only when the repository write completes. The subscription goes to
    // addDisposable.
    addDisposable(completable.subscribe(this::dismiss));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_bmidialog, container, false);
    // Only after re-creation through the no-argument constructor is the listener null here; the
    // parent fragment must then implement OnItemClickListener or the cast throws.
    if (listener == null) listener = (OnItemClickListener) getParentFragment();
    // initObservers must run before initData, since it assigns the two switch views that initData
    // registers on.
    initObservers();
    initViews();
    initData();
    initListeners();
    return rootView;
  }

  /** The init hooks have run in onCreateView. */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Override public void onIndexSelected(int index) {
    // Picking the current unit again does nothing; converting again would apply the conversion
    // twice to text already in that unit.
    if (index != unitType) {
      unitType = index;
      // Both switches follow whichever was touched, so the two fields never show mixed units.
      heightSwitch.setTypeUnit(unitType);
      weightSwitch.setTypeUnit(unitType);
      refreshDisplay();
    }
  }

  @Override protected void initData() {
    super.initData();
    rootView.findViewById(R.id.btn_cancel).setOnClickListener(l -> dismiss());
    rootView.findViewById(R.id.btn_save).setOnClickListener(l -> saveMeasurements());

    heightSwitch.setListener(this);
    weightSwitch.setListener(this);
  }

  @Override protected void initObservers() {
    super.initObservers();
    // DecimalFormat defaults to HALF_EVEN. HALF_UP makes 0.125 format as "0.13" instead of "0.12".
    // It is set here, before the first formatting below.
    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    integerFormat.setRoundingMode(RoundingMode.HALF_UP);
    unitType = AppSettings.getInstance().getUnitType();
    heightInput = rootView.findViewById(R.id.edt_height);
    weightInput = rootView.findViewById(R.id.edt_weight);
    if (unitType == 1) {
      // Unit-1 height gets two decimals, while unit-0 height below is whole.
      heightInput.setText(decimalFormat.format(DurationFormatter.toImperialHeight(AppSettings.getInstance().getHeight())));
      weightInput.setText(decimalFormat.format(DurationFormatter.toImperialWeight(AppSettings.getInstance().getWeight())));
    } else {
      heightInput.setText(integerFormat.format(AppSettings.getInstance().getHeight()));
      weightInput.setText(decimalFormat.format(AppSettings.getInstance().getWeight()));
    }
    heightSwitch = rootView.findViewById(R.id.sw_height);
    weightSwitch = rootView.findViewById(R.id.sw_weight);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (changed) {
      listener.onItemClick(4, null);
    }
  }
}
