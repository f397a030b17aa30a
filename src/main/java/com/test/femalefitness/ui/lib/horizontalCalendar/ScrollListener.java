/*
 * Follows the strip's scrolling for HorizontalCalendarView by reading and writing its
 * package-level fields directly. Each scroll step recomputes the visible range, centerOffset and
 * the center day, and moves the title through onDaySelected. After scrolling goes idle, it selects
 * the center day through the adapter 500 ms later. When the leading edge nears index 0, it starts
 * loadPastDays.
 */
package com.test.femalefitness.ui.lib.horizontalCalendar;

import androidx.recyclerview.widget.RecyclerView;

import com.test.femalefitness.modul.utils.DateUtils;

class ScrollListener
		extends RecyclerView.OnScrollListener {
	final HorizontalCalendarView calendarView;
	int lastVisible;
	int firstVisible;
	int centerIndex;
	boolean scrollPending = false;

	ScrollListener(HorizontalCalendarView calendarView) {
		this.calendarView = calendarView;
		// Estimates until the first onScrolled sets real values; they assume nine cells starting
		// at the selected index.
		lastVisible = calendarView.selectedIndex + 8;
		firstVisible = calendarView.selectedIndex;
		centerIndex = calendarView.selectedIndex + 4;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// State 0 is idle: select the centered day once scrolling has settled
		if (!scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
			// Only one delayed selection is queued per idle period, however often the idle state
			// is reported.
			scrollPending = true;

			recyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Reads centerIndex when the runnable runs, so it uses the value from the
					// latest onScrolled.
					calendarView.adapter.selectDay(centerIndex);
					scrollPending = false;

				}
			}, 500);
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		lastVisible = calendarView.layoutManager.findLastVisibleItemPosition();
		firstVisible = calendarView.layoutManager.findFirstVisibleItemPosition();
		// Example: first visible 96 and last visible 104 give floor(8 / 2) = 4.
		calendarView.centerOffset = (int) Math.floor(Math.abs(lastVisible - firstVisible) / 2f);

		int edgePosition;
		// When dx is positive the center is counted from the first visible cell, which is also the
		// leading edge for the load check. Otherwise the center is counted from the last visible
		// cell.
		if (dx > 0) {
			centerIndex = firstVisible + calendarView.centerOffset;
			if (!calendarView.days.get(centerIndex)
			                      .equals(calendarView.selectedDay)) {
				calendarView.onDaySelected(calendarView.days.get(centerIndex));
			}
			calendarView.layoutManager.findLastVisibleItemPosition();
			edgePosition = calendarView.layoutManager.findFirstVisibleItemPosition();

		} else {
			centerIndex = lastVisible - calendarView.centerOffset;
			if (!calendarView.days.get(centerIndex)
			                      .equals(calendarView.selectedDay)) {
				calendarView.onDaySelected(calendarView.days.get(centerIndex));
			}
			edgePosition = calendarView.layoutManager.findLastVisibleItemPosition();
			calendarView.layoutManager.findFirstVisibleItemPosition();

		}


		// Load earlier days when close to the start of the list, down to day number 17167
		if (!calendarView.isLoadingPast && edgePosition - calendarView.preloadThreshold <= 0 &&
				DateUtils.getDayNumber(calendarView.days.get(0)
				                                        .getCalendar()) > 17167) {
			// Set here, before the asynchronous load, so later scroll events do not start another
			// load; loadPastDays clears it.
			calendarView.isLoadingPast = true;
			calendarView.loadPastDays();
		}
	}
}
