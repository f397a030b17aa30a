/*
 * Inflates the small ad layout, runs the base init hooks, and asks AdManager to load a banner into
 * the layout's ad view. ReportFragment hosts this fragment in its ads container.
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

public class AdsSmallFragment extends BaseFragment {

    /**
     * Package-private reference to the banner view, set once per created view after inflation.
     */
    PublisherAdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ads_small, container, false);

        initListeners();
        initData();
        initViews();

        adView = view.findViewById(R.id.mPublisherAdView);
        AdManager.getInstance(getActivity()).loadBannerInto(adView);
        return view;
    }


}
