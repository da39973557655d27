/*
 * Keeps one static callback per kind of SDK call, and each set method replaces the previous one.
 * Each on method builds an ordered map that starts with code, turns it into JSON with Gson, logs
 * it, and calls the callback if one is set.
 */
package com.qualatec.twOfflineSdk.callback;

import com.google.gson.Gson;
import com.qualatec.twOfflineSdk.tools.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the game's callbacks and hands each result to them as JSON. The last pay result of each
 * order is kept for queries; a paid result that finds no pay callback is kept as a dropped order
 * until checkOrder hands it over.
 */
public class CallbackManager {
	private static TwOfflineCallback initCallBack;
	private static TwOfflineCallback loginCallBack;
	private static TwOfflineCallback payCallBack;
	private static TwOfflineCallback checkOrderCallBack;
	private static TwOfflineCallback queryCallBack;
	private static TwOfflineCallback exitCallBack;

	/**
	 * Keyed by the SDK order number. A later result for the same order replaces the earlier one,
	 * so getPayResult gives the last code. Entries are only ever added.
	 */
	private static final Map<String, Map<String, Object>> payResults = new HashMap<>();
	/**
	 * Filled only by onPayCallBack and emptied only by takeDroppedOrders. A repeated 9999 result
	 * for one order is added again each time.
	 */
	private static final List<Map<String, Object>> droppedOrders = new ArrayList<>();

	public static void setInitCallBack(TwOfflineCallback callback) {
		initCallBack = callback;
	}

	public static void onInitCallBack(int code, String msg) {
		respond(initCallBack, code, result(code, "msg", msg));
	}

	public static void setLoginCallBack(TwOfflineCallback callback) {
		loginCallBack = callback;
	}

	public static void onLoginCallBack(int code, String token, String openId, String nickName) {
		respond(loginCallBack, code, result(code, "token", token, "openId", openId, "nickName", nickName));
	}

	public static void setPayCallBack(TwOfflineCallback callback) {
		payCallBack = callback;
	}

	public static void onPayCallBack(int code, String msg, String orderNum, String cpOrderNum, String price) {
		Map<String, Object> result = result(code, "msg", msg, "orderNum", orderNum, "cpOrderNum", cpOrderNum,
				"price", price);
		// Stored before the callback check, so a query sees the result even when no pay callback
		// is set.
		payResults.put(orderNum, result);
		// For example, code 9999 on order A with payCallBack null adds A's map here, and respond
		// then only logs it.
		if (payCallBack == null && code == 9999) {
			LogUtils.w("pay callback missing, order kept as dropped: " + orderNum);
			droppedOrders.add(result);
		}
		respond(payCallBack, code, result);
	}

	/**
	 * Last pay code of the order, or null for an order that has no result.
	 */
	public static Integer getPayResult(String orderNum) {
		Map<String, Object> result = payResults.get(orderNum);
		// The code was put in as an int and autoboxed, so the cast to Integer holds.
		return result == null ? null : (Integer) result.get("code");
	}

	/**
	 * Hands over the dropped orders and forgets them.
	 */
	public static List<Map<String, Object>> takeDroppedOrders() {
		// Copies before clearing, so the returned list stays intact after the shared list is
		// emptied.
		List<Map<String, Object>> orders = new ArrayList<>(droppedOrders);
		droppedOrders.clear();
		return orders;
	}

	public static void setCheckOrderCallBack(TwOfflineCallback callback) {
		checkOrderCallBack = callback;
	}

	/**
	 * orders becomes a JSON array under the "orders" key, which CheckOrderTask reads on code 6000.
	 */
	public static void onCheckOrderCallBack(int code, List<Map<String, Object>> orders) {
		respond(checkOrderCallBack, code, result(code, "orders", orders));
	}

	public static void setQueryCallBack(TwOfflineCallback callback) {
		queryCallBack = callback;
	}

	/**
	 * Query and exit results carry only the code, for example {"code":5000}, which
	 * ExitResultListener parses back out of content.
	 */
	public static void onQueryCallBack(int code) {
		respond(queryCallBack, code, result(code));
	}

	public static void setExitCallBack(TwOfflineCallback callback) {
		exitCallBack = callback;
	}

	public static void onExitCallBack(int code) {
		respond(exitCallBack, code, result(code));
	}

	/**
	 * pairs alternate key and value: result(4000, "msg", "") gives {"code":4000,"msg":""}. Keys
	 * must be Strings and the count must be even. LinkedHashMap keeps code first in the JSON.
	 */
	private static Map<String, Object> result(int code, Object... pairs) {
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("code", code);
		for (int i = 0; i < pairs.length; i += 2) {
			result.put((String) pairs[i], pairs[i + 1]);
		}
		return result;
	}

	private static void respond(TwOfflineCallback callback, int code, Map<String, Object> result) {
		// Content is built and logged even when callback is null, so every result shows up in the
		// log.
		String content = new Gson().toJson(result);
		LogUtils.i("callback " + code + ": " + content);
		// Without a callback, the log line is all that is left of the result.
		if (callback != null) {
			callback.onResponse(code, content);
		}
	}
}
