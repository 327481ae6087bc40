package cn.cmgame.billing.api;

import android.content.Context;

/** Stand-in for China Mobile's billing SDK: keeps the last billing index and answers unpaid (2) unless a test sets paid. */
public class GameInterface {
	public static boolean paid;
	public static String lastBillingIndex;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void doBilling(Context context, int type, String billingIndex, String cpParam,
			IPayCallback callback) {
		lastBillingIndex = billingIndex;
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}
}
