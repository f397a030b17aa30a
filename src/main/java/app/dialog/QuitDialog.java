/*
 * Asks the user whether to keep going, quit, or come back later. Continue only closes. Quit closes
 * and calls the listener's onQuit. Come back builds a reminder for 30 minutes from now and
 * schedules it. It then inserts the reminder into TagRepository, and once that insert completes it
 * closes and calls onQuit on the main thread.
 */
package app.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.model.Reminder;
import app.repository.TagRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.viewmodel.ActivityViewModel;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.base.ViewModelFactory;
import com.test.femalefitness.modul.utils.DurationFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Locale;

public class QuitDialog extends BaseDialogFragment {
  private ActivityViewModel viewModel;
  private QuitListener listener;

  public QuitDialog(QuitListener quitListener) {
    showTitle = false;
    this.listener = quitListener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_quit_dialog, container, false);
    // Scoped to the activity, so it returns the same ActivityViewModel instance the host activity
    // gets from this factory.
    viewModel =
        ViewModelProviders.of(getActivity(), ViewModelFactory.getInstance()).get(ActivityViewModel.class);
    return rootView;
  }

  @Override protected void initData() {
    super.initData();
    rootView.findViewById(R.id.btn_continue).setOnClickListener(v -> dismiss());
    rootView.findViewById(R.id.btn_quit).setOnClickListener(v -> {
      dismiss();
      // The dialog closes before the listener runs.
      if (listener != null) listener.onQuit();
    });
    TextView comeBack = rootView.findViewById(R.id.btn_come_back);
    comeBack.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    comeBack.setOnClickListener(v -> {
      Calendar calendar = Calendar.getInstance(Locale.US);
      // Adding minutes rolls over hours and days: at 23:45 the reminder gets hour 0, minute 15.
      calendar.add(Calendar.MINUTE, 30);
      // The seven-element array is all true.
      Reminder reminder = new Reminder(DurationFormatter.generateId(), ""
          , calendar.get(Calendar.HOUR_OF_DAY)
          , calendar.get(Calendar.MINUTE)
          , new boolean[] { true, true, true, true, true, true, true }
          , true
          , false
          , true
          , Calendar.getInstance().getTimeInMillis()
      );
      reminder.schedule(getContext());
      // onQuit runs only after the reminder insert completes, not when it is scheduled.
      addDisposable(TagRepository.getInstance().insert(reminder)
          .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
        dismiss();
        if (listener != null) listener.onQuit();
      }));
    });
  }

  public interface QuitListener {
    void onQuit();
  }
}
