package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sysabex.R;

/** Stand-in for the chat SDK's chat screen: it only says that chat is unavailable. */
public class ZopimChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setPadding(32, 32, 32, 32);
        message.setText(R.string.chat_unavailable);
        setContentView(message);
    }
}
