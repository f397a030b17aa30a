/*
 * Displays routines through a ListAdapter, which diffs each submitted list with the supplied
 * DiffUtil.ItemCallback and serves rows through getItem. Each row shows the plan's title,
 * localized description, difficulty icons, thumbnail and a favourite button. Favourite clicks are
 * saved through ExerciseRepository, and every other click goes to the OnItemBindListener.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemBindListener;
import app.model.Routine;
import app.repository.ExerciseRepository;

import com.fitnesschallenge.challenge.R;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.test.femalefitness.modul.utils.ActivityUtils;

public class SectionAdapter extends ListAdapter<Routine, SectionAdapter.SectionItemHolder> {
    private OnItemBindListener listener;
    /**
     * Used for colour lookups when tinting the level icons.
     */
    Context context;
    /**
     * The diff callback decides which rows are rebound when a new list is submitted.
     */
    public SectionAdapter(DiffUtil.ItemCallback<Routine> diffCallback, OnItemBindListener listener, Context context) {
        super(diffCallback);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public SectionItemHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_item_layout, parent, false);
        return new SectionItemHolder(v);
    }

    @Override
    public void onBindViewHolder(SectionAdapter.SectionItemHolder holder, int position) {
        // getItem reads the list most recently submitted, so positions follow that list.
        holder.bind(getItem(position));
    }

    class SectionItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView thumb, level1, level2, level3;
        private AppCompatTextView titleText, subText;
        private ShineButton favoriteButton;
        /**
         * Views are looked up once per holder, and every later bind reuses them.
         */
        SectionItemHolder(View view) {
            super(view);
            thumb = itemView.findViewById(R.id.img_thumb);
            titleText = itemView.findViewById(R.id.txt_title);
            subText = itemView.findViewById(R.id.txt_sub);
            level1 = itemView.findViewById(R.id.ivLevel1);
            level2 = itemView.findViewById(R.id.ivLevel2);
            level3 = itemView.findViewById(R.id.ivLevel3);
            favoriteButton = itemView.findViewById(R.id.btn_favorite);
            favoriteButton.setOnClickListener(this);
            // The holder handles both the favourite button and the whole card, and onClick tells
            // them apart by view id.
            itemView.findViewById(R.id.card_view).setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        void bind(Routine routine) {
            // getPlan is read for the title, description, difficulty and icon, so every routine
            // bound here needs a plan.
            titleText.setText(routine.getPlan().getTitle());
            subText.setText(routine.getPlan().getLocalizedDescription());
            favoriteButton.setChecked(routine.isFavorite(), false);
            // Levels 1 to 3 tint that many level icons, so level 2 tints the first two and leaves
            // the third plain. Other levels tint none. A reused holder's tints are cleared first.
            level1.clearColorFilter();
            level2.clearColorFilter();
            level3.clearColorFilter();
            int level = routine.getPlan().getDifficulty();
            if (level == 1) {
                level1.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (level == 2){
                level1.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                level2.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (level == 3) {
                level1.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                level2.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                level3.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // ActivityUtils derives the thumbnail path from the plan's icon name.
            ActivityUtils.loadImage(thumb.getContext(), ActivityUtils.getImagePath(routine.getPlan().getIconName()), thumb);
        }

        @Override
        public void onClick(View view) {
            // The favourite button toggles the routine's favourite flag and saves it. Any other
            // click, such as on the card, goes to the listener with the item and its current
            // position.
            if (view.getId() == R.id.btn_favorite) {
                // The routine in the current list is changed in place before the update is saved.
                // subscribe starts the save without observing its result.
                Routine routine = getItem(getAdapterPosition());
                routine.toggleFavorite();
                ExerciseRepository.getInstance().update(routine).subscribe();
            } else {
                // The listener gets the clicked view, which may be the card, together with the
                // routine and its position at click time.
                listener.onRoutineClick(view, getItem(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
