package com.qualatec.twgame.bean;

/**
 * A native ad as NativeCallback hands it over; code is GameConstant.NATIVEDATA_CODE_TRUE when
 * there is one.
 */
public class NativeData {
	private String code;
	private String imgUrl;
	private String conten;
	private String title;

	public String getCode() {
		return code;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getConten() {
		return conten;
	}

	public String getTitle() {
		return title;
	}
}
