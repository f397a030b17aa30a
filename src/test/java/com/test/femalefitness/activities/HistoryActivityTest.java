/*
 * Checks the history screen, started on its own, first with no stored sessions and then with two.
 * The test reads the history table once and waits for the answer, so the empty list it checks is
 * the list after a finished load. It then stores two sessions through SessionRepository and checks
 * that the rows come newest first, with date, duration and calories formatted. Last, it checks
 * that the home menu item finishes the screen.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryRecord;
import app.repository.SessionRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.data.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Started directly; JourneyTest and RunActivityTest follow its callers. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void emptyHistoryShowsAnEmptyListThenStoredSessionsNewestFirst() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        List<Integer> read = new ArrayList<>();
        // The subscription only signals that a read of the table has completed; the count it
        // records is not asserted, and waiting for it keeps the empty check from passing before
        // any load.
        AppDatabase.getInstance().historyRecordDao().getHistorySince(0).subscribe(sessions -> {
            read.add(sessions.size());
        });
        idleUntil(() -> !read.isEmpty());
        // Idling the main looper lets the adapter apply what it received before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());

        // Stored as a finished run stores them, the newer one first.
        store(2026, Calendar.MARCH, 5, 7, "Abs Beginner", 300, 25.5f, "abs");
        store(2026, Calendar.MARCH, 4, 18, "Butt Beginner", 615, 40f, "butt");
        idleUntil(() -> list.getChildCount() == 2);
        // Worked numbers: 300 seconds shows as "05:00", 615 seconds as 10 min 15 s "10:15", and
        // 25.5f as "25.50 kcal" with two decimals; the minute is the 30 that store always sets.
        assertRow(list.getChildAt(0), "Abs Beginner", "05/03/2026 07:30", "05:00", "25.50 kcal");
        assertRow(list.getChildAt(1), "Butt Beginner", "04/03/2026 18:30", "10:15", "40.00 kcal");

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Month is a zero-based Calendar constant, and minute and second are fixed at 30 and 0. The
     * millisecond stays that of the current time, and the same instant goes in as both the first
     * argument and the Calendar. The bare subscribe() starts the insert without waiting for it.
     */
    private static void store(int year, int month, int day, int hour, String title, int seconds, float calories, String thumb) {
        Calendar at = Calendar.getInstance();
        at.set(year, month, day, hour, 30, 0);
        SessionRepository.getInstance().insert(new HistoryRecord(at.getTimeInMillis(), at, title, seconds, calories, "1", thumb)).subscribe();
    }

    private static void assertRow(View row, String... texts) {
        // The ids are in the same order as the expected texts, so texts must hold at least four
        // entries: title, time, duration, calories.
        int[] ids = {R.id.txt_title, R.id.txt_time, R.id.txt_timer, R.id.txt_calories};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }
}
