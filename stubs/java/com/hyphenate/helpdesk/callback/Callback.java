// Stand-in for the Easemob customer-service SDK (not served): result of a call, off the main thread.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
