// Stand-in for the GroMore ad SDK (not served): its logger, onto android.util.Log.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
