package com.zalvetro.zwdzxgs;

/**
 * MiliData.java
 * @描述 计费点价格(分)，顺序同 ExitActivity 的道具表
 */
public class MiliData {
	public static int[] prices = { 200, 400, 10, 600, 800, 1000, 1500, 2000 };

	/** 退出礼包价格 */
	public static int mPackageDPrice = prices[7];
}
