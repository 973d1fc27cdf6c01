/*
 * Link detail screen: keeps the spot screen's title handling but replaces its text body with a
 * WebView that loads the item's url.
 */
package com.teltavia.shapingba.activity;

import android.view.View;
import android.webkit.WebView;

import com.teltavia.shapingba.dataclass.SceneryContentVo;

/**
 * 外链详情：加载条目的链接
 */
public class SceneryOuterLinkActivity extends ScenerySpotsActivity {

	@Override
	protected View createContentView(SceneryContentVo sceneryContentVo) {
		WebView webView = new WebView(this);
		webView.loadUrl(sceneryContentVo.getUrl());
		return webView;
	}
}
