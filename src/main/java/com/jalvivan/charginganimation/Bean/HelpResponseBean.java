package com.jalvivan.charginganimation.Bean;

/**
 * Reply of feedback/.
 */
public class HelpResponseBean {
    private int code;
    private String msg;
}
