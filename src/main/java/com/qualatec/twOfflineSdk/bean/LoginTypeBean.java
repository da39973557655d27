/*
 * Pairs a numeric login type with a display name. The constants QQ, WX and GUEST name types 1, 2
 * and 3.
 */
package com.qualatec.twOfflineSdk.bean;

/**
 * A login choice for loginWithoutUI.
 */
public class LoginTypeBean {
	public static final int QQ = 1;
	public static final int WX = 2;
	public static final int GUEST = 3;

	private final int type;
	private final String name;

	public LoginTypeBean(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
