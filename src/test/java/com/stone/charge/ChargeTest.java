/*
 * Drives Charge under Robolectric the way the game would and checks what each Lua function is
 * handed, read back from the bridge stub's log. Every test starts an activity and initialises the
 * helper and Charge first. Answers arrive as handler messages on the main looper, so luaReceived
 * must run after a pay call. billingPays swaps Charge's private static SDK for one that approves
 * every order and records what was asked of it.
 */
package com.stone.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.metoo.pay.metooPayApi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
	/**
	 * Grows by "goodsID payPointNum price; " for each approved order. JUnit builds a fresh
	 * instance per test, so it starts empty.
	 */
	private String paid = "";

	@Before
	public void startAsTheGameDoes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Cocos2dxHelper.init(activity);
		Charge.chargeInit(activity);
	}

	private String luaReceived() {
		// Runs the queued main-looper messages first, so the SDK's posted answer reaches the
		// bridge before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		String received = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			received += item.msg + "; ";
		}
		return received;
	}

	// The one way to a paid answer: an SDK that takes every order, set in by the tests alone.
	private void billingPays() throws Exception {
		Field metooPay = Charge.class.getDeclaredField("metooPay");
		metooPay.setAccessible(true);
		// The constructor's activity argument is unused. The override answers status "0" in place
		// of the stub's unpaid answer.
		metooPay.set(null, new metooPayApi(null) {
			@Override
			public void doPay(String payOrderId, int price, String goodsName, String goodsID, String payPointNum,
					String flag, int code, Handler handler) {
				paid += goodsID + " " + payPointNum + " " + price + "; ";
				Map<String, Object> results = new HashMap<String, Object>();
				results.put("status", "0");
				handler.obtainMessage(0, results).sendToTarget();
			}
		});
	}

	@Test
	public void payFromLuaHandsTheUnpaidAnswerToTheLuaFunction() {
		Charge.doPay(-1, 7);
		assertEquals("Lua function 7 receives: error; Lua function 7 released; ", luaReceived());
		// Drops the earlier log lines, so the next check sees only what doPay(0, 8) produces.
		ShadowLog.clear();
		Charge.doPay(0, 8);
		assertEquals("", luaReceived());
	}

	@Test
	public void paidOrderHandsSuccessToLua() throws Exception {
		billingPays();
		Charge.doPay(-1, 7);
		assertEquals("Lua function 7 receives: success; Lua function 7 released; ", luaReceived());
	}

	@Test
	public void skyPayPricesEachPayPointGroup() throws Exception {
		billingPays();
		Charge.doPay(-1, 7);
		Charge.doSkyPay(4);
		Charge.doSkyPay(6);
		luaReceived();
		assertEquals("002 2 800; 004 4 1000; 006 6 600; ", paid);
	}

	@Test
	public void emptyPayPointPaysNothing() throws Exception {
		billingPays();
		Charge.metooDopay("002", 800, "");
		luaReceived();
		assertEquals("", paid);
	}
}
