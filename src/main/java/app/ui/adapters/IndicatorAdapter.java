/*
 * Draws a fixed number of progress dots, set at construction. Each bind compares the dot's
 * position with currentPosition to pick the accent or light colour.
 */
package app.ui.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fitnesschallenge.challenge.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorHolder> {
    private int count = 0;
    private int currentPosition = 0;
    public IndicatorAdapter(int count) {
        this.count = count;
    }

    @Override
    public IndicatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout params on its XML root are not
        // applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_of_recycleview, null);
        return new IndicatorHolder(v);
    }

    /**
     * With currentPosition 2, dots 0, 1 and 2 are accent and the rest are light. The background
     * must be a GradientDrawable or the cast fails; each dot mutates its own copy of it.
     */
    @Override
    public void onBindViewHolder(IndicatorHolder holder, int position) {
        ((GradientDrawable) holder.indicator.getBackground().mutate()).setColor(currentPosition >= position ? holder.itemView.getContext().getResources().getColor(R.color.colorAccent) : holder.itemView.getContext().getResources().getColor(R.color.colorAccentLight));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Only stores the position. The caller must notify the adapter for existing dots to recolour,
     * because colours are set only in onBindViewHolder.
     */
    public void setCurrentPosition(int pos) {
        currentPosition = pos;
    }

    public class IndicatorHolder extends RecyclerView.ViewHolder {
        View indicator;
        public IndicatorHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.viewIndicator);
        }
    }
}
