// Stand-in for the billing SDK, which can't be had here: it takes no payment and answers every order unpaid.
package com.metoo.pay;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class metooPayApi {
	public metooPayApi(Activity activity) {
	}

	public String makePayOrderId(String goodsID) {
		return goodsID + System.nanoTime();
	}

	public void doPay(String payOrderId, int price, String goodsName, String goodsID, String payPointNum,
			String flag, int code, Handler handler) {
		Map<String, Object> results = new HashMap<String, Object>();
		results.put("status", "1");
		results.put("error_no", "unpaid");
		handler.obtainMessage(0, results).sendToTarget();
	}
}
