package com.zalvetro.control;

/**
 * PS.java
 * @描述 玩家设置：音乐、音效开关
 */
public class PS {
	public static boolean IS_SoundMU = true, IS_SoundAU = true;
}
