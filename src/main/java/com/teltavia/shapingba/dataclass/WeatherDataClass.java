/*
 * Weather response: data holds the city and the maximum, minimum and current temperatures as
 * strings, plus an icon URL. code and message lack @Expose, so a Gson instance that reads only
 * exposed fields leaves them at 0 and null.
 */
package com.teltavia.shapingba.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 天气数据class
 * 
 * 
 */
public class WeatherDataClass extends DataClass {

	public static class WeatherInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		@Expose
		public String cityName;
		@Expose
		public String tmpMax;
		@Expose
		public String tmpMin;
		@Expose
		public String tmpNow;
		@Expose
		public String conditionIconUrl;

	}

	@Expose
	public WeatherInfo data;
	@Expose
	public String sessionId;
	public int code;
	public String message;
}
