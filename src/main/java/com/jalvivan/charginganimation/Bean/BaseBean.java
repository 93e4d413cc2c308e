package com.jalvivan.charginganimation.Bean;

/**
 * Reply whose result is a plain string (the token of user/login).
 */
public class BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
