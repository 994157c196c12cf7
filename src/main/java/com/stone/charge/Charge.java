/*
 * Starts an in-app purchase for Lua and reports back "success" or "error". doPay, on the UI
 * thread, installs the shared static callBack and calls doSkyPay, which prices the item and posts
 * it to doPayHandler; that handler calls metooDopay, whose payment reports to metooPayHandler,
 * which calls callBack. chargeInit must run first to create metooPay.
 */
package com.stone.charge;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.metoo.pay.metooPayApi;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Charge {
	private static metooPayApi metooPay;
	private static final String TAG = "Charge";
	private static Handler doPayHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			@SuppressWarnings("unchecked")
			Map<String, Object> results = (Map<String, Object>) msg.obj;
			// Reads back the three entries doSkyPay puts, so these keys must stay in step with it.
			String goods_id = (String) results.get("goodsID");
			int price = (Integer) results.get("price");
			String payPointNum = (String) results.get("payPointNum");
			switch (msg.what) {
			case 0:
				metooDopay(goods_id, price, payPointNum);
				break;

			default:
				break;
			}
		}
	};

	private static Handler metooPayHandler = new Handler() {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			Map<String, Object> results = (Map<String, Object>) msg.obj;
			Log.i(TAG, "what:" + msg.what);
			Log.i(TAG, "results:" + results.toString());
			switch (msg.what) {
			case 0:
				String status = (String) results.get("status");
				// A status of "0" is the only outcome reported as "success"; any other value,
				// including a missing one, is reported as "error".
				if ("0".equals(status)) {
					Log.e(TAG, "\u93c0\ue219\u7caf\u93b4\u612c\u59db");
					callBack.payResult("success");
				} else {
					String error_no = (String) results.get("error_no");
					System.out.println("\u93c0\ue219\u7caf\u6fb6\u8fab\u89e6err:" + error_no);
					callBack.payResult("error");
				}
				break;
			default:
				break;
			}
		}
	};
	public static ChargeResultCallBack callBack;

	public static void chargeInit(Activity activity) {
		metooPay = new metooPayApi(activity);
	}

	/**
	 * Prefixes "00" to the id, so VITALITY (2) gives goods id "002", pay point "2" and the default
	 * price 800, while HZLD (10) gives "0010" at price 1000.
	 */
	public static void doSkyPay(int luaID) {
		String goodsID = "00" + luaID;
		String payPointNum = luaID + "";
		int price = 800;
		switch (luaID) {
		case C.CHA_ZDPP:
		case C.HZLD:
		case C.LOCK_LUCK:
		case C.LOCK_MAP:
			price = 1000;
			break;
		case C.CHA_RLPP:
		case C.CHA_DSPP:
		case C.YSS:
		case C.RESURGENCE:
		case C.LOTTERY:
			price = 600;
			break;
		default:
			price = 800;
			break;
		}
		Map<String, Object> results = new HashMap<String, Object>();
		Message msg = new Message();
		msg.what = 0;
		results.put("goodsID", goodsID);
		results.put("price", price);
		results.put("payPointNum", payPointNum);
		msg.obj = results;
		doPayHandler.sendMessage(msg);
	}

	public static void metooDopay(String goodsID,int price,String payPointNum) {
		Log.e(TAG, "metooDopay");
		String payOrderId = metooPay.makePayOrderId(goodsID);
		// doSkyPay never passes an empty pay point, so on that path the payment always starts.
		if(payPointNum.length() != 0){
			metooPay.doPay(payOrderId, price, "\u7f07\u5a44\u7de4\u7f07\u5a42\u5e53\u935d\ue044\u52b9", goodsID, payPointNum,"true", 52, metooPayHandler);
		}
	}

	public static void doPay(int chargePoint, int luaFunc) {
		Cocos2dxHelper.getActivity().runOnUiThread(
				new Runnable() {
					@Override
					public void run() {

						// Only -1 starts a purchase, always of VITALITY; the callBack set here
						// replaces any earlier one, so only the latest caller's Lua function gets
						// the result.
						switch (chargePoint) {
						case -1:
							callBack = new ChargeResultCallBack() {
								@Override
								public void payResult(String result) {
									new LuaStringCallback(result, luaFunc)
											.run();
								}
							};
							doSkyPay(C.VITALITY);
							break;
						case 0:
							break;
						default:
							break;
						}

					}

				});
	}

}
