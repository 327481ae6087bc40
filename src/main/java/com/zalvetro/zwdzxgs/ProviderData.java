/*
 * Sets the static PROVIDER from the SIM operator code each time init runs; GameMainActivity calls
 * it in onCreate.
 */
package com.zalvetro.zwdzxgs;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * ProviderData.java
 * @描述 运营商，取自 SIM 卡
 */
public class ProviderData {
	public static final int PROVIDER_YIDONG = 0, PROVIDER_LIANTONG = 1, PROVIDER_DIANXIN = 2;

	public static int PROVIDER = PROVIDER_YIDONG;

	public static void init(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Reset first so any code outside both lists, such as "46002", leaves PROVIDER_YIDONG.
		PROVIDER = PROVIDER_YIDONG;
		switch (tm.getSimOperator()) {
		case "46001":
		case "46006":
		case "46009":
			PROVIDER = PROVIDER_LIANTONG;
			break;
		case "46003":
		case "46005":
		case "46011":
			PROVIDER = PROVIDER_DIANXIN;
			break;
		}
	}
}
