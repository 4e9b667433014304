package com.obtazo.sdk.sdk_core.module.inner.info;

/**
 * The init config that the SDK receives; subscribe 1 offers the do-not-disturb setting.
 */
public class ConfigInfo {
    private static ConfigInfo instance;
    private int subscribe;

    public static ConfigInfo getInstance() {
        if (instance == null) {
            instance = new ConfigInfo();
        }
        return instance;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }
}
