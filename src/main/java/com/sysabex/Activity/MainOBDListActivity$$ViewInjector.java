/*
 * Binds the seven views of MainOBDListActivity's layout to its fields and clears those fields
 * again. inject looks up each id in the source through the finder, then casts the view to the
 * field's type and assigns it. reset nulls the same seven fields so the activity no longer holds
 * its views. A field added to one method needs a matching line in the other.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class MainOBDListActivity$$ViewInjector<T extends com.sysabex.Activity.MainOBDListActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * source, so a layout missing any of these ids stops injection at that view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.codeSearch, "field 'codeSearch'");
    target.codeSearch = finder.castView(view, R.id.codeSearch, "field 'codeSearch'");
    view = finder.findRequiredView(source, R.id.bCodeSelect, "field 'bCodeSelect'");
    target.bCodeSelect = finder.castView(view, R.id.bCodeSelect, "field 'bCodeSelect'");
    view = finder.findRequiredView(source, R.id.cCodeSelect, "field 'cCodeSelect'");
    target.cCodeSelect = finder.castView(view, R.id.cCodeSelect, "field 'cCodeSelect'");
    view = finder.findRequiredView(source, R.id.pCodeSelect, "field 'pCodeSelect'");
    target.pCodeSelect = finder.castView(view, R.id.pCodeSelect, "field 'pCodeSelect'");
    view = finder.findRequiredView(source, R.id.uCodeSelect, "field 'uCodeSelect'");
    target.uCodeSelect = finder.castView(view, R.id.uCodeSelect, "field 'uCodeSelect'");
    view = finder.findRequiredView(source, R.id.allCodeSelect, "field 'allCodeSelect'");
    target.allCodeSelect = finder.castView(view, R.id.allCodeSelect, "field 'allCodeSelect'");
  }

  /**
   * Clears exactly the fields that inject filled; after this call any use of them throws a
   * NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.codeSearch = null;
    target.bCodeSelect = null;
    target.cCodeSelect = null;
    target.pCodeSelect = null;
    target.uCodeSelect = null;
    target.allCodeSelect = null;
  }
}
