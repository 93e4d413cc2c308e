// Stand-in for the Alipay SDK (not served). No payment can be made here: the "Alipay app" answers every
// order with resultStatus "6001" (user cancelled). Only code among the tests may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** What the Alipay app answers for a signed order string: resultStatus, result and memo. */
    public interface Answer {
        Map<String, String> pay(String orderInfo);
    }

    public static final Answer CANCELLED = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    };

    /** The answer payV2 gives; only tests set it to anything but CANCELLED. */
    public static volatile Answer answer = CANCELLED;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks until the payment ends, so callers run it off the main thread. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return answer.pay(orderInfo);
    }
}
