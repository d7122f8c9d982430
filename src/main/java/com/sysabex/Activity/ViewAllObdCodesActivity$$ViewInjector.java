/*
 * Binds ViewAllObdCodesActivity's title text and ad container. inject looks up tvTitle and adView
 * in the source and casts them into mTvTitle and mLlAdView, and reset sets both fields back to
 * null.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class ViewAllObdCodesActivity$$ViewInjector<T extends com.sysabex.Activity.ViewAllObdCodesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    // The adView id is bound as a LinearLayout because the activity adds its banner into it as a
    // child view.
    view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
    target.mLlAdView = (android.widget.LinearLayout) finder.castView(view, R.id.adView, "field 'mLlAdView'");
  }

  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mLlAdView = null;
  }
}
