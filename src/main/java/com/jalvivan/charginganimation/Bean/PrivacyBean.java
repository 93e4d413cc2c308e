package com.jalvivan.charginganimation.Bean;

/**
 * Reply of app/last-v: the privacy page HTML for vivo and for Huawei (EMUI) phones.
 */
public class PrivacyBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String vivo;
        private String huawei;

        public String getVivo() {
            return vivo;
        }

        public String getHuawei() {
            return huawei;
        }
    }
}
