/*
 * Key/value pair for merchant-area and category options; its fields lack @Expose, so a Gson
 * instance that reads only exposed fields skips them.
 */
package com.teltavia.shapingba.dataclass;

import java.io.Serializable;

/**
 * 商圈地址分类以及分类
 *
 */
public class ShopRegionOrShopCategory extends DataClass {

    public static class DataListInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public String key;
        public String value;


    }

}
