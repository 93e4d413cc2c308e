/*
 * One shared instance runs each payment on a new background thread. PayTask.payV2 takes the signed
 * order string, its result map is wrapped in a PayResult, and the main-looper handler delivers
 * that result to the caller's callback. The Activity passed in is handed to PayTask. The callback
 * may be null, in which case the result is dropped.
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment: hands the order string signed by the server to the Alipay SDK and reports its result
 * on the main thread.
 */
public class AliPayUtils {
    private static volatile AliPayUtils instance;
    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread calls pay.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AliPayUtils() {
    }

    public static AliPayUtils getInstance() {
        if (instance == null) {
            synchronized (AliPayUtils.class) {
                if (instance == null) {
                    instance = new AliPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * payV2 blocks until the payment ends, so it runs on its own thread.
     */
    public void pay(final Activity activity, final String orderInfo, final boolean showLoading, final AlipayCallBack callBack) {
        // Each call starts its own thread; concurrent calls are not queued against each other.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final PayResult result = new PayResult(payTask.payV2(orderInfo, showLoading));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.callBack(result);
                        }
                    }
                });
            }
        }).start();
    }

    public interface AlipayCallBack {
        void callBack(PayResult resultSet);
    }

    /**
     * resultStatus "9000" is paid, "6001" cancelled by the user, anything else failed.
     */
    public static class PayResult {
        /**
         * Raw strings from the SDK's result map under the keys resultStatus, result and memo.
         */
        private String resultStatus;
        private String result;
        private String memo;

        public PayResult(Map<String, String> rawResult) {
            // A null map leaves all three fields null, so callers see a null resultStatus.
            if (rawResult == null) {
                return;
            }
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
            memo = rawResult.get("memo");
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getResult() {
            return result;
        }

        public String getMemo() {
            return memo;
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }
    }
}
