package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for Play billing's service interface. Any binder that is not a Stub (as when no store
 * is installed) answers unpaid: response 0 with no owned items. Only a Stub that a test binds
 * itself can report a purchase.
 */
public interface IInAppBillingService {
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder instanceof IInAppBillingService) {
                return (IInAppBillingService) binder;
            }
            return new IInAppBillingService() {
                @Override
                public Bundle getPurchases(int apiVersion, String packageName, String type,
                                           String continuationToken) {
                    Bundle unpaid = new Bundle();
                    unpaid.putInt("RESPONSE_CODE", 0);
                    unpaid.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
                    unpaid.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
                    unpaid.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
                    return unpaid;
                }
            };
        }
    }
}
