/*
 * Runs the game under Robolectric through Start.launch, enters exchange codes through the menu
 * dialog and reads the resulting toast, and presses back to reach the exit offer, checking what is
 * billed, saved and shown. GameInterface and MyMiMi record each request and answer according to
 * their static paid flags.
 */
package com.zalvetro.zwdzxgs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;

import cn.cmgame.billing.api.GameInterface;

import com.anzhi.sdk.middle.single.manage.AnzhiSDKExceptionHandler;
import com.mf.lbbwz3.anzhi.R;
import com.zalvetro.db.DB;
import com.zalvetro.scenes.GameMenuScene;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
	private ActivityController<GameMainActivity> game;

	@After
	public void end() {
		game.pause().stop().destroy();
		// Both statics persist across tests, so each is put back to its default.
		GameMainActivity.akNum = 1;
		GameInterface.paid = false;
	}

	@Test
	public void startRunsApplicationAndShowsMenu() {
		game = Start.launch();
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AnzhiSDKExceptionHandler);
		assertSame(game.get(), GameMainActivity.activity);
		GameMenuScene menu = (GameMenuScene) GameMenuScene.duiHuanMaButton.getParent();
		assertSame(menu.getParent(), game.get().findViewById(android.R.id.content));
	}

	private String exchange(String code) {
		GameMenuScene.duiHuanMaButton.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets work posted to the main thread run so that the result toast exists before it is
		// read.
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void goodCodeGivesSavedItemsAndDropsButton() {
		game = Start.launch();
		GameMenuScene menu = (GameMenuScene) GameMenuScene.duiHuanMaButton.getParent();
		assertEquals("兑换码领取成功!", exchange("HWQER0001"));
		// One valid code adds 1 to each of the three counts, taking them from 0 to 1, and the
		// fresh DB below shows it was saved.
		assertArrayEquals(new int[] { 1, 1, 1 }, DB.db.getNumbss());
		DB saved = new DB(game.get());
		assertEquals(1, saved.getGkReward7());
		assertArrayEquals(new int[] { 1, 1, 1 }, saved.getNumbss());
		assertNull(GameMenuScene.duiHuanMaButton);
		// Removal waits for this focus change, so the menu keeps its button until then.
		game.windowFocusChanged(true); // the host's part as the dialog closes
		assertEquals(0, menu.getChildCount());
	}

	@Test
	public void refusedCodesChangeNothing() {
		game = Start.launch();
		for (String code : new String[] { "", "HWQER0000", "HWQER2001", "HWQEX0001", "HWQER00001" }) {
			assertEquals(code, "无效的兑换码!", exchange(code));
		}
		// A DB read afresh from the preferences shows that no rejected code saved anything.
		assertArrayEquals(new int[3], new DB(game.get()).getNumbss());
		assertEquals(0, DB.db.getGkReward7());
		assertNotNull(GameMenuScene.duiHuanMaButton);
	}

	private AlertDialog back() {
		game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void exitPackageBilledByChinaMobile() {
		game = Start.launch();
		AlertDialog offer = back();
		assertTrue(offer.findViewById(R.id.btn_exit) instanceof ImageButton);
		offer.findViewById(R.id.btn_lingqu).performClick();
		// With the default SIM the provider stays PROVIDER_YIDONG, so the package goes through
		// GameInterface.doBilling, and an unpaid answer grants nothing.
		assertEquals("010", GameInterface.lastBillingIndex);
		assertEquals(0, DB.db.getExitPackage());
		assertArrayEquals(new int[3], DB.db.getNumbss());
		GameInterface.paid = true;
		offer.findViewById(R.id.btn_lingqu).performClick();
		DB saved = new DB(game.get());
		assertEquals(1, saved.getExitPackage());
		// Once paid, the package sets exitPackage to 1 and raises each count from 0 to 3.
		assertArrayEquals(new int[] { 3, 3, 3 }, saved.getNumbss());
		// Both clicks counted as requests under index 7, where MiliData.prices holds the package
		// price 2000.
		assertEquals(2, game.get().getSharedPreferences("pay", Context.MODE_PRIVATE)
				.getInt("payNum7", 0));
		AlertDialog ask = back();
		assertEquals("是否确认退出", shadowOf(ask).getTitle());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(game.get().isFinishing());
	}

	@Test
	public void exitPackageOnChinaTelecomGoesToMili() {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// 46003 switches ProviderData to PROVIDER_DIANXIN, which sends the package to MyMiMi at
		// price 2000 instead.
		shadowOf(tm).setSimOperator("46003");
		game = Start.launch();
		back().findViewById(R.id.btn_lingqu).performClick();
		assertEquals(MiliData.mPackageDPrice + " 秒杀大礼包", MyMiMi.lastRequest);
	}

	@Test
	public void akNumZeroHandsExitToAnzhi() {
		// With akNum at 0 the back key leaves the exit to MidManage.exitGame, which finishes the
		// activity.
		GameMainActivity.akNum = 0;
		game = Start.launch();
		back();
		assertTrue(game.get().isFinishing());
	}
}
