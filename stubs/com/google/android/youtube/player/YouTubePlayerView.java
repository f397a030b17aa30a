package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (not served; no video can play
 * here): a plain text view. Initializing hands the listener a player at once; the player shows the
 * cued video's id as text and clears it on release.
 */
public class YouTubePlayerView extends TextView implements d_2.b_2 {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** initialize(String developerKey, OnInitializedListener) */
    public void a(String developerKey, d_2.a_2 listener) {
        listener.a(this, new d_2() {
            @Override
            public void a(String videoId) {
                setText(videoId);
            }

            @Override
            public void pause() {
                // Nothing plays, so there is nothing to hold.
            }

            @Override
            public void ca() {
                setText(null);
            }
        }, false);
    }
}
