/*
 * Parses native ad JSON from TwGameSDK with Gson. Only when its code equals NATIVEDATA_CODE_TRUE
 * does it pull out an image file name and a shortened text, then pass url, name, title and text to
 * native code. Any other code ends without a callback.
 */
package com.cydevan.fusion.QualatecModule;

import android.util.Log;

import com.google.gson.Gson;
import com.qualatec.twgame.Param.GameConstant;
import com.qualatec.twgame.bean.NativeData;
import com.qualatec.twgame.callback.NativeCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class NativeAdListener implements NativeCallback {

	public void resultData(String resultStr) {
		Log.d("QualaTec", "resultStr：" + resultStr);
		Gson gson = new Gson();
		NativeData nativeData = gson.fromJson(resultStr, NativeData.class);
		if (nativeData.getCode().equals(GameConstant.NATIVEDATA_CODE_TRUE)) {
			Log.d("QualaTec", "获取数据成功!");
			String url = nativeData.getImgUrl();
			String msg = nativeData.getConten();
			String title = nativeData.getTitle();
			String name = "";
			String suffixes = "jpeg|gif|jpg|png";
			// Takes the first run of word characters, a dot and an image suffix found in the URL;
			// ".../img/ad_01.png" gives "ad_01.png", and name stays empty if nothing matches.
			Pattern pat = Pattern
					.compile("[\\w]+[\\.](" + suffixes + ")");
			Matcher mc = pat.matcher(url);
			while (mc.find()) {
				String substring = mc.group();
				Log.e("substring:", substring);
				name = substring;
				break;
			}
			// Text longer than 11 characters keeps its first 9 plus "...", so a 12-character text
			// comes out as 12 characters.
			if(msg.length()>11)
			{
				msg= msg.substring(0,9)+"...";
			}
			Log.e("QualaTec", "txh-->0402结束--getNativeAdvertisingReceived() name="+name);
			QualaTec.onTwNativeAdvertisingResult(url,name,title,msg);
		}
	}
}
