/*
 * Binds the views of MainActivity's layout to its fields, and clears them again, as the
 * ButterKnife injector for that activity. inject looks up each id under source, casts the view to
 * the field's declared type and assigns it to target. reset sets the same fields back to null.
 * inject has to run after the layout is in place, because every lookup is required and fails when
 * an id is absent. The class sits in the activity's package, so it can write the package-private
 * fields directly.
 */
package com.sysabex.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sysabex.R;

/**
 * Generic over MainActivity and its subclasses, so one injector serves any target that has these
 * fields.
 */
public class MainActivity$$ViewInjector<T extends com.sysabex.Activity.MainActivity> implements ButterKnife.Injector<T>{

  /**
   * finder decides how source is searched (activity, view or dialog), so the same code works for
   * whichever root ButterKnife.inject was given; target receives the views.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds a required view and then casts it to the field's type. The quoted
    // text names the field in the error ButterKnife raises when the id is missing or the view has
    // another class, so a layout change fails here at start-up instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.ivBack, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    // The id and the field are spelled differently here; each must match its own declaration, the
    // id in the layout and the field in MainActivity.
    view = finder.findRequiredView(source, R.id.llSerchOption, "field 'mLlSearchOption'");
    target.mLlSearchOption = finder.castView(view, R.id.llSerchOption, "field 'mLlSearchOption'");
    view = finder.findRequiredView(source, R.id.llShopReview, "field 'mLlShopReview'");
    target.mLlShopReview = finder.castView(view, R.id.llShopReview, "field 'mLlShopReview'");
    view = finder.findRequiredView(source, R.id.llCouponsDels, "field 'mLlCouponsDels'");
    target.mLlCouponsDels = finder.castView(view, R.id.llCouponsDels, "field 'mLlCouponsDels'");
    view = finder.findRequiredView(source, R.id.llChat, "field 'mLlChat'");
    target.mLlChat = finder.castView(view, R.id.llChat, "field 'mLlChat'");
    view = finder.findRequiredView(source, R.id.repairGuides, "field 'repairGuides'");
    target.repairGuides = finder.castView(view, R.id.repairGuides, "field 'repairGuides'");
    view = finder.findRequiredView(source, R.id.rateApp, "field 'rateApp'");
    target.rateApp = finder.castView(view, R.id.rateApp, "field 'rateApp'");
    view = finder.findRequiredView(source, R.id.featureRequest, "field 'featureRequest'");
    target.featureRequest = finder.castView(view, R.id.featureRequest, "field 'featureRequest'");
    view = finder.findRequiredView(source, R.id.emailSuggestion, "field 'emailSuggestion'");
    target.emailSuggestion = finder.castView(view, R.id.emailSuggestion, "field 'emailSuggestion'");
    view = finder.findRequiredView(source, R.id.recallInfo, "field 'recallInfo'");
    target.recallInfo = finder.castView(view, R.id.recallInfo, "field 'recallInfo'");
    view = finder.findRequiredView(source, R.id.partsBuy, "field 'partsBuy'");
    target.partsBuy = finder.castView(view, R.id.partsBuy, "field 'partsBuy'");
    view = finder.findRequiredView(source, R.id.obdCodes, "field 'obdCodes'");
    target.obdCodes = finder.castView(view, R.id.obdCodes, "field 'obdCodes'");
    view = finder.findRequiredView(source, R.id.dictionary, "field 'dictionary'");
    target.dictionary = finder.castView(view, R.id.dictionary, "field 'dictionary'");
    view = finder.findRequiredView(source, R.id.provider1, "field 'provider1'");
    target.provider1 = finder.castView(view, R.id.provider1, "field 'provider1'");
    view = finder.findRequiredView(source, R.id.provider2, "field 'provider2'");
    target.provider2 = finder.castView(view, R.id.provider2, "field 'provider2'");
    view = finder.findRequiredView(source, R.id.provider3, "field 'provider3'");
    target.provider3 = finder.castView(view, R.id.provider3, "field 'provider3'");
    view = finder.findRequiredView(source, R.id.provider4, "field 'provider4'");
    target.provider4 = finder.castView(view, R.id.provider4, "field 'provider4'");
    view = finder.findRequiredView(source, R.id.provider1Name, "field 'provider1Name'");
    target.provider1Name = finder.castView(view, R.id.provider1Name, "field 'provider1Name'");
    view = finder.findRequiredView(source, R.id.provider2Name, "field 'provider2Name'");
    target.provider2Name = finder.castView(view, R.id.provider2Name, "field 'provider2Name'");
    view = finder.findRequiredView(source, R.id.provider3Name, "field 'provider3Name'");
    target.provider3Name = finder.castView(view, R.id.provider3Name, "field 'provider3Name'");
    view = finder.findRequiredView(source, R.id.provider4Name, "field 'provider4Name'");
    target.provider4Name = finder.castView(view, R.id.provider4Name, "field 'provider4Name'");
    view = finder.findRequiredView(source, R.id.llRequestRepair, "field 'llRequestRepair'");
    target.llRequestRepair = finder.castView(view, R.id.llRequestRepair, "field 'llRequestRepair'");
    // The adView id is bound to a LinearLayout field, so in the layout it must be a LinearLayout
    // or a subclass; the activity later adds the ad view into it.
    view = finder.findRequiredView(source, R.id.adView, "field 'mLlAdView'");
    target.mLlAdView = finder.castView(view, R.id.adView, "field 'mLlAdView'");
  }

  /**
   * Nulls exactly the 24 fields that inject sets, letting the views be released when the target is
   * done with them; a field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlSearchOption = null;
    target.mLlShopReview = null;
    target.mLlCouponsDels = null;
    target.mLlChat = null;
    target.repairGuides = null;
    target.rateApp = null;
    target.featureRequest = null;
    target.emailSuggestion = null;
    target.recallInfo = null;
    target.partsBuy = null;
    target.obdCodes = null;
    target.dictionary = null;
    target.provider1 = null;
    target.provider2 = null;
    target.provider3 = null;
    target.provider4 = null;
    target.provider1Name = null;
    target.provider2Name = null;
    target.provider3Name = null;
    target.provider4Name = null;
    target.llRequestRepair = null;
    target.mLlAdView = null;
  }
}
