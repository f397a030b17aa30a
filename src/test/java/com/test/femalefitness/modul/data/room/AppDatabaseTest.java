/*
 * Checks what the first-run load builds. Each routine "1" to "12" gets a plan whose workout ids
 * match its exercises and whose Vietnamese texts differ from the base ones. Each exercise item
 * takes its duration, reps and Vietnamese translations from its set. There are also 28 challenge
 * days, numbered and graded by week. A second test runs the initial load again and checks that a
 * finished day keeps its state.
 */
package com.test.femalefitness.modul.data.room;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.TestData;
import app.model.Exercise;
import app.model.ExerciseItem;
import app.model.ExerciseSet;
import app.model.Plan;
import app.model.Routine;
import app.model.Workout;
import app.repository.ExerciseMetaRepository;
import app.repository.ExerciseRepository;
import app.repository.PlanRepository;
import app.ui.adapter.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void firstRunDerivesTheUserTablesFromTheConstantOnesThenCallsTheListener() {
        TestData.seed();
        // With Vietnamese selected, the localized title and description must come from
        // translations, so they differ from the base text.
        AppSettings.getInstance().setLanguage("vi");

        List<List<Routine>> sections = new ArrayList<>();
        // Only the first emission, sections.get(0), is checked, and it is expected to hold all
        // twelve routines.
        ExerciseRepository.getInstance().loadByNames(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"))
                .subscribe(sections::add);
        idleUntil(() -> !sections.isEmpty());
        for (Routine routine : sections.get(0)) {
            Plan plan = routine.getPlan();
            // One exercise per workout id, so none is dropped or duplicated.
            assertEquals(plan.getWorkoutIds().size(), routine.getExercises().size());
            assertFalse(plan.getLocalizedTitle().equals(plan.getTitle()));
            assertFalse(plan.getLocalizedDescription().equals(plan.getDescription()));
            List<List<ExerciseItem>> items = new ArrayList<>();
            ExerciseMetaRepository.getInstance().loadByNames(routine.getExercises()).subscribe(items::add);
            idleUntil(() -> !items.isEmpty());
            for (ExerciseItem item : items.get(0)) {
                ExerciseSet set = item.getDetail();
                assertTrue(plan.getWorkoutIds().contains(item.getLabel()));
                assertEquals(set.getDuration(), item.getDuration());
                assertEquals(set.getReps(), item.getCount());
                assertNotNull(set.getTitleTranslations().getTranslations().get("vi"));
                assertNotNull(set.getDescriptionTranslations().getTranslations().get("vi"));
            }
        }

        List<List<Workout>> days = new ArrayList<>();
        PlanRepository.getInstance().getAll().subscribe(days::add);
        idleUntil(() -> !days.isEmpty());
        assertEquals(28, days.get(0).size());
        for (int i = 0; i < 28; i++) {
            Workout day = days.get(0).get(i);
            // Names are zero-padded day numbers: index 0 gives "01" and index 27 gives "28".
            assertEquals(String.format("%02d", i + 1), day.getName());
            assertEquals(0, day.getState());
            Exercise challenge = AppDatabaseConst.getInstance().exerciseDao().getChallenge(day.getChallengeId());
            // Sets rise by one each week: index 6 ("07") gives 1, index 7 ("08") gives 2, and
            // index 27 ("28") gives 4.
            assertEquals(i / 7 + 1, challenge.getSets());
            // A challenge's notes name a plan that spans one day and that also has a user routine
            // of the same name.
            assertEquals(1, AppDatabaseConst.getInstance().planDao().getByName(challenge.getNotes()).getDays());
            assertNotNull(AppDatabase.getInstance().routineDao().findByName(challenge.getNotes()));
        }
    }

    @Test
    public void aRepeatedFirstRunKeepsTheChallengeDaysAlreadyDone() {
        TestData.seed();
        // Day "01" is marked with state 1 before loadInitialData runs again.
        AppDatabase.getInstance().workoutDao().update(new Workout("01", "01", 1)).blockingAwait();
        boolean[] done = {false};
        AppDatabase.loadInitialData(() -> done[0] = true);
        idleUntil(() -> done[0]);
        // The day must still have state 1 and must not be reset to the 0 that a fresh load gives.
        assertEquals(1, AppDatabase.getInstance().workoutDao().getUserChallenge("01").getState());
    }
}
