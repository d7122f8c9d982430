/*
 * Binds the nine views of ObdCodeDetailActivity's layout to its fields and clears them again.
 * inject fills the title, the seven code breakdown texts and the ad container. It looks up each id
 * in the source through the finder, then casts the view to the field's declared type. The
 * R.id.adView view goes into mLlAdView, a LinearLayout that the activity later fills with its
 * banner. reset nulls the same nine fields, so both methods must list the same set.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

public class ObdCodeDetailActivity$$ViewInjector<T extends com.sysabex.Activity.ObdCodeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails on the first id missing from the source, naming the field in its message;
   * castView also fails when the view is not of the field's type, such as adView not being a
   * LinearLayout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.codeDescription, "field 'codeDescription'");
    target.codeDescription = finder.castView(view, R.id.codeDescription, "field 'codeDescription'");
    view = finder.findRequiredView(source, R.id.codeCausses, "field 'codeCausses'");
    target.codeCausses = finder.castView(view, R.id.codeCausses, "field 'codeCausses'");
    view = finder.findRequiredView(source, R.id.codeMoreInfo, "field 'codeMoreInfo'");
    target.codeMoreInfo = finder.castView(view, R.id.codeMoreInfo, "field 'codeMoreInfo'");
    view = finder.findRequiredView(source, R.id.codeSymptoms, "field 'codeSymptoms'");
    target.codeSymptoms = finder.castView(view, R.id.codeSymptoms, "field 'codeSymptoms'");
    view = finder.findRequiredView(source, R.id.codeSeen, "field 'codeSeen'");
    target.codeSeen = finder.castView(view, R.id.codeSeen, "field 'codeSeen'");
    view = finder.findRequiredView(source, R.id.codeWarnings, "field 'codeWarnings'");
    target.codeWarnings = finder.castView(view, R.id.codeWarnings, "field 'codeWarnings'");
    view = finder.findRequiredView(source, R.id.codeBreakdown, "field 'codeBreakdown'");
    target.codeBreakdown = finder.castView(view, R.id.codeBreakdown, "field 'codeBreakdown'");
    view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
    target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
  }

  /**
   * Nulls every field inject set; the activity's views are unusable through these fields until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.codeDescription = null;
    target.codeCausses = null;
    target.codeMoreInfo = null;
    target.codeSymptoms = null;
    target.codeSeen = null;
    target.codeWarnings = null;
    target.codeBreakdown = null;
    target.mLlAdView = null;
  }
}
