/*
 * Keeps the save data in the private "db" SharedPreferences: the constructor loads each value,
 * defaulting to 0, the setters change only the in-memory copies, and saveDB writes all of them
 * back at once.
 */
package com.zalvetro.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * DB.java
 * @描述 游戏存档
 */
public class DB {
	public static DB db;

	private final SharedPreferences sp;
	private int gkReward7;
	private int exitPackage;
	private final int[] numbss = new int[3];

	public DB(Context context) {
		sp = context.getSharedPreferences("db", Context.MODE_PRIVATE);
		gkReward7 = sp.getInt("gkReward7", 0);
		exitPackage = sp.getInt("exitPackage", 0);
		for (int i = 0; i < numbss.length; i++) {
			numbss[i] = sp.getInt("numbss" + i, 0);
		}
	}

	/**
	 * saveDB方法
	 */
	public void saveDB() {
		SharedPreferences.Editor editor = sp.edit().putInt("gkReward7", gkReward7)
				.putInt("exitPackage", exitPackage);
		for (int i = 0; i < numbss.length; i++) {
			editor.putInt("numbss" + i, numbss[i]);
		}
		editor.commit();
	}

	public int getGkReward7() {
		return gkReward7;
	}

	public void setGkReward7(int gkReward7) {
		this.gkReward7 = gkReward7;
	}

	public int getExitPackage() {
		return exitPackage;
	}

	public void setExitPackage(int exitPackage) {
		this.exitPackage = exitPackage;
	}

	/**
	 * Returns the live array, not a copy, so callers change the counts in place and the next
	 * saveDB persists them.
	 */
	public int[] getNumbss() {
		return numbss;
	}
}
