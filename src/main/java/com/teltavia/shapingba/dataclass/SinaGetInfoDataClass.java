/*
 * User-info response read by Gson: nickname, display name, avatar and cover image, plus the newest
 * post as a nested StatusInfo that gives its id in three forms: id, mid and idstr.
 */
package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SinaGetInfoDataClass extends DataClass {
	@Expose
	public String screen_name;  // 用户昵称
	@Expose
	public String name;           // 友好显示名称
	@Expose
	public String profile_image_url;  // 用户头像地址（中图）
	@Expose
	public String cover_image_phone;  // 用户个人主页顶部的大图像
	@Expose
	public StatusInfo status ;  // 用户发布的最新微博信息

	public static class StatusInfo implements Serializable {

		private static final long serialVersionUID = 1L;
		@Expose
		public String id; // 微博id
		@Expose
		public String mid; // 微博mid
		@Expose
		public String idstr; // 微博idstr
	}
}
