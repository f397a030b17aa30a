/*
 * Draws the divider_group drawable as a line between RecyclerView items. getItemOffsets reserves
 * the drawable's height above every item but the first, and onDraw paints the drawable into that
 * gap under each attached child except the last.
 */
package com.test.femalefitness.modul.adapters.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fitnesschallenge.challenge.R;

/**
 * Separator for group item
 */
public class GroupDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public GroupDividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.divider_group);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right sides are based on default parent padding
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stops before the last attached child, so with 3 visible children only 2 lines are drawn,
        // below children 0 and 1.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts below the child's bottom margin, so the line fills the top offset reserved
            // for the item that follows.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            // Draw dividing line below this item
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is called for every child
        // Find the child's position
        int pos = parent.getChildAdapterPosition(view);

        // Position 0 gets no top gap, so no line sits above the first item.
        if (pos == 0) {
            return;
        }

        outRect.top = divider.getIntrinsicHeight();
    }
}
