/*
 * Runs one charge request under Robolectric with no assertions, so the outcome shows only in the
 * bridge stub's log.
 */
package com.stone.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the game's part: its activity starts the module, then Lua asks for a charge point (-DchargePoint, default -1).
@RunWith(RobolectricTestRunner.class)
public class ChargeExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Cocos2dxHelper.init(activity);
		Charge.chargeInit(activity);
		Charge.doPay(Integer.getInteger("chargePoint", -1), 1);
		// Delivers the SDK's queued answer; without this, nothing reaches the Lua bridge before
		// the test returns.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
