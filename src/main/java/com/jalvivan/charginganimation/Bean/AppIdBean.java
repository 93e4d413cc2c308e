package com.jalvivan.charginganimation.Bean;

/**
 * Reply of app/appid/{appId}: the ad switch of the app (NONE, CSJ or SYS).
 */
public class AppIdBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String startAdFlag;

        public String getStartAdFlag() {
            return startAdFlag;
        }
    }
}
