package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 违章收藏的数据
 * 
 * 
 */
public class WzSaveDataClass extends DataClass{

	@Expose
	public String sessionId;//    (是)    唯一标识, 统计用
	/**
	 * data is a plain string here, not a nested object as in the other responses.
	 */
	@Expose
	public String data;//    (是)    数据
}
