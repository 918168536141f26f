/*
 * Process-wide singleton between the game's activity and the channel plugins. YMApplication stores
 * the Application first. The activity then calls init, which builds the user and pay plugins by
 * reflection. Calls to pay are delegated to the pay plugin, and outcomes come back through
 * onResult, which logs and toasts them.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.IPay;
import com.ym.sdk.utils.IUser;

public class YMSDK {
    private static YMSDK instance;
    private final static String TAG = "YMSDK";

    private Application application;
    private IUser user;
    private IPay pay;
    private IActivityCallback activityCallback;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    public void setApplication(Application app) {
        application = app;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Needs setApplication to have run, or this throws NullPointerException; a lookup failure for
     * the app's own package becomes IllegalStateException.
     */
    public Bundle getMetaData() {
        try {
            return application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 由游戏的Activity调用：创建渠道的用户插件和支付插件
     */
    public void init(Activity act) {
        user = (IUser) newPlugin(act, R.string.USER_PLUGINS);
        pay = (IPay) newPlugin(act, R.string.PAY_PLUGINS);
    }

    /**
     * The resource holds a class name, and that class needs a public constructor taking one
     * Activity, which receives act.
     */
    private static Object newPlugin(Activity act, int classNameId) {
        try {
            return Class.forName(act.getString(classNameId)).getConstructor(Activity.class).newInstance(act);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public IUser getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public void setActivityCallback(IActivityCallback callback) {
        activityCallback = callback;
    }

    /**
     * setActivityCallback must have been called first, or this throws NullPointerException.
     */
    public void onCreate() {
        activityCallback.onCreate();
    }

    public void pay(String index) {
        pay.pay(index);
    }

    /**
     * 结果回调：6支付成功，7支付失败，8取消支付，9其他
     */
    public void onResult(int code, String msg) {
        // The message logged under tag YMSDK has the form "onResult <code> <msg>"; the toast uses
        // the Application context.
        Log.i(TAG, "onResult " + code + " " + msg);
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
    }
}
