/*
 * Binds the title view of RepairCategoryListActivity: inject finds the required tvTitle view in
 * the source, casts it and stores it in mTvTitle, and reset sets that field back to null.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class RepairCategoryListActivity$$ViewInjector<T extends com.sysabex.Activity.RepairCategoryListActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
  }

  @Override
  public void reset(T target) {
    target.mTvTitle = null;
  }
}
