/*
 * One scenery list entry. It has no setters, so its fields are filled reflectively, and being
 * Serializable it travels in the "sceneryContentVo" intent extra.
 */
package com.teltavia.shapingba.dataclass;

import java.io.Serializable;

/**
 * 风景区列表条目
 */
public class SceneryContentVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String synopsis;
	private double distance;//距离，单位km
	private int detailViewType;//10:景点，11:专题，3:外链
	private String url;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public double getDistance() {
		return distance;
	}

	public int getDetailViewType() {
		return detailViewType;
	}

	public String getUrl() {
		// Loaded by the WebView of SceneryOuterLinkActivity.
		return url;
	}
}
