/*
 * Runs the app's home screen. It binds the menu views and wires each one to a shared click
 * handler, then fills in four provider shortcuts, a search-option toggle and subscription prices
 * from a remote Parse config fetched in the background. At start it also binds the in-app billing
 * service and, once connected, records in default shared preferences whether any subscription is
 * owned. Clicks open other activities, email or store intents, or a web address from the config,
 * and the repair-request item opens a dialog that can save a QuoteRequest object to Parse.
 * onDestroy unbinds the service that onCreate bound.
 */
package com.sysabex.Activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.android.vending.billing.IInAppBillingService;
import com.sysabex.Helper.Utils;
import com.sysabex.R;
import com.google.android.gms.ads.AdView;
import com.moe.pushlibrary.models.InAppMessage;
import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The activity is its own click listener: onClick switches on the id of each view registered in
 * onCreate.
 */
public class MainActivity extends BasedActivity implements View.OnClickListener {

    private static String FILE = Environment.getExternalStorageDirectory() + "/HelloWorld.pdf";
    /**
     * Fields have no access modifier so the injector in this package can assign them; they stay
     * null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.ivBack)
    ImageView mIvBack;
    @InjectView(R.id.tvTitle)
    TextView mTvTitle;
    @InjectView(R.id.llSerchOption)
    LinearLayout mLlSearchOption;
    @InjectView(R.id.llShopReview)
    LinearLayout mLlShopReview;
    @InjectView(R.id.llCouponsDels)
    LinearLayout mLlCouponsDels;
    @InjectView(R.id.llChat)
    LinearLayout mLlChat;
    @InjectView(R.id.repairGuides)
    LinearLayout repairGuides;
    @InjectView(R.id.rateApp)
    LinearLayout rateApp;
    @InjectView(R.id.featureRequest)
    LinearLayout featureRequest;
    @InjectView(R.id.emailSuggestion)
    LinearLayout emailSuggestion;
    @InjectView(R.id.recallInfo)
    LinearLayout recallInfo;
    @InjectView(R.id.partsBuy)
    LinearLayout partsBuy;
    @InjectView(R.id.obdCodes)
    LinearLayout obdCodes;
    @InjectView(R.id.dictionary)
    LinearLayout dictionary;
    /**
     * The four provider containers and their name labels get no listener or text in onCreate; the
     * config callback sets both, and only after a successful fetch.
     */
    @InjectView(R.id.provider1)
    LinearLayout provider1;
    @InjectView(R.id.provider2)
    LinearLayout provider2;
    @InjectView(R.id.provider3)
    LinearLayout provider3;
    @InjectView(R.id.provider4)
    LinearLayout provider4;
    @InjectView(R.id.provider1Name)
    TextView provider1Name;
    @InjectView(R.id.provider2Name)
    TextView provider2Name;
    @InjectView(R.id.provider3Name)
    TextView provider3Name;
    @InjectView(R.id.provider4Name)
    TextView provider4Name;
    @InjectView(R.id.llRequestRepair)
    LinearLayout llRequestRepair;

    private AdView mAdView;
    /**
     * Holds the most recently constructed MainActivity, as set by the constructor.
     */
    private static MainActivity instance;
    /**
     * Default shared preferences of the application. The single editor is shared by the config
     * callback and the billing connection, and each write goes through apply, which saves
     * asynchronously.
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;


    /**
     * Every construction, whether by the system or by getInstance, overwrites the static instance.
     */
    public MainActivity() {
        instance = this;
    }

    @InjectView(R.id.adView)
    LinearLayout mLlAdView;


    /**
     * Returns the last constructed activity, or builds one with new when none exists yet.
     * synchronized keeps two callers from both seeing null and each building one.
     */
    public static synchronized MainActivity getInstance() {
        if (instance == null) {
            instance = new MainActivity();
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because every lookup in the injector is required
        // and fails on a missing id.
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        mTvTitle.setText(getResources().getString(R.string.carwash_estimates));
        mIvBack.setVisibility(View.GONE);

        // The ad widget built by Utils goes inside the adView container bound above.
        mLlAdView.addView(Utils.getAdmobAds(this));
        // Each view registered here is dispatched by id in onClick; a view registered without a
        // matching case falls to default and does nothing.
        rateApp.setOnClickListener(this);
        featureRequest.setOnClickListener(this);
        emailSuggestion.setOnClickListener(this);
        partsBuy.setOnClickListener(this);
        llRequestRepair.setOnClickListener(this);
        recallInfo.setOnClickListener(this);
        mLlSearchOption.setOnClickListener(this);
        mLlShopReview.setOnClickListener(this);
        mLlCouponsDels.setOnClickListener(this);
        mLlChat.setOnClickListener(this);
        repairGuides.setOnClickListener(this);
        partsBuy.setOnClickListener(this);
        obdCodes.setOnClickListener(this);
        dictionary.setOnClickListener(this);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = sharedPref.edit();

        // The event is created and recorded at once, so each creation of this activity counts one
        // Main Screen event.
        AnalyticsEvent event = analytics.getEventClient().createEvent("Main Screen");
        analytics.getEventClient().recordEvent(event);

        // The fetch runs in the background and done is called later. The menu therefore appears
        // first, and the config-driven parts change afterwards.
        ParseConfig.getInBackground(new ConfigCallback() {
            @Override
            public void done(ParseConfig config, ParseException e) {
                if (e == null) {
                    String p1 = config.getString("provider1");
                    String p2 = config.getString("provider2");
                    String p3 = config.getString("provider3");
                    String p4 = config.getString("provider4");

                    String showLink = config.getString("showRepairCostOption");

                    // The subscription prices are not shown on this screen, only stored in
                    // preferences under the same key names.
                    String sub1 = config.getString("sub_price_1");
                    String sub2 = config.getString("sub_price_2");

                    editor.putString("sub_price_1", sub1);
                    editor.putString("sub_price_2", sub2);
                    editor.apply();


                    // Only the exact lowercase string yes shows the search option; any other value
                    // leaves the visibility the layout gave it.
                    if (showLink.equals("yes")) {
                        mLlSearchOption.setVisibility(View.VISIBLE);
                    }

                    // Each provider entry is "name,url"
                    final String[] provider1Split = p1.split(",");
                    // Index 0 becomes the label and index 1 the address opened on click; for
                    // "Shop,x" the label is Shop and the link is x.
                    provider1Name.setText(provider1Split[0]);
                    // The split array is final so the listener can capture it; the address is read
                    // when the user clicks.
                    provider1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsEvent event = analytics.getEventClient().createEvent("Main Top Parts Clicked");
                            analytics.getEventClient().recordEvent(event);


                            // ACTION_VIEW with the parsed address lets the system pick a browser
                            // or other handler.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(provider1Split[1]));
                            startActivity(i);
                        }
                    });

                    final String[] provider2Split = p2.split(",");
                    provider2Name.setText(provider2Split[0]);
                    provider2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsEvent event = analytics.getEventClient().createEvent("Main Top Parts Clicked");
                            analytics.getEventClient().recordEvent(event);

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(provider2Split[1]));
                            startActivity(i);
                        }
                    });

                    final String[] provider3Split = p3.split(",");
                    provider3Name.setText(provider3Split[0]);
                    provider3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            AnalyticsEvent event = analytics.getEventClient().createEvent("Main Top Parts Clicked");
                            analytics.getEventClient().recordEvent(event);

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(provider3Split[1]));
                            startActivity(i);
                        }
                    });

                    final String[] provider4Split = p4.split(",");
                    provider4Name.setText(provider4Split[0]);
                    provider4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsEvent event = analytics.getEventClient().createEvent("Main Top Parts Clicked");
                            analytics.getEventClient().recordEvent(event);


                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(provider4Split[1]));
                            startActivity(i);
                        }
                    });


                } else {
                    // On a failed fetch none of the views or preferences above are touched, so the
                    // providers stay without click listeners.
                    Log.e("TAG",
                            "Failed to fetch. Using Cached Config.");
                    ParseConfig
                            .getCurrentConfig();


                }
            }
        });


        // The connection is built before bindService and kept in a field, so onDestroy can unbind
        // the same object.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mService = null;
                Log.d("skuestuff", "im here dont");
            }

            @Override
            public void onServiceConnected(ComponentName name,
                                           IBinder service) {
                mService = IInAppBillingService.Stub.asInterface(service);
                Log.d("skuestuff", "im here now");
                //Check if the subscription is still valid through the use of IInAppBillingService
                //in the mServiceConn instance
                Bundle ownedItems = null;
                try {
                    // Asks billing API version 3 for this package's owned subscriptions ("subs");
                    // the null continuation token requests the first page.
                    ownedItems = mService.getPurchases(3, getPackageName(), "subs", null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // A RESPONSE_CODE of 0 is the billing OK result; any other code leaves the stored
                // premium flag as it was.
                int response = ownedItems.getInt("RESPONSE_CODE");
                Log.d("skuestuff", response + "response");
                if (response == 0) {
                    // The owned-SKU list decides the flag: an empty list stores premium "no" and
                    // one or more items store "yes". The data, signature and token entries are
                    // read but not kept.
                    ArrayList<String> ownedSkus =
                            ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                    if(ownedSkus.size() == 0)
                    {
                        Log.d("skuestuff", "Not Preimium");

                        editor.putString("premium", "no");
                        editor.apply();
                    }else
                    {
                        if(ownedSkus.size() <= 0) {

                            Log.d("skuestuff", "Not Huh");
                        }else
                        {
                            if(ownedSkus.size() > 0) {
                                editor.putString("premium", "yes");
                                editor.apply();
                            }
                        }
                    }
                    Log.d("skuestuff", ownedSkus.toString());
                }else
                {
                    Log.d("skuestuff", "Unknown Preimium");
                }
            }
        };

        // On Android 5.0 and later a service intent must be explicit, so the Play Store package is
        // set on the action intent. BIND_AUTO_CREATE starts the service if it is not already
        // running.
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");


        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);



    }

    /**
     * Null until onServiceConnected runs, and null again after a disconnect.
     */
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;


    @Override
    public void onClick(View v) {
        // The braced cases close their block before break, and that break still ends the case.
        switch (v.getId()) {
            case R.id.llSerchOption: {
                Intent iSearchOption = new Intent(this, SearchOptionActivity.class);
                startActivity(iSearchOption);
            }
            break;
            case R.id.repairGuides: {
                Intent i = new Intent(this, RepairInstructionsOneActivity.class);
                startActivity(i);
            }
            break;
            case R.id.obdCodes: {
                Intent i = new Intent(this, ObdSearchOptionActivity.class);
                startActivity(i);
            }
            break;
            case R.id.dictionary: {
                Intent i = new Intent(this, DictionaryListActivity.class);
                startActivity(i);
            }
            break;
            case R.id.llShopReview: {
                Intent iShopReview = new Intent(this, ShopAndReviewActivity.class);
                startActivity(iShopReview);
            }
            break;
            case R.id.llCouponsDels: {
                Intent iCouponDeal = new Intent(this, CouponAndDealActivity.class);
                startActivity(iCouponDeal);
            }
            break;
            // registerUserRequest only shows the dialog and returns, so this event records the
            // tap, not a submitted request.
            case R.id.llRequestRepair:
                registerUserRequest();

                AnalyticsEvent event2 = analytics.getEventClient().createEvent("Main Screen Request Repair");
                analytics.getEventClient().recordEvent(event2);
                break;
            case R.id.llChat:

                AnalyticsEvent event = analytics.getEventClient().createEvent("Chat with Prof Clicked");
                analytics.getEventClient().recordEvent(event);


                Intent chatActivity = new Intent(this, ZopimChatActivity.class);
                startActivity(chatActivity);

                break;

            case R.id.partsBuy:


                // The config is fetched again on each tap, so the supplier address is the one
                // current at click time.
                ParseConfig.getInBackground(new ConfigCallback() {
                    @Override
                    public void done(ParseConfig config, ParseException e) {
                        String partsSupplier = "";

                        // If the key lookup throws, the exception is swallowed and the URL stays
                        // empty; the user is then asked to try again later.
                        try {
                            partsSupplier = config.getString("Parts_Supplier");
                        } catch (Exception excepPars) {
                        }

                        // The event is recorded whether or not an address was found, so it counts
                        // every tap, including failed ones.
                        AnalyticsEvent event = analytics.getEventClient().createEvent("Part Buy Clicked Home");
                        analytics.getEventClient().recordEvent(event);

                        // Without a supplier address (failed fetch or missing key) nothing can open.
                        if (Utils.isStringNull(partsSupplier)) {
                            // MainActivity.this is needed because inside the callback this refers
                            // to the anonymous ConfigCallback.
                            Toast.makeText(MainActivity.this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(partsSupplier));
                        startActivity(i);


                    }
                });

                break;


            case R.id.recallInfo:
                startActivity(new Intent(this, RecallSearchOptionActivity.class));
                break;

            case R.id.emailSuggestion:
                // A mailto URI with an empty address opens a compose screen with no recipient.
                // Only mail apps handle SENDTO with mailto, and the chooser lets the user pick one
                // each time.
                Intent sendSuggestion = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "", null));
                sendSuggestion.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for your Car Repair Guide App");
                startActivity(Intent.createChooser(sendSuggestion, "Send email with..."));
                break;

            // Uses the same intent and subject as emailSuggestion, so a feature request arrives
            // looking like a suggestion.
            case R.id.featureRequest:
                Intent sendFeature = new Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "", null));
                sendFeature.putExtra(Intent.EXTRA_SUBJECT, "Suggestion for your Car Repair Guide App");
                startActivity(Intent.createChooser(sendFeature, "Send email with..."));

                break;
            case R.id.rateApp:
                // The market scheme opens the store app on this package's page; if no app handles
                // it, ActivityNotFoundException falls back to the web store page for the same
                // package id.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store in a new task each time and drop it from history once
                // the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The four in-app message callbacks take no action; showInAppMessage and onInAppClick return
     * false for every message.
     */
    @Override
    public void onInAppShown(InAppMessage inAppMessage) {

    }

    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {

    }

    @Override
    public boolean onInAppClick(@Nullable String url, @Nullable Bundle payload, @Nullable Uri deepLinkUri) {
        return false;
    }


    /**
     * Shows a form that cannot be cancelled, prefilled with a device account e-mail. Submit with a
     * non-empty e-mail saves the entered fields to Parse as a QuoteRequest, and a blank e-mail
     * reopens a fresh form.
     */
    private void registerUserRequest() {
        String possibleEmail = null;

        // Prefill with the last device account whose name is an e-mail address
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(getApplicationContext()).getAccounts();
        // The loop does not stop at the first match: if accounts a@x and b@y both match, b@y is
        // used. With no match the field starts empty.
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
            }
        }

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because setView places the view in the dialog's own
        // container.
        View dialogView = inflater.inflate(R.layout.register_long, null);
        alertDialog.setView(dialogView);

        final EditText name = (EditText) dialogView.findViewById(R.id.nameCapture1);
        final EditText email = (EditText) dialogView.findViewById(R.id.emailCapture);
        final EditText city = (EditText) dialogView.findViewById(R.id.zipCapture);
        final EditText car = (EditText) dialogView.findViewById(R.id.car);
        final EditText problem = (EditText) dialogView.findViewById(R.id.problem);

        email.setText(possibleEmail);
        // Back and taps outside do not close the dialog; only Submit or Cancel do.
        alertDialog.setCancelable(false);

        alertDialog.setTitle("Confirm Your Information");
        alertDialog.setMessage("Let us know know where to email the best quotes we find");

        alertDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String emailAddress = email.getText().toString();

                // Only an exactly empty string counts as blank; the address format is not checked
                // before saving.
                if (emailAddress.compareTo("") == 0) {

                    Toast.makeText(MainActivity.this, "Email Cannot be blank!", Toast.LENGTH_LONG).show();
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    SharedPreferences.Editor editor = settings.edit();
                    // This local editor is separate from the activity's editor field and resets
                    // PAST_RESULTS_EMAIL_SHOWN in the same default preferences.
                    editor.putBoolean("PAST_RESULTS_EMAIL_SHOWN", false);
                    editor.apply();


                    // The recursive call builds a new dialog with freshly inflated views, so
                    // anything else the user typed is not carried over.
                    registerUserRequest();
                } else {

                    // Each entered field is stored as text under its own key, with the package
                    // name identifying the app. saveInBackground returns at once, and with no
                    // callback attached the result is never reported to the user.
                    ParseObject quoteRequest = new ParseObject("QuoteRequest");
                    quoteRequest.put("main_contact", emailAddress);
                    quoteRequest.put("user_entered_location", city.getText().toString());
                    quoteRequest.put("user_name", name.getText().toString());
                    quoteRequest.put("vehicle", car.getText().toString());
                    quoteRequest.put("repairIssue", problem.getText().toString());
                    quoteRequest.put("packageName", getPackageName());


                    quoteRequest.saveInBackground();

                }

            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The e-mail text is read but not used; pressing the button closes the dialog and
                // nothing is saved.
                email.getText().toString();
            }
        });
        alertDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Unbinds the connection bound in onCreate before the base teardown runs, so each
        // bindService is matched by one unbindService.
        unbindService(mServiceConn);
        super.onDestroy();
    }
}
