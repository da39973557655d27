package com.qualatec.twOfflineSdk.tools;

import android.content.Context;
import android.util.Xml;

import com.google.gson.Gson;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class Tools {

	public static Object ToObject(String json, Class<?> cls) {
		return new Gson().fromJson(json, cls);
	}

	/**
	 * Reads value of the first {@code <param name=".." value=".."/>} with the given name from an
	 * asset file; "" when the file or the name is missing.
	 */
	public static String getValueFromAssetsByParamName(Context context, String fileName, String paramName) {
		try (InputStream in = context.getAssets().open(fileName)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "param".equals(parser.getName())
						&& paramName.equals(parser.getAttributeValue(null, "name"))) {
					return parser.getAttributeValue(null, "value");
				}
			}
		} catch (Exception e) {
			LogUtils.w("read " + fileName + " failed: " + e.getMessage());
		}
		return "";
	}
}
