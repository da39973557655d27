// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.user.impl.wx;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.ysdk.api.YSDKApi;

/**
 * WeChat answers a sign-in by starting the app's wxapi.WXEntryActivity; this hands its intent to
 * YSDK and closes.
 */
public class YSDKWXEntryActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		YSDKApi.handleIntent(getIntent());
		finish();
	}
}
