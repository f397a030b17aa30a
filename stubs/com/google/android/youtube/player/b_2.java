package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity under its shrunk name (the API
 * is not served): a plain Activity, the host that YouTubePlayerView expects.
 */
public class b_2 extends Activity {
}
