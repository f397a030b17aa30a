/*
 * Builds asset URIs for the images the data names and loads them into image views with Glide, and
 * reads screen sizes and density from a context's display metrics or its WindowManager. All three
 * image path methods go through getImagePath, so they give the same URI for a name. getActivity
 * walks down a context's chain of wrappers to the activity beneath it.
 */
package com.test.femalefitness.modul.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.net.Uri;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Screen sizes, and the images the data names: each is the asset images/<name>.png.
 */
public class ActivityUtils {
    private static final String IMAGES = "file:///android_asset/images/";

    public static String getImagePath(String name) {
        return IMAGES + name + ".png";
    }

    /**
     * No separate thumbnail file exists, so this is the full image's path.
     */
    public static String getThumbnailPath(String name) {
        return getImagePath(name);
    }

    public static String resolveImagePath(String name) {
        return getImagePath(name);
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(Uri.parse(path)).into(imageView);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int getScreenWidth(WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Multiplies by the display density: 16 dp at a density of 2.0 gives 32 px.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** The activity behind a view's context, or null. */
    public static Activity getActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is tested inside the loop; an application
        // context or a plain Context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
