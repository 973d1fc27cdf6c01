/*
 * Carries the parameters of the share dialog as a plain mutable bean. Every field is public and
 * also has a getter and setter that read or write it directly with no checks, so callers can use
 * either route with the same effect. Besides the link, title, summary and image used for sharing,
 * it holds ids, the praise and collect states, a toast flag and two callback names. All string
 * fields except userId start as null.
 */
package com.teltavia.shapingba.dataclass;

/**
 * 分享界面的参数
 *
 */
public class ShareDialogBean {

    public String shareUrl;                                       // 分享的链接地址
    public String shareTitle;                                      // 分享标题
    public String shareContext;                                  // 分享摘要
    public String shareImageUrl;                                // 分享图片的url
    public String newsId;                                            //  资讯id(分享使用)
    /**
     * Starts as an empty string instead of null, so reading it before any set call does not yield
     * null.
     */
    public String userId = "";
    public String informationId;
    public boolean isPraised = false;                // 点赞的状态;默认未点赞
    /**
     * A boxed Boolean, unlike isPraised, so setIsCollected(null) is accepted and getIsCollected
     * then returns null; unboxing that result into a boolean throws NullPointerException.
     */
    public Boolean isCollected = true;             // 收藏的状态;默认已收藏
    public String sourceType;
    public boolean isShowToast = false;//是否提示分享成功，默认不提示

    public String successFun;//      (是)    点赞成功时的回调函数名，不能包含特殊字符
    public String errorFun;//    (是)    点赞失败时的回调函数名，不能包含特殊字符

    /**
     * The accessor shares its name with the field, as isPraised() does; Java keeps method and
     * field names apart, so both compile.
     */
    public boolean isShowToast() {
        return isShowToast;
    }

    public void setShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
    }

    public String getErrorFun() {
        return errorFun;
    }

    public void setErrorFun(String errorFun) {
        this.errorFun = errorFun;
    }

    public String getSuccessFun() {
        return successFun;
    }

    public void setSuccessFun(String successFun) {
        this.successFun = successFun;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String sharUrl) {
        this.shareUrl = sharUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContext() {
        return shareContext;
    }

    public void setShareContext(String shareContext) {
        this.shareContext = shareContext;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean isPraised) {
        this.isPraised = isPraised;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(Boolean isCollected) {
        this.isCollected = isCollected;
    }


}
