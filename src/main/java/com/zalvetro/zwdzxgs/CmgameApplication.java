/*
 * Application entry point that runs the parent SDK application setup, then installs the SDK's
 * handler for uncaught exceptions on every thread.
 */
package com.zalvetro.zwdzxgs;

import com.anzhi.sdk.middle.single.manage.AnzhiGameApplication;
import com.anzhi.sdk.middle.single.manage.AnzhiSDKExceptionHandler;

/**
 * CmgameApplication.java
 */
public class CmgameApplication extends AnzhiGameApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		Thread.setDefaultUncaughtExceptionHandler(new AnzhiSDKExceptionHandler(this));
	}
}
