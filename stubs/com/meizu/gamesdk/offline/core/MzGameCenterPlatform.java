/*
 * Stand-in for the Meizu game SDK's platform (outside code and a billing service, not the SDK itself).
 * It keeps and logs the game id and key that init gets, logs each order it is given and answers it
 * unpaid (cancelled), and holds no paid order to confirm.
 */
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {
    private static final String TAG = "MzGameCenterPlatform";
    private static String gameId;
    private static String gameKey;
    /** The code that singlePay answers: 2, cancelled. Nothing here changes it. */
    private static int payCode = 2;

    public static void init(Context context, String id, String key) {
        gameId = id;
        gameKey = key;
        Log.i(TAG, "init gameId=" + gameId + " gameKey=" + gameKey);
    }

    public static void orderQueryConfirm(Activity activity, MzPayListener listener) {
        Log.i(TAG, "orderQueryConfirm for " + activity);
        listener.onPayResult(-1, null, "no paid order to confirm");
    }

    public static void singlePay(Activity activity, Bundle order, MzPayListener listener) {
        Log.i(TAG, "singlePay for game " + gameId);
        for (String key : order.keySet()) {
            Log.i(TAG, key + "=" + order.get(key));
        }
        Bundle info = new Bundle();
        info.putString("orderId", order.getString("orderId"));
        listener.onPayResult(payCode, info, "not paid");
    }
}
