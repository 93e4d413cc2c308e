/*
 * Constants for the app and ad identifiers plus the API base URL; RetrofitManager reads BASE_URL
 * once, when it is built, so reassigning it later does not reach that client.
 */
package com.jalvivan.charginganimation.Data;

public class ApiAddress {
    public static  final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String BASE_URL = "https://app.example/api/";
    public static  final  String CSJ_APP_ID = "YOUR_CSJ_APP_ID";
    public static  final  String CSJ_CHAP_ID = "YOUR_CSJ_CHAP_ID";
    public static  final  String CSJ_BANNER_ID = "YOUR_CSJ_BANNER_ID";
    public static final String CSJ_CODE_ID = "YOUR_CSJ_CODE_ID";
}
