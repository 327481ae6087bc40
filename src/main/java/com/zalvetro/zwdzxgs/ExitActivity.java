/*
 * Handles leaving the game, with behaviour chosen by GameMainActivity.akNum and the stored
 * exit-package flag. When akNum is zero, the exit is handed to midManage.exitGame. Otherwise an
 * unclaimed package brings up a custom dialog offering quit or purchase, and a claimed one brings
 * up a plain yes/no confirmation. Purchases go through one of two billing paths, and a success on
 * either reaches paySucc. paySucc marks the package claimed and adds three to each of the first
 * three counters.
 */
package com.zalvetro.zwdzxgs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import cn.cmgame.billing.api.GameInterface;

import com.zalvetro.db.DB;
import com.mf.lbbwz3.anzhi.R;

import newapplication.MyMiMi;
import newapplication.PaybackMili;

import org.ci.lqap;

public class ExitActivity {

	/**
	 * Only result 1 counts as success; other results are ignored.
	 */
	private static PaybackMili miliCallBack = new PaybackMili() {
		@Override
		public void onResult(int resu) {
			if (resu == 1) {
				paySucc();
			}
		}
	};

	public static void exit(final Activity activity) {
		showExitGameAlert(activity);
	}

	private static void showExitGameAlert(final Activity activity) {
		if (GameMainActivity.akNum != 0) {
			if (DB.db.getExitPackage() == 0) {
				AlertDialog dlg = new AlertDialog.Builder(activity).create();
				dlg.setView(activity.getCurrentFocus(), 0, 0, 0, 0);
				dlg.show();
				Window window = dlg.getWindow();
				window.setContentView(R.layout.layout_exit);
				ImageButton button_exit = window.findViewById(R.id.btn_exit);
				button_exit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.finish();
						// Calling System.exit after finish ends the whole process rather than only
						// closing the activity.
						System.exit(0);

					}
				});
				ImageButton button_lingqu = window.findViewById(R.id.btn_lingqu);
				button_lingqu.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The two listed providers, and any case where zxstate is false, use
						// MyMiMi with miliCallBack; otherwise GameInterface billing reports to
						// payCallback.
						if (ProviderData.PROVIDER == ProviderData.PROVIDER_DIANXIN
								|| ProviderData.PROVIDER == ProviderData.PROVIDER_LIANTONG) {
							// 电信/联通
							MyMiMi.theNewApiforModel(MiliData.mPackageDPrice, getJdName(),
									activity, activity, miliCallBack);
						} else if (GameMainActivity.zxstate) {
							// 非电信/联通
							MiliTools.mt.JDCount++;
							// Purchase count and price are recorded before billing starts, so they
							// change even if the payment later fails.
							MiliTools.mt.saveUserPayNum(MiliTools.mt
									.getSDKPrice(MiliData.mPackageDPrice));
							String jdNum = getJdNum();
							lqap.cc();
							GameInterface.doBilling(activity, 2, jdNum, null, payCallback);
						} else {
							MyMiMi.theNewApiforModel(MiliData.mPackageDPrice, getJdName(),
									activity, activity, miliCallBack);
						}

					}
				});

			} else {
				new AlertDialog.Builder(activity).setTitle("是否确认退出")
						.setPositiveButton("是", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int i) {
								activity.finish();
								System.exit(0);
							}
						}).setNegativeButton("否", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int i) {
							}
						}).show();

			}
		} else {
			GameMainActivity.activity.midManage.exitGame(activity);
		}
	}

	private static String getJdName() {
		String[] productName = { "游戏币1000", "满血复活", "新手礼包", "加速剂", "冰冻", "超级大礼包", "土豪大礼包",
				"秒杀大礼包" };
		// The index from getSDKPrice picks the product name and must be 0..7 to stay inside the
		// eight entries.
		return productName[MiliTools.mt.getSDKPrice(MiliData.mPackageDPrice)];
	}

	private static String getJdNum() {
		String[] productJdNum = { "009", "008", "003", "004", "005", "006", "007", "010" };
		// Uses the same index as getJdName, so names and codes pair by position; for example,
		// index 2 gives the third name with code "003".
		return productJdNum[MiliTools.mt.getSDKPrice(MiliData.mPackageDPrice)];
	}

	public static void paySucc() {
		// Setting the flag to 1 makes later exits show the plain confirmation instead of the
		// purchase offer.
		DB.db.setExitPackage(1);
		DB.db.getNumbss()[0] += 3;
		DB.db.getNumbss()[1] += 3;
		DB.db.getNumbss()[2] += 3;
		DB.db.saveDB();
	}

	private static GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			lqap.dd(resultCode, billingIndex);
			switch (resultCode) {
			case 1: // 计费成功
				paySucc();

				break;
			default:
				break;
			}

		}

	};

}
