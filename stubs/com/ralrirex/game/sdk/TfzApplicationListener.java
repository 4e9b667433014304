/*
 * Stand-in for the Tfz framework's application listener: the host's Application calls it.
 */
package com.ralrirex.game.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface TfzApplicationListener {
    void onProxyAttachBaseContext(Context context);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
