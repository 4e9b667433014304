package com.obtazo.sdk.sdk_core.module.bean;

/**
 * One entry of a menu or list: an id to dispatch on, a name, an icon and an action text.
 */
public class CommonItemBean {
    private int id;
    private String name;
    private int icon;
    private String action;

    public CommonItemBean(int id, String name, int icon, String action) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }
}
