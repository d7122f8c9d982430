package com.sysabex.Helper;

/**
 * This Class OnRequestComplete callback called after server request complete. * @param error is error exception *
 * 
 * @param json is httpReponse
 */
public interface OnRequestComplete {
    /**
     * Receives Ion's exception and response body exactly as delivered.
     */
    void onRequestComplete(Exception error, String json);
}
