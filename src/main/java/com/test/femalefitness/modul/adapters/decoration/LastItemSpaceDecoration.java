/*
 * Adds 100 dp of empty space below the last adapter item of a RecyclerView, leaving blank room
 * after the end of the list.
 */
package com.test.femalefitness.modul.adapters.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.test.femalefitness.modul.utils.ActivityUtils;

public class LastItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public LastItemSpaceDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // extra space below the last item
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = (int) ActivityUtils.dpToPx(100.0F, context);
        }
    }
}
