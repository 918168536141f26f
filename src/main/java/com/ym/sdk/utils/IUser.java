/*
 * User plugin contract; isSupportMethod answers, for a feature name such as "login", whether the
 * plugin supports it.
 */
package com.ym.sdk.utils;

public interface IUser {
    void exit();

    void login();

    void moreGame();

    void CountlyLevel(String levelname, String levelpoint);

    void SendEvent(String launch, String event, String scale_name);

    void aboutInfo();

    boolean isSupportMethod(String paramName);
}
