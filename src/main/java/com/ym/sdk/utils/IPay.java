/*
 * Pay plugin contract; YMSDK.pay passes it a product id, the first field of pay_params.csv.
 */
package com.ym.sdk.utils;

public interface IPay {
    boolean isSupportMethod(String paramName);

    void pay(String index);
}
