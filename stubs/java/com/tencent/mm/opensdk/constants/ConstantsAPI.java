// Stand-in for the WeChat OpenSDK (not served): request/response type numbers.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
