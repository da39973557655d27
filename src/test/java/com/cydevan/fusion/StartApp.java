package com.cydevan.fusion;

import com.cydevan.fusion.QualatecModule.QualaTec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * The start example, not a test: launches GameActivity, then calls the QualaTec entry points
 * given in -Dcalls as the engine would, e.g. -Dcalls="showTwMediaView 23;getNotice", idling the
 * main looper after each. The engine's stand-in prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		TestApp.start();
		System.out.println("GameActivity started: " + Globals.getActivity());
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			Method method = entryPoint(words[0], words.length - 1);
			Object[] args = new Object[words.length - 1];
			for (int i = 0; i < args.length; i++) {
				args[i] = method.getParameterTypes()[i] == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
			}
			System.out.println("engine calls " + call.trim());
			method.invoke(null, args);
			TestApp.idle();
		}
	}

	private static Method entryPoint(String name, int argCount) {
		for (Method method : QualaTec.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == argCount) {
				return method;
			}
		}
		throw new IllegalArgumentException("no QualaTec entry point " + name + " with " + argCount + " arguments");
	}
}
