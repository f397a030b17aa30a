/*
 * Seven-day progress strip: seven day views, six arrows between them and an eighth image, coloured
 * from a list of Workout states. setWeekData accepts only a list of exactly seven and copies it
 * into dayStatuses. updateDayViews then either hands each day view its Workout and recolours the
 * arrows, or resets everything to grey when seven entries are not present. onCreateView runs
 * initListeners first, which binds every view and paints the current state. setWeekData must not
 * be called before that, because the day fields stay null until they are bound.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.Workout;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.ui.customViews.CheckDayView;
import com.test.femalefitness.ui.customViews.CheckDayView2;
import com.test.femalefitness.ui.customViews.CheckDayView3;
import com.test.femalefitness.ui.customViews.CheckDayView4;
import com.test.femalefitness.ui.customViews.CheckDayView5;
import com.test.femalefitness.ui.customViews.CheckDayView6;
import com.test.femalefitness.ui.customViews.CheckDayView7;

import java.util.ArrayList;
import java.util.List;

public class WeekOneFragment extends BaseFragment {

    private CheckDayView dayOne;
    private CheckDayView2 dayTwo;
    private CheckDayView3 dayThree;
    private CheckDayView4 dayFour;
    private CheckDayView5 dayFive;
    private CheckDayView6 daySix;
    private CheckDayView7 daySeven;
    /**
     * dayEight is a plain ImageView, not a day view, and it is only ever tinted.
     */
    private ImageView arrowOne, arrowTwo, arrowThree, arrowFour, arrowFive, arrowSix, dayEight;

    /**
     * setWeekData only ever leaves this list with exactly seven entries; before the first call it
     * is empty.
     */
    ArrayList<Workout> dayStatuses = new ArrayList<>();
    private void updateDayViews() {
        // The size check protects the fixed get(0) to get(6) calls below.
        if (dayStatuses.size() == 7) {
            dayOne.setData(dayStatuses.get(0));
            dayTwo.setData(dayStatuses.get(1));
            dayThree.setData(dayStatuses.get(2));
            dayFour.setData(dayStatuses.get(3));
            dayFive.setData(dayStatuses.get(4));
            daySix.setData(dayStatuses.get(5));
            daySeven.setData(dayStatuses.get(6));
            // The eighth image is greyed before updateArrows runs, so a yellow tint left from an
            // earlier complete week is cleared unless the new week is complete too.
            dayEight.setColorFilter(getResources().getColor(R.color.text_gray_light));
            updateArrows();
        } else {
            // Any size other than seven resets all seven days and greys the six arrows and the
            // eighth image. This is the path taken on the first paint, when the list is still
            // empty.
            dayOne.reset();
            dayTwo.reset();
            dayThree.reset();
            dayFour.reset();
            dayFive.reset();
            daySix.reset();
            daySeven.reset();
            arrowOne.setColorFilter(getResources().getColor(R.color.text_gray_light));
            arrowTwo.setColorFilter(getResources().getColor(R.color.text_gray_light));
            arrowThree.setColorFilter(getResources().getColor(R.color.text_gray_light));
            arrowFour.setColorFilter(getResources().getColor(R.color.text_gray_light));
            arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
            arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
            dayEight.setColorFilter(getResources().getColor(R.color.text_gray_light));
        }
    }

    // Highlights the arrows up to the first day with status 1; 7 when the last day has status 2
    private void updateArrows() {
        // Stays 0 when there is no state-1 day and the last day is not state 2. For example,
        // states 2,2,1,0,0,0,0 stop at i=2 and light two arrows, and seven 2s reach i=6 and give
        // 7. A state 1 at index 0 gives 0, and a state 1 at index 6 gives 6, because the first
        // branch is checked before the last-day test.
        int activeIndex = 0;
        for (int i = 0; i < dayStatuses.size(); i++) {
            if (dayStatuses.get(i).getState() == 1) {
                activeIndex = i;
                break;
            } else if (i == 6 && dayStatuses.get(6).getState() == 2) {
                activeIndex = 7;
            }
        }
        // Arrows lit per activeIndex: 0 to 6 light that many, and 7 all six plus a yellow eighth
        // image.
        switch (activeIndex) {
            // Every case from 0 to 7 writes all six arrows, so colours from a previous week are
            // fully overwritten.
            case 0 :
                arrowOne.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowTwo.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowThree.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFour.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 1 :
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowThree.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFour.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 2 :
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowThree.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFour.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 3 :
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowThree.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFour.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 4 :
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowThree.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFour.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFive.setColorFilter(getResources().getColor(R.color.text_gray_light));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 5 :
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowThree.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFour.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFive.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowSix.setColorFilter(getResources().getColor(R.color.text_gray_light));
                break;
            case 6 :
            // 6 and 7 share the six accent arrows. Only 7 turns the eighth image yellow; for 6 it
            // keeps the grey set in updateDayViews.
            case 7:
                arrowOne.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowTwo.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowThree.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFour.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowFive.setColorFilter(getResources().getColor(R.color.colorAccent));
                arrowSix.setColorFilter(getResources().getColor(R.color.colorAccent));
                if (activeIndex == 7) dayEight.setColorFilter(getResources().getColor(R.color.yellow));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_week_one, container, false);
        // initListeners must come first, because it binds the views that every later call and
        // setWeekData use.
        initListeners();
        initViews();
        initData();
        return contentView;
    }

    public void setWeekData(List<Workout> exercises) {
        // A list of any other size is ignored, leaving the previous week on screen. A null list
        // throws at size().
        if (exercises.size() != 7) return;
        // Copies the elements into the fragment's own list, so later additions or removals in the
        // caller's list do not reach the views.
        dayStatuses.clear();
        dayStatuses.addAll(exercises);
        updateDayViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each cast must match the view class that fragment_week_one declares for that id, or a
        // ClassCastException is thrown here.
        dayOne = (CheckDayView) contentView.findViewById(R.id.img_one);
        dayTwo = (CheckDayView2) contentView.findViewById(R.id.img_two);
        dayThree = (CheckDayView3) contentView.findViewById(R.id.img_three);
        dayFour = (CheckDayView4) contentView.findViewById(R.id.img_four);
        dayFive = (CheckDayView5) contentView.findViewById(R.id.img_five);
        daySix = (CheckDayView6) contentView.findViewById(R.id.img_six);
        daySeven = (CheckDayView7) contentView.findViewById(R.id.img_seven);
        dayEight = (ImageView) contentView.findViewById(R.id.img_eight);

        arrowOne = (ImageView) contentView.findViewById(R.id.arrow_one);
        arrowTwo = (ImageView) contentView.findViewById(R.id.arrow_two);
        arrowThree = (ImageView) contentView.findViewById(R.id.arrow_three);
        arrowFour = (ImageView) contentView.findViewById(R.id.arrow_four);
        arrowFive = (ImageView) contentView.findViewById(R.id.arrow_five);
        arrowSix = (ImageView) contentView.findViewById(R.id.arrow_six);
        // Paints whatever dayStatuses holds. That is the grey reset when it is empty, or a week
        // kept from an earlier setWeekData when the view is recreated.
        updateDayViews();
    }

}
