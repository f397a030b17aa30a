/*
 * Drives the routine detail screen, its edit dialogs, the plan editor and the video screen under
 * Robolectric against seeded data, and checks that edits are stored and shown again. Before each
 * test, seed loads routine "1" into the routine field, and every screen opened here is built from
 * that object. The list and dialog helpers poll through idleUntil instead of asserting at once,
 * because rows and fragments only exist after the main looper has run.
 */
package com.test.femalefitness.activities;

import static app.TestData.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.TestData;
import app.model.Routine;
import app.repository.ExerciseRepository;
import app.workout.listener.ItemMoveListener;
import app.workout.listener.WorkoutTouchCallback;

import com.fitnesschallenge.challenge.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Routine "1": jumping_jacks (30 s), crunches (x15), heel_touch, leg_raises, plank. */
@RunWith(RobolectricTestRunner.class)
public class SectionDetailActivityTest {
    /**
     * Routine "1", read again before each test; openDetail and the plan-editor intents all send
     * this same object as the "data" extra.
     */
    private Routine routine;

    @Before
    public void seed() {
        // Seeding has to come first, or the lookup below would not find routine "1".
        TestData.seed();
        // A one-slot array lets the subscribe lambda hand out its result, since a lambda cannot
        // assign a local variable.
        Routine[] found = {null};
        ExerciseRepository.getInstance().getByName("1").subscribe(r -> found[0] = r);
        // The lookup may deliver later, so the looper runs until the slot fills; from here on
        // routine is non-null for the test.
        idleUntil(() -> found[0] != null);
        routine = found[0];
    }

    /**
     * Returns the controller rather than the activity so that callers can recreate, pause or
     * resume the screen.
     */
    private ActivityController<SectionDetailActivity> openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionDetailActivity.class).putExtra("data", routine);
        ActivityController<SectionDetailActivity> controller = Robolectric.buildActivity(SectionDetailActivity.class, intent).setup();
        // setup only creates, starts and resumes the activity; rows bind later, so this waits for
        // all five rows of routine "1" before any test reads a position.
        idleUntil(() -> list(controller.get(), R.id.rv_list).getChildCount() == 5);
        return controller;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** A row's text, or "" while the row is not laid out. */
    private static String row(Activity activity, int id, int position, int view) {
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so
        // polling callers can compare with equals and keep waiting instead of throwing.
        RecyclerView.ViewHolder holder = list(activity, id).findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(view)).getText().toString();
    }

    /** The open dialog (Glide keeps a fragment of its own beside it). */
    private static DialogFragment dialog(FragmentActivity activity) {
        // A one-slot array again, because the polling lambda has to write the match it finds.
        DialogFragment[] open = {null};
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The ternary keeps an earlier match when the current fragment is not a dialog, so
                // the result is the last DialogFragment in the manager's list.
                open[0] = fragment instanceof DialogFragment ? (DialogFragment) fragment : open[0];
            }
            return open[0] != null;
        });
        return open[0];
    }

    private static View dialogView(FragmentActivity activity, int id) {
        // Dialog content lives in the dialog's own window, not in the activity's view tree, so the
        // lookup goes through getDialog.
        return dialog(activity).getDialog().findViewById(id);
    }

    @Test
    public void editedCountIsStoredShownAndKeptAfterReopening() {
        // Row 1 is crunches at x15; two presses of increase take the count from 15 to 16 to 17
        // before saving.
        SectionDetailActivity detail = openDetail().get();
        assertEquals("x15", row(detail, R.id.rv_list, 1, R.id.txt_number));
        list(detail, R.id.rv_list).findViewHolderForAdapterPosition(1).itemView.performClick();
        dialogView(detail, R.id.btn_increase).performClick();
        dialogView(detail, R.id.btn_increase).performClick();
        assertEquals("17", ((TextView) dialogView(detail, R.id.txt_time)).getText().toString());
        dialogView(detail, R.id.btn_save).performClick();
        // The row is refreshed only after the save is handled, so the test polls for "x17" rather
        // than asserting it at once.
        idleUntil(() -> row(detail, R.id.rv_list, 1, R.id.txt_number).equals("x17"));

        // A second detail screen, built after the save, must also show x17, so the value has to
        // outlive the first screen's adapter.
        assertEquals("x17", row(openDetail().get(), R.id.rv_list, 1, R.id.txt_number));
    }

    @Test
    public void editDialogsComeBackWithTheirExerciseWhenTheScreenIsRecreated() {
        ActivityController<SectionDetailActivity> detail = openDetail();
        list(detail.get(), R.id.rv_list).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waiting for the dialog first ensures the fragment is committed, so the fragment manager
        // saves it and restores it into the recreated activity.
        dialog(detail.get());
        // recreate destroys and rebuilds the activity, as a configuration change does; the
        // restored dialog must still carry its exercise title and count of 15.
        detail.recreate();
        assertEquals("Abdominal Crunches", ((TextView) dialogView(detail.get(), R.id.txt_title)).getText().toString());
        assertEquals("15", ((TextView) dialogView(detail.get(), R.id.txt_time)).getText().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPlanActivity.class).putExtra("data", routine);
        ActivityController<EditPlanActivity> editor = Robolectric.buildActivity(EditPlanActivity.class, intent).setup();
        // More than three children are needed so that position 3 has a bound holder to click.
        idleUntil(() -> list(editor.get(), R.id.rv_list).getChildCount() > 3);
        list(editor.get(), R.id.rv_list).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_change).performClick();
        // The replacement list fills after the change button is pressed; position 2 needs at least
        // three children.
        idleUntil(() -> list(editor.get(), R.id.rv_replace).getChildCount() > 2);
        list(editor.get(), R.id.rv_replace).findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog(editor.get());
        editor.recreate();
        assertEquals("Burpees", ((TextView) dialogView(editor.get(), R.id.txt_title)).getText().toString());
        assertEquals("10", ((TextView) dialogView(editor.get(), R.id.txt_time)).getText().toString());
    }

    @Test
    public void reorderAndReplacementAreStoredAndShownOnTheDetail() {
        ActivityController<SectionDetailActivity> detail = openDetail();
        // The sort button starts EditPlanActivity; the shadow records that intent instead of
        // launching it, so the test builds the editor from the recorded intent.
        detail.get().findViewById(R.id.menu_sort).performClick();
        Intent edit = shadowOf(detail.get()).getNextStartedActivity();
        EditPlanActivity editor = Robolectric.buildActivity(EditPlanActivity.class, edit).setup().get();
        RecyclerView rows = list(editor, R.id.rv_list);
        idleUntil(() -> rows.getChildCount() > 3);

        // Calls the drag callback's onMove directly, as a drag would, swapping rows 0 and 1 so
        // that crunches leads; the last checks read that order back.
        new WorkoutTouchCallback((ItemMoveListener) rows.getAdapter()).onMove(rows,
                rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_change).performClick();
        RecyclerView replacements = list(editor, R.id.rv_replace);
        // isShown is checked as well, because the list could hold children while still hidden.
        idleUntil(() -> replacements.isShown() && replacements.getChildCount() > 2);
        assertEquals("Burpees", row(editor, R.id.rv_replace, 2, R.id.txt_title));
        // Closed without Replace, the dialog replaces nothing and the list to pick from stays.
        replacements.findViewHolderForAdapterPosition(2).itemView.performClick();
        DialogFragment closed = dialog(editor);
        closed.getDialog().findViewById(R.id.btn_close).performClick();
        // Waiting until the fragment is removed makes sure the close has been handled before
        // checking that the list is still showing.
        idleUntil(() -> !closed.isAdded());
        assertTrue(replacements.isShown());
        // Picking Burpees again opens the dialog once more, and this time its save replaces row 3.
        replacements.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((TextView) dialogView(editor, R.id.btn_save)).performClick();
        idleUntil(() -> row(editor, R.id.rv_list, 3, R.id.txt_title).equals("Burpees"));
        editor.findViewById(R.id.btn_save).performClick();
        // The editor's save is treated as done only once the activity is finishing.
        idleUntil(editor::isFinishing);

        // Pausing and resuming the detail screen mirrors a return from the editor; its rows must
        // then show the stored order and replacement.
        detail.pause().resume();
        idleUntil(() -> row(detail.get(), R.id.rv_list, 3, R.id.txt_title).equals("Burpees"));
        assertEquals("Abdominal Crunches", row(detail.get(), R.id.rv_list, 0, R.id.txt_title));
        // x10 is Burpees' count, the same one the replace dialog showed in the recreation test.
        assertEquals("x10", row(detail.get(), R.id.rv_list, 3, R.id.txt_number));
    }

    @Test
    public void videoScreenOpensForATimedAndACountedExercise() {
        SectionDetailActivity detail = openDetail().get();
        // Position 0 is the timed exercise and position 1 the counted one, so each pass checks the
        // other kind of title and whether the count view is shown.
        for (int position = 0; position < 2; position++) {
            list(detail, R.id.rv_list).findViewHolderForAdapterPosition(position).itemView.performClick();
            dialogView(detail, R.id.img_cam).performClick();
            VideoWorkoutActivity video = Robolectric.buildActivity(VideoWorkoutActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            TextView count = video.findViewById(R.id.txt_count_anim);
            assertEquals(position == 0 ? "Jumping Jacks 30s" : "Abdominal Crunches x 30",
                    ((TextView) video.findViewById(R.id.txt_title_anim)).getText().toString());
            assertEquals(position == 0 ? View.GONE : View.VISIBLE, count.getVisibility());
            assertTrue(video.findViewById(R.id.animation).isShown());

            video.findViewById(R.id.animation).performClick();
            assertTrue(video.findViewById(R.id.video_layout).isShown());
            assertEquals(position == 0 ? "jumping_jacks" : "crunches",
                    ((TextView) video.findViewById(R.id.video_player)).getText().toString());
            // The dialog is dismissed and waited out before the next pass, so dialog(detail) then
            // finds the next row's dialog and not this one.
            DialogFragment open = dialog(detail);
            open.dismiss();
            idleUntil(() -> !open.isAdded());
        }
    }

    @Test
    public void theRoutineSentToTheNextScreenKeepsItsProgress() {
        // Progress is set before parcelling so that the test can see whether writeParcelable
        // carries it.
        routine.setProgress(2);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(routine, 0);
        // Writing leaves the position at the end of the data, so the parcel has to be rewound
        // before it can be read.
        parcel.setDataPosition(0);
        Routine sent = parcel.readParcelable(Routine.class.getClassLoader());
        parcel.recycle();
        assertEquals(2, sent.getProgress());
        assertEquals(routine.getExercises(), sent.getExercises());
    }
}
