package com.qualatec.twOfflineSdk.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CarrierManager {

	public enum CarrierType {
		CM, CU, CT
	}

	/**
	 * The carrier of the SIM, from its operator code (MCC 460 and the MNC); null for none or
	 * another.
	 */
	public static CarrierType getCarrierType(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager == null ? null : manager.getSimOperator();
		if (operator == null) {
			return null;
		}
		switch (operator) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return CarrierType.CM;
		case "46001":
		case "46006":
		case "46009":
			return CarrierType.CU;
		case "46003":
		case "46005":
		case "46011":
			return CarrierType.CT;
		default:
			return null;
		}
	}
}
