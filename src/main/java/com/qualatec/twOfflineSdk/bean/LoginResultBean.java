/*
 * Fields match the JSON keys that CallbackManager.onLoginCallBack writes: code, token, openId and
 * nickName.
 */
package com.qualatec.twOfflineSdk.bean;

/**
 * Login callback content.
 */
public class LoginResultBean {
	public int code;
	public String token;
	public String openId;
	public String nickName;
}
