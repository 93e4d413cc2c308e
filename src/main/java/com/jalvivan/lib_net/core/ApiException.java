package com.jalvivan.lib_net.core;

/**
 * 服务器回包 code 不为 200 时的错误, 带服务器的 msg 和 code
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
