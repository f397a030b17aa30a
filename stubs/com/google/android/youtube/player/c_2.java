package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult under its shrunk name:
 * the reason an initialization failed. The stand-in player never fails, so it names no reason.
 */
public enum c_2 {
}
