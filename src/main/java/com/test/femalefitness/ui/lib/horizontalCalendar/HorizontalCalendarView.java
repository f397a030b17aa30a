/*
 * A horizontal day strip with a month title and two arrow buttons. Call setListener first, then
 * init. init builds the day list, inflates the layout, wires up the CalendarAdapter and
 * ScrollListener, and reports today as selected. Adapter taps, arrow presses and ScrollListener
 * all come back into onDaySelected and onDaySelectedAt. These forward to the outer listener,
 * update the title and scroll the chosen day near the center. The days list is shared with the
 * adapter and ScrollListener, and loadPastDays prepends earlier days to it on the main thread.
 */
package com.test.femalefitness.ui.lib.horizontalCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.adapters.decoration.PreCachingLayoutManager;
import com.test.femalefitness.modul.utils.ActivityUtils;
import com.test.femalefitness.modul.utils.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class HorizontalCalendarView
        extends LinearLayout
        implements CalendarListener, View.OnClickListener {
    LinearLayout leftArrow;
    LinearLayout rightArrow;
    RecyclerView recyclerView;


    CalendarDay selectedDay;
    PreCachingLayoutManager layoutManager;
    CalendarAdapter adapter;
    /**
     * Shared with the adapter and ScrollListener. A prepend shifts every index, which the adapter
     * learns about through notifyItemRangeInserted.
     */
    ArrayList<CalendarDay> days;

    private TextView monthTitle;
    private CalendarDay today;

    private CompositeDisposable disposables = new CompositeDisposable();
    private CalendarListener listener;
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MMM, yyyy");
    // Center the selected view initially
    int centerOffset = 4;
    int selectedIndex = 0;
    /**
     * A load of earlier days starts once the leading visible position is within this many
     * positions of index 0.
     */
    int preloadThreshold = 50;
    /**
     * Set by ScrollListener before it calls loadPastDays, and cleared only after the insertion.
     * This keeps a second load from starting while one is pending.
     */
    boolean isLoadingPast = false;

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    private void initDays() {
        days = new ArrayList<>(DateUtils.getAllDays());
        today = new CalendarDay(Calendar.getInstance());
        selectedDay = today;
        // indexOf matches by day key, so today's entry is found even though its time of day
        // differs from this new object.
        selectedIndex = days.indexOf(today);
    }

    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.custom_calender_layout, this);
        monthTitle = findViewById(R.id.txt_title);
        leftArrow = findViewById(R.id.swipe_left);
        rightArrow = findViewById(R.id.swipe_right);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(100);

        // Needs days and selectedIndex from initDays, so initDays must run first.
        adapter = new CalendarAdapter(getContext(), days, selectedIndex);
        adapter.setListener(this);
        layoutManager = new PreCachingLayoutManager(getContext(), LinearLayout.HORIZONTAL, false,
                                                    ActivityUtils.getScreenWidth(ActivityUtils
                                                                                         .getWindowManager
                                                                                                 (getContext())) * 2);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }


    private void attachListeners() {
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        recyclerView.addOnScrollListener(new ScrollListener(this));
        // Needs layoutManager from initViews, so it runs after initViews.
        layoutManager.scrollToPosition(selectedIndex - centerOffset);
    }

    final void loadPastDays() {
        // Flowable.just takes days.get(0) on the calling thread at once; only the
        // DateUtils.getDaysBefore work runs on the io scheduler.
        addDisposable(Flowable.just(days.get(0)
                                         .getCalendar())
                              .subscribeOn(Schedulers.io())
                              .flatMap(calendar ->
                                         {
                                             return Flowable
                                                     .just(new ArrayList(DateUtils.getDaysBefore
                                                                              (calendar)));
                                         })
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(olderDays ->
                                         {
                                             int size = olderDays.size();
                                             // Prepends olderDays in their own order using three
                                             // reversals. Example: days [D, E] and olderDays [B,
                                             // C] become [E, D] and [C, B]. Appending gives [E, D,
                                             // C, B], and reversing back gives [B, C, D, E].
                                             Collections.reverse(olderDays);
                                             Collections.reverse(days);
                                             days.addAll(olderDays);
                                             Collections.reverse(days);
                                             // Runs on the main thread (observeOn) because the
                                             // adapter reads days while binding cells.
                                             adapter.notifyItemRangeInserted(0, size);
                                             isLoadingPast = false;
                                         })
        );
    }

    private void updateTitle() {
        monthTitle.setText(monthFormat.format(selectedDay.getCalendar()
                                                      .getTime()));
    }

    /**
     * The outer listener must be set before this call, because both calls at the end go to
     * listener without a null check.
     */
    public void init() {
        initDays();
        initViews();
        attachListeners();

        onDaySelected(selectedDay);
        onDaySelectedAt(days.get(selectedIndex), selectedIndex);
    }

    @Override
    public void onDaySelected(CalendarDay day) {
        // ScrollListener calls this on each scroll step when the center day changes. That moves
        // the title along, but not the adapter's colored selection.
        selectedDay = day;
        listener.onDaySelected(day);
        updateTitle();
    }


    @Override
    public void onDaySelectedAt(CalendarDay day, int indexOfDay) {

        listener.onDaySelectedAt(day, indexOfDay);

        // Called from CalendarAdapter.selectDay before the adapter updates its own selection.
        layoutManager.scrollToPositionWithOffset(indexOfDay - centerOffset, 0);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }


    /**
     * Each arrow selects the same day of the month one month away. Calendar.add clamps the day, so
     * the 31st minus a month can land on the 28th or 29th. A target date not in days is not
     * selected. The arrow ignores taps for 1000 ms after each press.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.swipe_left) {
            leftArrow.setOnClickListener(null);

            Calendar lastMonth = (Calendar) selectedDay.getCalendar()
                                                       .clone();
            lastMonth.add(Calendar.MONTH, -1);
            CalendarDay lastMonthDay = new CalendarDay(lastMonth);
            int position = days.indexOf(lastMonthDay);

            // selectDay also skips days that are not selectable. So the right arrow does nothing
            // when the day a month later falls after today.
            if (position >= 0) adapter.selectDay(position);

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    leftArrow.setOnClickListener(HorizontalCalendarView.this);
                }
            }, 1000);
        } else if (v.getId() == R.id.swipe_right) {
            rightArrow.setOnClickListener(null);
            Calendar nextMonth = (Calendar) selectedDay.getCalendar()
                                                       .clone();
            nextMonth.add(Calendar.MONTH, 1);
            CalendarDay nextMonthDay = new CalendarDay(nextMonth);
            int position = days.indexOf(nextMonthDay);
            if (position >= 0) adapter.selectDay(position);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    rightArrow.setOnClickListener(HorizontalCalendarView.this);
                }
            }, 1000);
        }
    }


    public void setListener(CalendarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // clear disposes any pending loadPastDays subscription, so its subscriber cannot touch the
        // adapter after detach. The composite stays usable if the view is attached again.
        disposables.clear();

    }
}
