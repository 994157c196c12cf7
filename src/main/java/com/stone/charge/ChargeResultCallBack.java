/*
 * Declares one hook, payResult, which receives a payment's outcome as a string.
 */
package com.stone.charge;

public interface ChargeResultCallBack {
	void payResult(String result);
}
