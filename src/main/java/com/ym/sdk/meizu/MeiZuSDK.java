/*
 * Wraps the Meizu offline game platform in a lazily created singleton that builds signed
 * single-purchase requests and passes their outcome to YMSDK as numeric result codes. init must
 * run first: it stores the activity that every platform call uses and registers a callback whose
 * onCreate asks the platform to confirm unfinished orders. generatePayInfo combines the
 * credentials from MeiZuProxyApplication with the PayParams entry into a signed bundle.
 */
package com.ym.sdk.meizu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.utils.IActivityCallback;

public class MeiZuSDK {
    private static MeiZuSDK instance;
    private final static String TAG = "edlog_meizu";

    /**
     * Stays null until init runs; pay and the order confirmation pass it straight to the platform.
     */
    private Activity mainActivity;

    private MeiZuSDK() {
    }

    /**
     * Creates the instance on the first call, and later calls return the same object, so every
     * caller shares the activity stored by init.
     */
    public static MeiZuSDK getInstance() {
        if (instance == null) {
            instance = new MeiZuSDK();
        }
        return instance;
    }

    public void init(Activity act) {
        mainActivity = act;
        setupActivityCallback();
    }

    private void setupActivityCallback() {
        try {
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent intent) {

                }

                @Override
                public void onNewIntent(Intent paramIntent) {

                }

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

                }

                @Override
                public void onCreate() {
                    // When the host activity is created, the platform is asked to confirm pending
                    // orders; the listener only logs and reports nothing through YMSDK.
                    MzGameCenterPlatform.orderQueryConfirm(mainActivity,new MzPayListener() {
                        @Override
                        public void onPayResult(int code, Bundle info, String errorMsg) {

                            Log.d(TAG, "补单接口调用");
                        }
                    });
                }

                @Override
                public void onDestroy() {

                }


                @Override
                public void onResume() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onRestart() {

                }

                @Override
                public void onPause() {

                }
            });
        } catch (Exception e) {
            // If registering the callback fails, YMSDK gets code 2 with the exception message, and
            // the exception is not passed on.
            YMSDK.getInstance().onResult(2, e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * 对外调用接口
     */
    public void pay(String index) {
        // The bundle is built synchronously before singlePay is called, so a price code that is
        // not an integer throws NumberFormatException here rather than in the listener.
        MzGameCenterPlatform.singlePay(mainActivity, generatePayInfo(index), new MzPayListener() {

            @Override
            public void onPayResult(int code, Bundle info, String errorMsg) {
                // The order id stays empty when the platform passes no info bundle; if the bundle
                // lacks the key, getString yields null and the message reads "null".
                String orderid = "";
                if (info != null) {
                    orderid = info.getString("orderId");
                }
                switch (code) {

                    // 0支付成功
                    case 0:
                        YMSDK.getInstance().onResult(6, "下发道具成功,请求编号:" + orderid);

                        break;

                    // -1其他错误
                    case -1:
                        YMSDK.getInstance().onResult(9, "请使用其他支付方式");
                        break;

                    // 6重复请求
                    case 6:
                        YMSDK.getInstance().onResult(9, "重复请求");
                        break;

                    // 2取消
                    case 2:
                        YMSDK.getInstance().onResult(8, "取消获取道具");
                        break;

                    // 5游戏认证错误
                    case 5:
                        YMSDK.getInstance().onResult(9, "游戏认证错误");
                        break;
                    // Any code not listed above is reported with code 7, with the platform's error
                    // text appended.
                    default:
                        YMSDK.getInstance().onResult(7, "下发道具失败" + errorMsg);
                        break;
                }
                Log.i(TAG, errorMsg + code);
            }

        });
    }

    /**
     * 规则：
     * 所有key按照首字母排序的方式拼接
     * key=value+&
     *
     * @return 参数bundle
     */
    private Bundle generatePayInfo(String pay_index) {
        String appid = MeiZuProxyApplication.GAME_ID;
        String cpUserInfo = MeiZuProxyApplication.CPUSERINFO;
        //cp提供的订单号
        String orderId = System.currentTimeMillis() + "";
        //商品描述，可选
        String productBody = "";
        //支付方式，普通支付为0
        int payType = 0;

        //订单生成的毫秒数
        long createTime = System.currentTimeMillis();
        // Keys are appended in alphabetical order as key=value&, with user_info last and no
        // trailing ampersand, then a colon and the secret; the platform's MD5 helper signs this
        // whole string.
        StringBuilder builder = new StringBuilder();
        builder.append("app_id=" + appid + "&");
        builder.append("cp_order_id=" + orderId + "&");
        builder.append("create_time=" + createTime + "&");
        builder.append("pay_type=" + payType + "&");
        builder.append("product_body=" + productBody + "&");
        builder.append("product_id=" + pay_index + "&");
        builder.append("product_subject=" + PayParams.getInstance().getProductName(pay_index) + "&");
        String theprice="";
        // The price code is parsed as an amount in hundredths. Above 99, integer division yields a
        // whole number, so 600 gives 6. Otherwise float division keeps the fraction, so 50 gives
        // 0.5.
        if(Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) > 99){
            builder.append("total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index))/100 + "&");
            theprice= "total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index))/100 + "&";
        }else{
            builder.append("total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) * 1.0f/100 + "&");
            theprice= "total_price=" + Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) * 1.0f/100 + "&";
        }

        // Recomputed with the same rule, so the bundle's amount matches the total_price that was
        // signed.
        String meizuprice = "";
        if(Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) > 99){
            meizuprice=Integer.parseInt(PayParams.getInstance().getLCCode(pay_index))/100 + "";
        }else{
            meizuprice=Integer.parseInt(PayParams.getInstance().getLCCode(pay_index)) * 1.0f/100 + "";
        }
        Log.e(TAG,"price="+theprice);

        builder.append("user_info=" + cpUserInfo);
        //appsecret

        builder.append(":" + MeiZuProxyApplication.GAME_SECRET);

        //签名sign
        String sign = MD5Utils.sign(builder.toString());
        //签名类型
        String signType = "md5";

        // The bundle repeats the signed fields under the platform's own key names, so changing a
        // value here without changing the signed string leaves it different from what was signed.
        Bundle bundle = new Bundle();
        bundle.putString("orderAppid", appid);//appid
        bundle.putString("cpInfo", cpUserInfo);//cp用户信息
        bundle.putString("amount", meizuprice);//价格
        bundle.putString("orderId", orderId);//cp 生成的订单 id
        bundle.putString("productBody", productBody);//商品描述
        bundle.putString("productId", pay_index);//商品id
        bundle.putString("productSubject", PayParams.getInstance().getProductName(pay_index));//商品名称
        bundle.putInt("payType", payType);//普通支付为0
        bundle.putString("sign", sign);        //签名
        bundle.putString("signType", signType);
        /**
         * 是否屏蔽二次确认界面，true-屏蔽
         */
        bundle.putBoolean("dis_sms", true);
        bundle.putLong("createTime", createTime);//创建时间，一个毫秒数
        bundle.putInt("payChannel", 0);

        return bundle;

    }
}
