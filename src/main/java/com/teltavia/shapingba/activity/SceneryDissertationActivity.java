package com.teltavia.shapingba.activity;

/**
 * 专题详情
 */
public class SceneryDissertationActivity extends ScenerySpotsActivity {

}
