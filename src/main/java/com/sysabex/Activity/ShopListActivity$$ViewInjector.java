/*
 * Binds the three views that ShopListActivity marks for injection. inject looks up each required
 * id in the source and casts it into the matching target field, and reset sets the same three
 * fields back to null.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class ShopListActivity$$ViewInjector<T extends com.sysabex.Activity.ShopListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed along so that an error for a missing id or a wrong view type
    // names the field it was meant for.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'mIvBack'");
    target.mIvBack = (android.widget.ImageView) finder.castView(view, R.id.ivBack, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lvWashType, "field 'mLvWashType'");
    target.mLvWashType = (android.widget.ListView) finder.castView(view, R.id.lvWashType, "field 'mLvWashType'");
  }

  @Override public void reset(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLvWashType = null;
  }
}
