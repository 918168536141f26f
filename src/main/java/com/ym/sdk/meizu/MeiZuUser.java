/*
 * Adapts the Meizu channel to the IUser interface: constructing it initializes MeiZuSDK with the
 * activity, every user action does nothing, and isSupportMethod is always false because the
 * supported-method list is empty.
 */
package com.ym.sdk.meizu;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class MeiZuUser implements IUser {
	private String[] supportedmethod = {

	};

	public MeiZuUser(Activity act) {
		MeiZuSDK.getInstance().init(act);
	}

	@Override
	public void exit() {
	}

	@Override
	public void login() {
	}

	@Override
	public void moreGame() {
	}


    @Override
    public void CountlyLevel(String levelname, String levelpoint) {

    }

    @Override
    public void SendEvent(String launch, String event, String scale_name) {

    }

    @Override
	public void aboutInfo() {
	}

	@Override
	public boolean isSupportMethod(String paramName) {
		return Arrays.contain(supportedmethod, paramName);
	}
}
