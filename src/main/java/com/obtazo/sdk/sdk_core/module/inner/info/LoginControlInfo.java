/*
 * One lazily made instance holds the signed-in account's name and phone, and whether the phone is
 * bound and the real-name check has passed. Nothing here fills them: both flags start false and
 * both strings null until the login code sets them.
 */
package com.obtazo.sdk.sdk_core.module.inner.info;

/**
 * The signed-in account.
 */
public class LoginControlInfo {
    private static LoginControlInfo instance;
    private String username;
    private String phone;
    private boolean bind_phone;
    private boolean real_auth;

    public static LoginControlInfo getInstance() {
        if (instance == null) {
            instance = new LoginControlInfo();
        }
        return instance;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(boolean bind_phone) {
        this.bind_phone = bind_phone;
    }

    public boolean isReal_auth() {
        return real_auth;
    }

    public void setReal_auth(boolean real_auth) {
        this.real_auth = real_auth;
    }
}
