/*
 * Detail screen for one list item, titled with its name; subclasses swap the body by overriding
 * createContentView.
 */
package com.teltavia.shapingba.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teltavia.shapingba.dataclass.SceneryContentVo;

/**
 * 景点详情：标题为名称，显示简介和距离（专题、外链详情同此）
 */
public class ScenerySpotsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The starting intent must carry a SceneryContentVo under this key, or getName below
		// throws.
		SceneryContentVo sceneryContentVo = (SceneryContentVo) getIntent().getSerializableExtra("sceneryContentVo");
		setTitle(sceneryContentVo.getName());
		setContentView(createContentView(sceneryContentVo));
	}

	protected View createContentView(SceneryContentVo sceneryContentVo) {
		TextView textView = new TextView(this);
		textView.setPadding(24, 24, 24, 24);
		// For distance 0.44 the text is the synopsis, a blank line, then "0.44km".
		textView.setText(sceneryContentVo.getSynopsis() + "\n\n" + sceneryContentVo.getDistance() + "km");
		return textView;
	}
}
