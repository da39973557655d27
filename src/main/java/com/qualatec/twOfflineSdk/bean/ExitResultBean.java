package com.qualatec.twOfflineSdk.bean;

/**
 * Exit callback content.
 */
public class ExitResultBean {
	public int code;
}
