/*
 * Receiver of activity lifecycle, intent, result and permission events; in YMSDK's shown code only
 * onCreate is forwarded to it.
 */
package com.ym.sdk.utils;

import android.content.Intent;

public interface IActivityCallback {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Intent paramIntent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onCreate();

    void onDestroy();

    void onResume();

    void onStart();

    void onStop();

    void onRestart();

    void onPause();
}
