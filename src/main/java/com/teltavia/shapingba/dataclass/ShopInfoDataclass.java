/*
 * Models a merchant-list response: data wraps dataList, which holds one ShopInfoDataInfo per
 * merchant with its id, name, images, links, counts and share fields. Every field carries @Expose,
 * so a Gson instance that excludes unannotated fields still fills them. Both nested classes are
 * Serializable with a fixed version, so an entry can be passed along whole.
 */
package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商户信息
 */
public class ShopInfoDataclass extends DataClass{

    @Expose
    public ShopInfoData data;

    public static class ShopInfoData implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Declared as ArrayList, which is Serializable, so the list serializes with its holder; it
         * stays null when the response omits it.
         */
        @Expose
        public ArrayList<ShopInfoDataInfo> dataList;
    }


    public static class ShopInfoDataInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        @Expose
        public String id;                    //    (是)    商户ID
        @Expose
        public String name;                  //   (是)    商户名称
        @Expose
        public String coverImg;                //    (是)    封面图链接
        @Expose
        public String label;                    //  (否)    标签
        @Expose
        public String synopsis;                  //  (是)    介绍
        @Expose
        public String url;                      //  (是)    详情链接
        /**
         * Counts and distance arrive as strings and must be parsed before any arithmetic.
         */
        @Expose
        public String collectCount;
        @Expose
        public String address;
        @Expose
        public String distance;//添加距离
        @Expose
        public String replyCount;
        @Expose
        public String commentType;//评论类型
        @Expose
        public String topType;// (是)    置顶方式 PLUGIN_TOP 插件置顶  ALL_TOP 全局置顶
        @Expose
        public String title;//分享用的，标题
        @Expose
        public String detailViewType;//(是)    详情页样式 URL 详情跳转独立链接 PARAM 详情通过参数跳转动态页面
        @Expose
        public String shareUrl;//     (是)    分享链接
        @Expose
        public String sourceType;

    }



}
