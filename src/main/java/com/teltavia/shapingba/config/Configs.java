/*
 * Static request settings; the server property is read once, when this class loads, so it must be
 * set before first use.
 */
package com.teltavia.shapingba.config;

/**
 * 配置
 */
public class Configs {

	public static String appId = "shapingba";

	// 接口地址，系统属性configs.server可指向别的服务器
	public static String server = System.getProperty("configs.server", "https://api.travel-guide.example/");

	// 默认位置，列表的距离由此算起
	public static String lat = "29.5411";
	public static String lng = "106.4544";
}
