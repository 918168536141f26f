/*
 * Loads the game credentials from YMSDK meta-data into static fields when the proxy is created,
 * then starts the Meizu game center platform from a delayed handler callback. MeiZuSDK reads these
 * static fields to build and sign every payment, so onProxyCreate has to have run before a
 * purchase starts.
 */
package com.ym.sdk.meizu;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;

import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IApplicationListener;

public class MeiZuProxyApplication extends Application implements IApplicationListener {
    protected static Application appContext;
    /**
     * These stay "000" until onProxyCreate overwrites them; GAME_ID is read as an int entry and
     * converted to a string.
     */
    protected static String GAME_ID = "000"; // 游戏id
    protected static String GAME_KEY = "000"; // 游戏的key
    protected static String GAME_SECRET = "000"; // 游戏的密钥
    protected static String CPUSERINFO = "000"; // 其他需要传递的参数

    @Override
    public void onProxyCreate() {
        super.onCreate();
        GAME_ID = String.valueOf(YMSDK.getInstance().getMetaData().getInt("mzgid"));
        GAME_KEY = YMSDK.getInstance().getMetaData().getString("mzgky");
        GAME_SECRET = YMSDK.getInstance().getMetaData().getString("mzgsky");
        CPUSERINFO = YMSDK.getInstance().getMetaData().getString("mzgcpu");
        Log.e("edlog","gameid is "+GAME_ID
                +"\ngamekey is "+GAME_KEY
                +"mzgcpu is"+ CPUSERINFO);
        appContext = this;
        // 延迟5秒初始化魅族SDK
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MzGameCenterPlatform.init(
                        appContext,
                        GAME_ID,
                        GAME_KEY);
            }
        }, 5000);

    }

    @Override
    public void onProxyAttachBaseContext(Context base){
        super.attachBaseContext(base);

    }
    @Override
    public void onProxyConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
    }
}
