/*
 * Routes payment requests for a product index to the shared MeiZuSDK singleton, and reports every
 * payment method name as supported.
 */
package com.ym.sdk.meizu;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

public class MeiZuPay implements IPay {

    public MeiZuPay(Activity act) {
    }

    @Override
    public boolean isSupportMethod(String paramName) {
        return true;
    }

    @Override
    public void pay(String index) {
        MeiZuSDK.getInstance().pay(index);
    }
}
