/*
 * Application that creates the class named by the APP_PROXY_NAME string resource by reflection and
 * forwards attach, create and configuration-change events to it. On create it also stores itself
 * in the YMSDK singleton, which getMetaData, PayParams and onResult's toast need.
 */
package com.ym.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ym.sdk.utils.IApplicationListener;

/**
 * 框架的Application：把生命周期交给APP_PROXY_NAME指定的渠道代理
 */
public class YMApplication extends Application {
    private IApplicationListener proxy;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // The named class needs a public no-argument constructor; a missing class or
            // constructor aborts startup with IllegalStateException, and proxy is set before any
            // forwarding call.
            proxy = (IApplicationListener) Class.forName(base.getString(R.string.APP_PROXY_NAME))
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        proxy.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YMSDK.getInstance().setApplication(this);
        proxy.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onProxyConfigurationChanged(newConfig);
    }
}
