package com.qualatec.twOfflineSdk.bean;

import java.util.List;

/**
 * A pay point of the pay config and the ways it can be paid.
 */
public class Goods {
	private String id;
	private List<PayWay> payWays;

	public String getId() {
		return id;
	}

	public List<PayWay> getPayWays() {
		return payWays;
	}

	public PayWay getPayWay(String payType) {
		for (PayWay payWay : payWays) {
			if (payWay.getId().equals(payType)) {
				return payWay;
			}
		}
		return null;
	}
}
