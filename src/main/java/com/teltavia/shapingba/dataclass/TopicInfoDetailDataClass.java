/*
 * Topic-detail response: sessionId plus data holding content, name, type and imageUrls, which is
 * one string rather than a list. The nested class does not implement Serializable.
 */
package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 获取话题详情的数据
 * 
 *
 */
public class TopicInfoDetailDataClass extends DataClass{

	@Expose
	public String sessionId;//    (是)    唯一标识, 统计用
	@Expose
	public TopicInfoDetailDataInfo data;//    (是)    数据

	public static class TopicInfoDetailDataInfo{
		@Expose
		public String content;
		@Expose
		public String imageUrls;
		@Expose
		public String name;
		@Expose
		public String types;// 图文或视频
	}
}
