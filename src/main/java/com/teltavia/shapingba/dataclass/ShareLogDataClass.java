/*
 * Share-log response whose sessionId and boolean data are marked @Expose for Gson.
 */
package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

/**
 * 分享日志的
 * 
 * 
 */
public class ShareLogDataClass extends DataClass{

	@Expose
	public String sessionId;
	@Expose
	public boolean data;
}
