/*
 * Adapter that renders each SceneryContentVo of a caller-owned list as a row inflated from
 * layoutId, showing its name and distance.
 */
package com.teltavia.shapingba.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltavia.shapingba.R;
import com.teltavia.shapingba.dataclass.SceneryContentVo;

import java.util.List;

/**
 * 风景区列表适配器
 */
public class SceneryContentAdaper extends BaseAdapter {

	private final Context context;
	private final List<SceneryContentVo> sceneryContentVos;
	/**
	 * The layout must contain TextViews with ids scenery_item_name and scenery_item_distance, or
	 * getView fails.
	 */
	private final int layoutId;

	public SceneryContentAdaper(Context context, List<SceneryContentVo> sceneryContentVos, int layoutId) {
		this.context = context;
		this.sceneryContentVos = sceneryContentVos;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		return sceneryContentVos.size();
	}

	@Override
	public Object getItem(int position) {
		return sceneryContentVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an item's id shifts when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation; both fields are rewritten below, so no old values show
		// through.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		SceneryContentVo sceneryContentVo = sceneryContentVos.get(position);
		((TextView) convertView.findViewById(R.id.scenery_item_name)).setText(sceneryContentVo.getName());
		((TextView) convertView.findViewById(R.id.scenery_item_distance)).setText(sceneryContentVo.getDistance() + "km");
		return convertView;
	}
}
