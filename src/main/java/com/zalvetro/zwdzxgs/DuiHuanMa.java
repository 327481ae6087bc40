/*
 * Shows a text dialog where the player enters an exchange code. A code that passes
 * isValidExchangeCode clears GameMenuScene.duiHuanMaButton and grants a reward. The reward sets
 * reward flag 7, adds one to each of the first three counters in DB.db.getNumbss() and saves.
 */
package com.zalvetro.zwdzxgs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.zalvetro.db.DB;
import com.zalvetro.scenes.GameMenuScene;
import com.mf.lbbwz3.anzhi.R;

/**
 * DuiHuanMa.java
 * @描述 游戏兑换管理
 */

public class DuiHuanMa {
	private static final String DHMNum1 = "HWQER";

	private static String inputStr = "";

	private static void DHMBuy() {

		DB.db.setGkReward7(1);
		DB.db.getNumbss()[0]++;
		DB.db.getNumbss()[1]++;
		DB.db.getNumbss()[2]++;
		DB.db.saveDB();
	}

	/**
	 * inputTitleDialog方法
	 */
	public static void inputTitleDialog() {
		final EditText inputServer = new EditText(GameMainActivity.activity);
		inputServer.setFocusable(true);
		AlertDialog.Builder builder = new AlertDialog.Builder(GameMainActivity.activity);
		builder.setTitle(R.string.record_save_dialog_title).setIcon(R.drawable.icon)
				.setView(inputServer).setNegativeButton(R.string.record_save_dialog_cancel, null);
		builder.setPositiveButton(R.string.record_save_dialog_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed so surrounding spaces do not break the exact length check.
						inputStr = inputServer.getText().toString().trim();
						if (isValidExchangeCode(inputStr) == 1) {
							GameMenuScene.duiHuanMaButton = null;
							Toast.makeText(GameMainActivity.activity, "兑换码领取成功!",
									Toast.LENGTH_LONG).show();
							DHMBuy();
						} else {
							Toast.makeText(GameMainActivity.activity, "无效的兑换码!",
									Toast.LENGTH_LONG).show();
						}
					}
				});
		builder.show();
	}

	/**
	 * Returns 1 only for DHMNum1 followed by four characters that parse to 1..2000. For example,
	 * DHMNum1 plus "0042" parses to 42 and passes, while plus "0000" or "2001" returns 0.
	 */
	private static int isValidExchangeCode(String exchangeCode) {
		int ret = 0; // 0--错误，1--正确
		int dhmnum = 0;
		try {
			// Input shorter than four characters, or with a non-numeric tail, throws here and is
			// rejected.
			dhmnum = Integer.parseInt(exchangeCode.substring(exchangeCode.length() - 4,
					exchangeCode.length())); // 获取后4位数字
		} catch (Exception e) {
			return ret;
		}

		Log.e("dhmnum", dhmnum + "");
		Log.e("dhmnum1", exchangeCode.indexOf(DHMNum1) + "");
		if (exchangeCode.length() == DHMNum1.length() + 4 && exchangeCode.indexOf(DHMNum1) == 0) {
			if (dhmnum > 0 && dhmnum <= 2000) {
				ret = 1;
			}
		}
		return ret;
	}
}
