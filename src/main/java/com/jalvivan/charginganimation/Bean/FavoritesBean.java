package com.jalvivan.charginganimation.Bean;

/**
 * Reply of res/{resId}/{starType}/ (star or unstar); only logged.
 */
public class FavoritesBean {
    private int code;
    private String msg;

    @Override
    public String toString() {
        return "FavoritesBean{code=" + code + ", msg='" + msg + "'}";
    }
}
