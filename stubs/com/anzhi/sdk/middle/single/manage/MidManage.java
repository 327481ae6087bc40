package com.anzhi.sdk.middle.single.manage;

import android.app.Activity;

/** Stand-in for the Anzhi SDK's manager: its exit just ends the game. */
public class MidManage {
	public void exitGame(Activity activity) {
		activity.finish();
	}
}
