/*
 * Builds the menu view, which holds the code-entry button only while the saved gkReward7 is 0; a
 * click plays a button sound and then opens the DuiHuanMa dialog.
 */
package com.zalvetro.scenes;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalvetro.db.DB;
import com.zalvetro.sound.MUAU;
import com.zalvetro.sound.MuAuPlayer;
import com.zalvetro.zwdzxgs.DuiHuanMa;

/**
 * GameMenuScene.java
 * @描述 游戏菜单界面
 */
public class GameMenuScene extends FrameLayout {
	public static Button duiHuanMaButton;

	public GameMenuScene(Context context) {
		super(context);
		// Clears the static button first because it outlives earlier scenes, and
		// onWindowFocusChanged treats null as the cue to empty the view.
		duiHuanMaButton = null;
		if (DB.db.getGkReward7() == 0) {
			duiHuanMaButton = new Button(context);
			duiHuanMaButton.setText("兑换码");
			duiHuanMaButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MuAuPlayer.muaup.aupStart(MUAU.a0);
					DuiHuanMa.inputTitleDialog();
				}
			});
			addView(duiHuanMaButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// 兑换成功后 DuiHuanMa 置空按钮，回到菜单时移除
		if (duiHuanMaButton == null) {
			removeAllViews();
		}
	}
}
