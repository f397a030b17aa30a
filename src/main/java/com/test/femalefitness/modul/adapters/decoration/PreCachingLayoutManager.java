/*
 * A LinearLayoutManager that lays out extra pixels beyond the visible area, so items just off
 * screen are created before they scroll in.
 */
package com.test.femalefitness.modul.adapters.decoration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreCachingLayoutManager extends LinearLayoutManager {

    private final int defaultExtraSpace = 600;
    /**
     * -1 marks that no value was given, which the XML-inflation constructor leaves in place.
     */
    private int extraSpace = -1;
    private Context context;

    public PreCachingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public PreCachingLayoutManager(Context context, int extraSpace) {
        super(context);
        this.context = context;
        this.extraSpace = extraSpace;
    }

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout, int extraSpace) {
        super(context, orientation, reverseLayout);
        this.context = context;
        this.extraSpace = extraSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Any value of 0 or below falls back to 600 px: extraSpace 0 or the -1 default both give
        // 600, while 250 gives 250.
        if (extraSpace > 0) {
            return extraSpace;
        } else {
            return defaultExtraSpace;
        }
    }
}
