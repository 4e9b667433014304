/*
 * Stand-in for the Tfz framework's user adapter: the host calls a channel's user plug-in through it.
 */
package com.ralrirex.game.sdk;

public abstract class TfzUserAdapter {
    public void init() {
    }

    public void login() {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void submitExtraData(TfzUserExtraData extraData) {
    }

    public boolean isSupportMethod(String method) {
        return false;
    }
}
