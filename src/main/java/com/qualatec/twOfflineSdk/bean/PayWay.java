package com.qualatec.twOfflineSdk.bean;

/**
 * One way to pay for goods, as the pay config gives it.
 */
public class PayWay {
	private String id;
	private String name;
	private String realPrice;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRealPrice() {
		return realPrice;
	}
}
