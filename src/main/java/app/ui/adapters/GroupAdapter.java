/*
 * Renders a mixed list of IndexedValue rows, where each item's index picks the row type: 0 a
 * titled exercise section, 1 a fragment, 2 a container fed a view or layout id, 4 an ad fragment.
 * onCreateViewHolder and onBindViewHolder switch on the same values, so a new type needs a case in
 * both. Section rows subscribe to ExerciseRepository streams, and every subscription goes into one
 * CompositeDisposable that the owner clears through dispose. Fragment rows are placed through the
 * shared FragmentManager.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.model.ExerciseGroup;
import app.model.IndexedValue;
import app.repository.ExerciseRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.ui.customViews.GroupSections;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private FragmentManager fragmentManager;
    private ArrayList<IndexedValue> items;
    /**
     * Holds every subscription made while binding section rows, across the whole adapter rather
     * than per holder.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
    public GroupAdapter(FragmentManager fragmentManager, ArrayList<IndexedValue> items) {
        this.fragmentManager = fragmentManager;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The index doubles as the view type, so it must be one of the values onCreateViewHolder
        // handles.
        return items.get(position).getIndex();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexedValue item = items.get(position);
        // Each cast relies on getItemViewType having returned this same index, so the holder built
        // for that type is the one cast here.
        switch (item.getIndex()) {
            case 1:
                FragmentHolder fragmentHolder = (FragmentHolder) holder;
                fragmentHolder.showFragment(item);
                break;

            case 2:
                ContainerHolder containerHolder = (ContainerHolder) holder;
                containerHolder.addItemView(item.getValue());
                break;
            case 0:
                SectionHolder sectionHolder = (SectionHolder) holder;
                sectionHolder.bindSection((ExerciseGroup) item.getValue());
                break;

            case 4:
                AdsHolder adsHolder = (AdsHolder) holder;
                adsHolder.showFragment(item);
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_fragment, parent, false);
                return new FragmentHolder(view);

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_view_layout, parent, false);
                return new ContainerHolder(view);
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_section_layout, parent, false);
                return new SectionHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_fragment_ads, parent, false);
                return new AdsHolder(view);
            default:
                return null;
        }

    }

    /**
     * clear disposes every subscription but keeps the container usable, so later binds can
     * subscribe again.
     */
    public void dispose() {
        disposables.clear();
    }

    public class SectionHolder extends RecyclerView.ViewHolder {
        GroupSections sections;
        SectionHolder(View itemView) {
            super(itemView);
            sections = itemView.findViewById(R.id.group_section);

        }

        /**
         * Position 0 loads exercises by the group's names, and position 1 loads favourites with
         * details. Each emission replaces the sections shown. Any other position sets only the
         * title.
         */
        void bindSection(ExerciseGroup group) {
            sections.setTitle(group.getTitle());

            switch (group.getPosition()) {
                case 0:
                    addDisposable(ExerciseRepository.getInstance().loadByNames(group.getExercises()).subscribe(it -> {
                        sections.setSections(it);
                    }));
                    break;
                case 1:
                    addDisposable(ExerciseRepository.getInstance().getFavoritesWithDetails().subscribe(it -> {
                        sections.setSections(it);
                    }));
                    break;
            }
        }
    }

    public class ContainerHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        public ContainerHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);

        }

        /**
         * A View is added as it is. Any other value is cast to int and inflated as a layout
         * resource, using itemView for layout params without attaching. A value of another type
         * fails that cast.
         */
        void addItemView(Object view) {
            View v = view instanceof View ? (View) view : LayoutInflater.from(itemView.getContext()).inflate((int) view, (ViewGroup) itemView, false);
            container.addView(v);
        }
    }

    public class FragmentHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        FragmentHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fragment_container);

        }

        /**
         * The item value must be a Fragment. It is placed into this row's container by the
         * container's id.
         */
        void showFragment(IndexedValue value) {
            Fragment fragment = (Fragment) value.getValue();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(container.getId(), fragment, null);
            // commitAllowingStateLoss lets the commit go ahead even after the host state is saved.
            // The cost is that the change can be lost when state is restored.
            ft.commitAllowingStateLoss();
        }
    }
    public class AdsHolder extends RecyclerView.ViewHolder {
        private FrameLayout container;
        AdsHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fragment_container_ads);
        }

        /**
         * Works like FragmentHolder.showFragment but targets the ad container's id.
         */
        void showFragment(IndexedValue value) {
            Fragment fragment = (Fragment) value.getValue();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(container.getId(), fragment, null);
            ft.commitAllowingStateLoss();
        }

    }
}
