/*
 * Inflates the ad layout and runs the base init hooks in the order listeners, data, views. It then
 * hands the layout's ad view to the shared AdManager to load a banner. WorkoutsListFragment places
 * this fragment in its list between workout groups.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.fitnesschallenge.challenge.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.test.femalefitness.modul.base.BaseFragment;

public class AdsFragment extends BaseFragment {

    /**
     * Kept only so the banner view looked up after inflation stays reachable from the fragment.
     */
    private PublisherAdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ads, container, false);

        initListeners();
        initData();
        initViews();

        adView = view.findViewById(R.id.mPublisherAdView);
        AdManager.getInstance(getActivity()).loadBannerInto(adView);
        return view;
    }
}
