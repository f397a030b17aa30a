/*
 * Checks that a DayEntry saved late in the local day and a CalendarDay made early in that same day
 * give one epoch-day key, with the default zone at UTC+14. It also checks that today is among
 * DateUtils' days. The zone is swapped before each test and put back after, because
 * TimeZone.setDefault changes it for the whole JVM.
 */
package com.test.femalefitness.modul.utils;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.DayEntry;
import app.repository.RecordRepository;

import com.test.femalefitness.ui.lib.horizontalCalendar.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private TimeZone zone;

    /** UTC+14, where local and UTC dates differ for most of the day. */
    @Before
    public void farFromUtc() {
        // Saved so that restoreZone can put the default zone back.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Keeps today's date and the current seconds and milliseconds, and changes only the hour and
     * minute.
     */
    private static Calendar today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    @Test
    public void aDayIsStoredAndFoundUnderOneKeyWhateverTheTimeOfDay() {
        // At UTC+14, 23:30 local is 09:30 UTC on the same date, while 00:30 local is 10:30 UTC on
        // the previous date, so a key taken from the UTC date would split the two.
        DayEntry entry = new DayEntry(today(23, 30));
        entry.setWeight(60);
        RecordRepository.getInstance().save(entry).subscribe();
        idleUntil(() -> RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber()) != null);
        assertEquals(DateUtils.getTodayNumber(), entry.getEpochDays());

        CalendarDay earlyToday = new CalendarDay(today(0, 30));
        List<DayEntry> found = new ArrayList<>();
        RecordRepository.getInstance().getById(earlyToday.getEpochDay()).subscribe(day -> {
            found.add(day);
        });
        idleUntil(() -> !found.isEmpty());
        // A delta of 0 is enough because 60 is stored and read back exactly.
        assertEquals(60, found.get(0).getWeight(), 0);
        assertTrue(DateUtils.getAllDays().contains(new CalendarDay(Calendar.getInstance())));
    }
}
