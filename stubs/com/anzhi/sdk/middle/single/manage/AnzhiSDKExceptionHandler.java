package com.anzhi.sdk.middle.single.manage;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Anzhi SDK's crash handler: logs the crash and hands it on. */
public class AnzhiSDKExceptionHandler implements Thread.UncaughtExceptionHandler {
	private final Thread.UncaughtExceptionHandler previous = Thread
			.getDefaultUncaughtExceptionHandler();

	public AnzhiSDKExceptionHandler(Context context) {
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		Log.e("AnzhiSDK", "crash in " + thread.getName(), e);
		if (previous != null) {
			previous.uncaughtException(thread, e);
		}
	}
}
