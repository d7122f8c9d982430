/*
 * Callback invoked after the date picker writes its chosen date into the text view.
 */
package com.sysabex.Helper;

public interface OnDateSelect {
    public void OnDateSelect();
}
