/*
 * Serializable holder for one share option: a name and an int picture value, each with a getter
 * and setter, plus an isShow flag that defaults to false.
 */
package com.teltavia.shapingba.dataclass;

import java.io.Serializable;

/**
 * 获取到分享内容
 *
 */
public class ShareItemDataClass implements Serializable {

    /**
     * The fixed serialization version keeps previously stored copies readable.
     */
    private static final long serialVersionUID = 1L;
    private String shareName;
    private int sharePicture;
    private boolean isShow = false;

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(int sharePicture) {
        this.sharePicture = sharePicture;
    }

}
