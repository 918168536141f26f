/*
 * Launch activity that builds the channel's user and pay plugins through YMSDK and then forwards
 * its creation to the registered activity callback.
 */
package com.galrozo.matrix;

import android.app.Activity;
import android.os.Bundle;

import com.ym.sdk.YMSDK;

/**
 * 代替游戏的Activity：启动渠道插件
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YMSDK.getInstance().init(this);
        YMSDK.getInstance().onCreate();
    }
}
