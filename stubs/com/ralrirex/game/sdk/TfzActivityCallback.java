/*
 * Stand-in for the Tfz framework's activity callback: the host calls it from its game activity.
 */
package com.ralrirex.game.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface TfzActivityCallback {
    void attachBaseContext(Context newBase);

    void onNewIntent(Intent intent);

    void onCreate(Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);

    void onSaveInstanceState(Bundle outState);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
