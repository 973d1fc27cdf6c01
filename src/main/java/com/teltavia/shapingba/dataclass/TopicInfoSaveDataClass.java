package com.teltavia.shapingba.dataclass;

/**
 * 保存话题的数据
 * 
 *
 */
public class TopicInfoSaveDataClass extends DataClass{

}
