package com.moe.pushlibrary;

import android.net.Uri;
import android.os.Bundle;

import com.moe.pushlibrary.models.InAppMessage;

/** Stand-in for the in-app message SDK's listener, with the four hooks the screens override. */
public interface InAppMessageListener {
    void onInAppShown(InAppMessage inAppMessage);

    boolean showInAppMessage(InAppMessage inAppMessage);

    void onInAppClosed(InAppMessage inAppMessage);

    boolean onInAppClick(String url, Bundle payload, Uri deepLinkUri);
}
