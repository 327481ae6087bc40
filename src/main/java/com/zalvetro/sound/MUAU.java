/*
 * Holds the shared constants for the audio player. These are two load-state flags, the table of
 * background music resources indexed by menu number, and the effect ids a0 to a22 that MuAuPlayer
 * uses as keys when it loads and plays sound effects.
 */
package com.zalvetro.sound;

import com.mf.lbbwz3.anzhi.R;

/**
 * MUAU.java
 * @描述 游戏音乐音效管理
 */
public class MUAU {

	/**
	 * 音效加载状态：未加载 / 已加载
	 */
	public static int DIS = 0, LOAD = 1;

	/**
	 * 背景音乐资源
	 */
	public static int[] menus = { R.raw.menu, R.raw.death };

	// 音效编号，与 MuAuPlayer.loadAudioData 中加载的资源一一对应
	public static int a0 = 0;
	public static int a1 = 1;
	public static int a2 = 2;
	public static int a3 = 3;
	public static int a4 = 4;
	public static int a5 = 5;
	public static int a6 = 6;
	public static int a7 = 7;
	public static int a8 = 8;
	public static int a9 = 9;
	public static int a10 = 10;
	public static int a11 = 11;
	public static int a12 = 12;
	public static int a13 = 13;

	public static int a14 = 14;

	public static int a15 = 15;
	public static int a16 = 16;
	public static int a17 = 17;

	public static int a18 = 18;
	public static int a19 = 19;

	public static int a20 = 20;

	public static int a21 = 21;

	/**
	 * a22 is the highest id. A new effect needs a new id here and a matching load call in
	 * MuAuPlayer.loadAudioData.
	 */
	public static int a22 = 22;
}
