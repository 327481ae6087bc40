/*
 * Starts the game: onCreate sets up the shared statics, the audio and the menu scene in a fixed
 * order, pause and resume release and restore the music, and the back key goes to ExitActivity.
 */
package com.zalvetro.zwdzxgs;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.anzhi.sdk.middle.single.manage.MidManage;
import com.zalvetro.db.DB;
import com.zalvetro.scenes.GameMenuScene;
import com.zalvetro.sound.MuAuPlayer;

/**
 * GameMainActivity.java
 * @描述 游戏入口
 */
public class GameMainActivity extends Activity {
	public static GameMainActivity activity;
	/** 渠道退出开关：非 0 为游戏自己的退出礼包，0 为安智 SDK 退出 */
	public static int akNum = 1;
	/** 移动计费开关 */
	public static boolean zxstate = true;

	public MidManage midManage = new MidManage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, and DB.db right after, because the menu scene constructor reads DB.db and
		// MiliTools reaches its preferences through this static.
		activity = this;
		DB.db = new DB(this);
		ProviderData.init(this);
		MuAuPlayer.muaup.loadAudioData();
		MuAuPlayer.muaup.mupStart(0);
		setContentView(new GameMenuScene(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MuAuPlayer.muaup.disMusicData();
		MuAuPlayer.muaup.aupPauseAll();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts whichever track curMenu last recorded, since onPause released the music.
		MuAuPlayer.muaup.mupStart(MuAuPlayer.muaup.curMenu);
		MuAuPlayer.muaup.aupResumeAll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MuAuPlayer.muaup.disAudioData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ExitActivity.exit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
