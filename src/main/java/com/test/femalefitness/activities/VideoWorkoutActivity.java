/*
 * Fills an animation pane and a video pane with one exercise's title, description, count and
 * thumbnail. onCreate reads the extra, finds the views, binds the taps and applies the visibility
 * for showingVideo. The player passed to the three-argument a callback is kept in youTubePlayer.
 * It is paused when the animation pane comes back, and ca is called on it in onDestroy. Text,
 * thumbnail and the player's first item come from workoutSection when it is set, otherwise from
 * workout's detail.
 */
package com.test.femalefitness.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.model.ExerciseItem;
import app.model.ExerciseSet;

import com.fitnesschallenge.challenge.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;
import com.test.femalefitness.modul.utils.ActivityUtils;

/**
 * Shows one exercise as an animation or a video, switched by tapping. Under "data" it accepts
 * either an ExerciseSet or an ExerciseItem.
 */
public class VideoWorkoutActivity extends b_2 implements d_2.a_2 {
    private View animationLayout;
    private View animationView;
    private ExerciseItem workout;
    private ExerciseSet workoutSection;
    private d_2 youTubePlayer;
    private View videoLayout;
    private YouTubePlayerView playerView;
    /**
     * Starts false, so the animation pane is the one shown after onCreate.
     */
    private boolean showingVideo = false;
    private View videoView;

    private void bindClicks() {
        // Both views toggle, so a tap on whichever one is visible switches panes.
        this.videoView.setOnClickListener(view -> {
            toggleView();
        });
        this.animationView.setOnClickListener(view -> {
            toggleView();
        });
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void prepareLayout() {
    }

    private void loadWorkoutData() {
        try {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("data");
            // Anything that is not an ExerciseSet is cast to ExerciseItem. A failed cast is printed
            // and leaves both fields null, and the text setup below then fails inside its own
            // catch.
            if (parcelableExtra instanceof ExerciseSet) {
                this.workoutSection = (ExerciseSet) parcelableExtra;
            } else {
                this.workout = (ExerciseItem) parcelableExtra;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These lookups sit outside both try blocks, so the views exist for bindClicks and
        // updateViewVisibility even when reading the data fails.
        this.videoView = findViewById(R.id.video);
        this.animationView = findViewById(R.id.animation);
        this.videoLayout = findViewById(R.id.video_layout);
        this.animationLayout = findViewById(R.id.animation_layout);
        try {
            // A set workoutSection takes precedence; workout is used only when workoutSection is
            // null.
            if (this.workoutSection == null) {
                ((TextView) findViewById(R.id.txt_title_anim)).setText(this.workout.getDetail().getLocalizedTitle() + " " + this.workout.formatCount(false));
                ((TextView) findViewById(R.id.txt_content_anim)).setText(this.workout.getDetail().getLocalizedDescription());
                ((TextView) findViewById(R.id.txt_title_video)).setText(this.workout.getDetail().getLocalizedTitle() + " " + this.workout.formatCount(false));
                ((TextView) findViewById(R.id.txt_content_video)).setText(this.workout.getDetail().getLocalizedDescription());
                // A nonzero unit puts the each_side string before formatCount(true) in both panes;
                // unit 0 hides both count labels instead.
                if (this.workout.getDetail().getUnit() != 0) {
                    ((TextView) findViewById(R.id.txt_count_anim)).setText(getResources().getString(R.string.each_side) + " " + this.workout.formatCount(true));
                    ((TextView) findViewById(R.id.txt_count_video)).setText(getResources().getString(R.string.each_side) + " " + this.workout.formatCount(true));
                } else {
                    findViewById(R.id.txt_count_anim).setVisibility(View.GONE);
                    findViewById(R.id.txt_count_video).setVisibility(View.GONE);
                }
            } else {
                ((TextView) findViewById(R.id.txt_title_anim)).setText(this.workoutSection.getLocalizedTitle() + " " + this.workoutSection.formatReps(false));
                ((TextView) findViewById(R.id.txt_title_video)).setText(this.workoutSection.getLocalizedTitle() + " " + this.workoutSection.formatReps(false));
                ((TextView) findViewById(R.id.txt_content_anim)).setText(this.workoutSection.getLocalizedDescription());
                ((TextView) findViewById(R.id.txt_content_video)).setText(this.workoutSection.getLocalizedDescription());
                // Same rule for the ExerciseSet path, using formatReps(true).
                if (this.workoutSection.getUnit() != 0) {
                    ((TextView) findViewById(R.id.txt_count_anim)).setText(getResources().getString(R.string.each_side) + " " + this.workoutSection.formatReps(true));
                    ((TextView) findViewById(R.id.txt_count_video)).setText(getResources().getString(R.string.each_side) + " " + this.workoutSection.formatReps(true));
                } else {
                    findViewById(R.id.txt_count_anim).setVisibility(View.GONE);
                    findViewById(R.id.txt_count_video).setVisibility(View.GONE);
                }
            }
            ImageView imageView = findViewById(R.id.img_thumb);
            // The thumbnail path comes from getNote of the same source chosen for the text.
            ActivityUtils.loadImage(this, ActivityUtils.getThumbnailPath((this.workoutSection == null ? this.workout.getDetail() : this.workoutSection).getNote()), imageView);
            this.playerView = findViewById(R.id.video_player);
            // Sits in the same try as the text setup, so an exception there skips this call.
            this.playerView.a("YOUR_YOUTUBE_API_KEY", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViewVisibility() {
        try {
            // The video branch only changes visibility and returns; the player is not told to
            // play.
            if (this.showingVideo) {
                this.videoView.setVisibility(View.VISIBLE);
                this.animationView.setVisibility(View.GONE);
                this.videoLayout.setVisibility(View.VISIBLE);
                this.animationLayout.setVisibility(View.GONE);
                return;
            }
            // youTubePlayer is null until the player callback stores it, so switching back before
            // then only changes visibility.
            if (this.youTubePlayer != null) {
                this.youTubePlayer.pause();
            }
            this.videoView.setVisibility(View.GONE);
            this.animationView.setVisibility(View.VISIBLE);
            this.videoLayout.setVisibility(View.GONE);
            this.animationLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleView() {
        // XOR with true flips the flag: false becomes true and true becomes false.
        this.showingVideo ^= true;
        updateViewVisibility();
    }

    @Override
    public void a(d_2.b_2 provider, c_2 result) {
        // This overload only shows the toast; youTubePlayer is not set here.
        Toast.makeText(this, "Please Update Your Youtube Application", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(d_2.b_2 provider, d_2 player, boolean restored) {
        try {
            this.youTubePlayer = player;
            // A restored player keeps its current item; otherwise getImage() of the chosen source
            // is passed to a.
            if (!restored) {
                this.youTubePlayer.a((this.workoutSection == null ? this.workout.getDetail() : this.workoutSection).getImage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_workout);
        // Must come before bindClicks and updateViewVisibility, which use the views it finds.
        loadWorkoutData();
        bindClicks();
        prepareLayout();
        updateViewVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Skipped when no player was ever stored.
            if (this.youTubePlayer != null) {
                this.youTubePlayer.ca();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
