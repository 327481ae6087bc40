/*
 * Maps prices to billing-point indexes and counts billing requests per index in the private "pay"
 * preferences.
 */
package com.zalvetro.zwdzxgs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * MiliTools.java
 * @描述 计费工具
 */
public class MiliTools {
	public static MiliTools mt = new MiliTools();

	/** 计费请求次数 */
	public int JDCount;

	/**
	 * 价格对应的计费点编号
	 */
	public int getSDKPrice(int price) {
		// Linear search: price 2000 gives 7, and a price absent from MiliData.prices runs past the
		// end of the array and throws.
		int i = 0;
		while (MiliData.prices[i] != price) {
			i++;
		}
		return i;
	}

	/**
	 * 保存该计费点的请求次数
	 */
	public void saveUserPayNum(int index) {
		SharedPreferences sp = GameMainActivity.activity.getSharedPreferences("pay",
				Context.MODE_PRIVATE);
		sp.edit().putInt("payNum" + index, sp.getInt("payNum" + index, 0) + 1).commit();
	}
}
