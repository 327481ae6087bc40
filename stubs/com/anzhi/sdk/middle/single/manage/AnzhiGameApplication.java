package com.anzhi.sdk.middle.single.manage;

import android.app.Application;

/** Stand-in for the Anzhi SDK's application class. */
public class AnzhiGameApplication extends Application {
}
