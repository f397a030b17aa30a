/*
 * Shows a list of CalendarDay items as day cells in a RecyclerView and colors each cell by its
 * state. A tap reaches selectDay through DayViewHolder.onClick. selectDay reports the day to the
 * listener first, then moves the selection and rebinds the old and new cells. The days list is the
 * caller's own object, so days the caller inserts appear here once it notifies the adapter.
 * setListener must be called before the first tap, because selectDay calls the listener without a
 * null check.
 */
package com.test.femalefitness.ui.lib.horizontalCalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fitnesschallenge.challenge.R;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter
        extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {
    /**
     * The same ArrayList the constructor received. HorizontalCalendarView prepends to it and then
     * calls notifyItemRangeInserted on this adapter.
     */
    private ArrayList<CalendarDay> days;
    private Context context;
    private CalendarListener listener;
    /**
     * Starts as today. Cells find it through CalendarDay.equals, which compares day keys, so this
     * fresh object matches the list's entry for today even though the time of day differs.
     */
    private CalendarDay selectedDay = new CalendarDay(Calendar.getInstance());
    private int selectedIndex;

    public CalendarAdapter(Context context, ArrayList<CalendarDay> days, int selectedIndex) {
        this.days = days;
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setListener(CalendarListener listener) {
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.custom_day_layout, parent, false);
        return new DayViewHolder(view);
    }

    /**
     * Days that are not selectable (after today) are ignored. Example: with day 10 selected, a tap
     * on selectable day 12 makes indexOf return 10, then rebinds cells 10 and 12. Cell 10 loses
     * the accent color and cell 12 gains it.
     */
    public void selectDay(int position) {
        CalendarDay day = days.get(position);
        if (day.isSelectable()) {
            // The listener runs before selectedDay changes. In HorizontalCalendarView it scrolls
            // the strip so this position sits near the center.
            listener.onDaySelectedAt(day, position);
            int lastSelected = days.indexOf(selectedDay);
            selectedIndex = position;
            selectedDay = days.get(selectedIndex);
            notifyItemChanged(lastSelected);
            notifyItemChanged(selectedIndex);
        }
    }


    public class DayViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView dayText;
        public TextView dateText;

        DayViewHolder(View view) {
            super(view);

            dayText = view.findViewById(R.id.day);
            dateText = view.findViewById(R.id.date);

            view.setOnClickListener(this);
        }


        void bind(int position) {
            CalendarDay day = days.get(position);
            dayText.setText(day.getWeekdayText());
            dateText.setText(day.getDateText());

            itemView.setTag(position);
            // Priority order: a day that is not selectable stays light gray even if selected, and
            // selected wins over today. Every branch sets both text colors, because a recycled
            // holder otherwise keeps the colors of the day it last showed.
            if (!day.isSelectable()) {

                this.dateText.setTextColor(context.getResources()
                                                   .getColor(R.color.text_gray_light));
                this.dayText.setTextColor(context.getResources()
                                                  .getColor(R.color.text_gray_light));

            } else if (day.equals(selectedDay)) {

                this.dateText.setTextColor(context.getResources()
                                                   .getColor(R.color.colorAccent));
                this.dayText.setTextColor(context.getResources()
                                                  .getColor(R.color.colorAccent));

            } else if (day.isToday()) {

                this.dateText.setTextColor(context.getResources()
                                                   .getColor(R.color.color_today));
                this.dayText.setTextColor(context.getResources()
                                                  .getColor(R.color.color_today));

            } else {

                this.dateText.setTextColor(context.getResources()
                                                   .getColor(R.color.text_gray));
                this.dayText.setTextColor(context.getResources()
                                                  .getColor(R.color.text_gray));

            }
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the item's current position, which stays correct after
            // earlier days were inserted ahead of it.
            selectDay(getAdapterPosition());
        }

    }
}
