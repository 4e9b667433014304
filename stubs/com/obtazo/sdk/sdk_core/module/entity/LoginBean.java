/*
 * Stand-in for the W43 sign-in service's login result.
 */
package com.obtazo.sdk.sdk_core.module.entity;

public class LoginBean {
    public String username;
    public String token;

    public LoginBean(String username, String token) {
        this.username = username;
        this.token = token;
    }
}
