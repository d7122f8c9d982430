/*
 * Binds the three views that RecallMainActivity uses to its fields, and clears them again. inject
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. reset sets the same three fields back to null.
 */
package com.sysabex.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class RecallMainActivity$$ViewInjector<T extends com.sysabex.Activity.RecallMainActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is used in the error raised when the id is absent from the source.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rvVehicalList, "field 'mRvVehicalList'");
        target.mRvVehicalList = finder.castView(view, R.id.rvVehicalList, "field 'mRvVehicalList'");
        view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
        target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
    }

    @Override
    public void reset(T target) {
        target.mTvTitle = null;
        target.mRvVehicalList = null;
        target.mLlAdView = null;
    }
}
