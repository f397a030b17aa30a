package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer under its shrunk name, with its
 * OnInitializedListener (a_2) and Provider (b_2).
 */
public interface d_2 {

    /** cueVideo(String videoId) */
    void a(String videoId);

    void pause();

    /** release() */
    void ca();

    /** OnInitializedListener */
    interface a_2 {
        /** onInitializationFailure(Provider, YouTubeInitializationResult) */
        void a(b_2 provider, c_2 result);

        /** onInitializationSuccess(Provider, YouTubePlayer, boolean wasRestored) */
        void a(b_2 provider, d_2 player, boolean restored);
    }

    /** Provider: what hands out players (the player view). */
    interface b_2 {
    }
}
