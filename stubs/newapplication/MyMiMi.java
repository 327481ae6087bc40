package newapplication;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Mili payment SDK: keeps the last request and answers unpaid (0) unless a test sets paid. */
public class MyMiMi {
	public static boolean paid;
	public static String lastRequest;

	public static void theNewApiforModel(int price, String name, Context context,
			Activity activity, PaybackMili callback) {
		lastRequest = price + " " + name;
		callback.onResult(paid ? 1 : 0);
	}
}
