/*
 * Inflates the wide ad layout into the base class's contentView and runs the base init hooks. It
 * then passes the layout's ad view straight to AdManager, without keeping a field for it.
 */
package app.tracking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseFragment;

/**
 * Wide ad slot: loads a banner into its layout's ad view. The overrides only call the base
 * methods.
 */
public class AdsHorizontalFragment extends BaseFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored in the inherited contentView, which the base hooks called next can read, rather
        // than in a local variable.
        contentView = inflater.inflate(R.layout.fragment_ads_horizontal, container, false);
        initListeners();
        initData();
        initViews();
        // AdManager is fetched with the hosting activity each time a view is created, so every
        // recreated view gets a fresh banner load.
        AdManager.getInstance(getActivity()).loadBannerInto(contentView.findViewById(R.id.mPublisherAdView));
        return contentView;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }
}
