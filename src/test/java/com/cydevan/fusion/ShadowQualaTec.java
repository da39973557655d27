/*
 * Robolectric shadow of QualaTec: each @Implementation method takes the place of the static method
 * of the same name, so calls meant for the game engine land in record. The list is static and
 * shared by all tests, which is why TestApp.start clears it.
 */
package com.cydevan.fusion;

import com.cydevan.fusion.QualatecModule.QualaTec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine, the native code behind QualaTec's native methods: it prints each
 * call with its arguments and records it as "name(arg, ...)".
 */
@Implements(QualaTec.class)
public class ShadowQualaTec {
	public static final List<String> calls = new ArrayList<>();

	/**
	 * Arguments are joined with ", " through StringBuilder.append, so record("f", "a", 1) stores
	 * "f(a, 1)" and a null argument appears as null.
	 */
	private static void record(String name, Object... args) {
		StringBuilder call = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			call.append(i == 0 ? "" : ", ").append(args[i]);
		}
		calls.add(call.append(')').toString());
		// Also printed, so StartApp runs show the engine's side on the console.
		System.out.println("native " + call);
	}

	@Implementation
	protected static void onTwPackageNameResult(String pkName) {
		record("onTwPackageNameResult", pkName);
	}

	@Implementation
	protected static void onMediaStateReceived(boolean canPlay) {
		record("onMediaStateReceived", canPlay);
	}

	@Implementation
	protected static void onDropOrder(String cpInfo) {
		record("onDropOrder", cpInfo);
	}

	@Implementation
	protected static void onExitResult(boolean exit) {
		record("onExitResult", exit);
	}

	@Implementation
	protected static void onTwMediaResult(String typeId) {
		record("onTwMediaResult", typeId);
	}

	@Implementation
	protected static void onTwNativeAdvertisingResult(String url, String name, String title, String msg) {
		record("onTwNativeAdvertisingResult", url, name, title, msg);
	}

	@Implementation
	protected static void onTwMediaViewResult(String state) {
		record("onTwMediaViewResult", state);
	}

	@Implementation
	protected static void onTwIsExitCUOrderMonthResult(boolean isCUOrder) {
		record("onTwIsExitCUOrderMonthResult", isCUOrder);
	}

	@Implementation
	protected static void onContentReceived(String notice) {
		record("onContentReceived", notice);
	}
}
