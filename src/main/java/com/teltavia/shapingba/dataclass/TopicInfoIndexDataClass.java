package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 获取话题首面的
 * 
 *
 */
public class TopicInfoIndexDataClass extends DataClass{

    /**
     * This class is Serializable but declares no serialVersionUID. The JVM derives one from the
     * class shape, so adding or removing a field breaks reading older serialized copies with
     * InvalidClassException.
     */
    public static class TopicDataInfo implements Serializable {

        @Expose
        public String id;//    (是)    唯一主键
        @Expose
        public String name;//    (是)    名称
        @Expose
        public String recommendImageUrl;//    (是)    当前页面推荐时的图片
        @Expose
        public String listImageUrl;//    (是)    列表页展示图上的图片
        /**
         * createTime is a long timestamp carried as a string and needs Long.parseLong before date
         * use.
         */
        @Expose
        public String createTime;//    (否)    创建时间戳long型
        @Expose
        public String createTimeStr;//    (否)    创建时间
        @Expose
        public String creator;//    (否)    创建人
        @Expose
        public String title;// (是) 标题,分享用
        @Expose
        public String commentType;// (是) 评论类型 NO_COMMENT 非评论 COMMENT 评论
        @Expose
        public String topImageUrl;// (是)    置顶图片
        @Expose
        public String detailViewType;// (是)    详情页样式 URL 详情跳转独立链接 PARAM 详情通过参数跳转动态页面
        @Expose
        public String shareUrl;//     (是)    分享链接
        @Expose
        public String synopsis;//  (否)    摘要
        /**
         * replyCount is a string, so it must be parsed before counting.
         */
        @Expose
        public String replyCount;//  (否)    目前的评论数量
        @Expose
        public String url;//    (是)    访问链接
        @Expose
        public String sourceType;//   (是)    来源

    }
    @Expose
    public TopicDataInfo data;

}
