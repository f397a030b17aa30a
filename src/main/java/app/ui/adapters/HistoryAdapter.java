/*
 * Shows a list of HistoryRecord entries, one row each, with title, time, timer, calories and a
 * thumbnail. The list is read by position at bind time, so changes to it need the adapter to be
 * notified.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryRecord;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.ActivityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    private ArrayList<HistoryRecord> items;

    public HistoryAdapter(ArrayList<HistoryRecord> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Every row uses the same layout, since getItemViewType is not overridden.
     */
    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_history, parent, false);
        return new HistoryHolder(v);
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleText, timeText, timerText, caloriesText;
        private CircleImageView thumb;
        public HistoryHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
            timeText = itemView.findViewById(R.id.txt_time);
            timerText = itemView.findViewById(R.id.txt_timer);
            caloriesText = itemView.findViewById(R.id.txt_calories);
            thumb = itemView.findViewById(R.id.img_thumb);
        }

        /**
         * Runs on each bind and overwrites every field, so a reused holder shows nothing from its
         * previous record.
         */
        void bind(HistoryRecord item) {
            titleText.setText(item.getTitle());
            timeText.setText(item.getTime());
            timerText.setText(item.getTimer());
            // Locale.US keeps a dot as the decimal separator whatever the device language. Two
            // decimal places are followed by the localized calories string, e.g. 12.5 becomes
            // 12.50 and then that word.
            caloriesText.setText(String.format(Locale.US, "%.2f %s", item.getCalories(), itemView.getResources().getString(R.string.calories)));
            // ActivityUtils derives the image path from the record's thumb name, then loads it
            // into the circular image view.
            ActivityUtils.loadImage(thumb.getContext(), ActivityUtils.getImagePath(item.getThumbName()), thumb);
        }
    }
}
