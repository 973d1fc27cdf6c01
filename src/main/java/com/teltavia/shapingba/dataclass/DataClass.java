package com.teltavia.shapingba.dataclass;

/**
 * 接口返回数据的基类
 */
public class DataClass {

}
