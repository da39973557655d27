/*
 * Checks that starting the app through TestApp leaves Globals holding the very activity that was
 * created.
 */
package com.cydevan.fusion;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startHandsTheGameActivityToGlobals() {
		GameActivity activity = TestApp.start();
		assertSame(activity, Globals.getActivity());
	}
}
