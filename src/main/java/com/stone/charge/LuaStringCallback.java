/*
 * Passes a result string to a Lua function through the Cocos2d-x bridge, then releases that
 * function reference, so each reference serves one call.
 */
package com.stone.charge;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

final class LuaStringCallback implements Runnable {
	private final String str;
	private final int luaFunc;

	LuaStringCallback(String str, int luaFunc) {
		this.str = str;
		this.luaFunc = luaFunc;
	}

	@Override
	public void run() {
		Log.e("Charge", "\u93c0\ue219\u7caf\u7f01\u64b4\u7049:" + this.str);
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(this.luaFunc,
				this.str);
		Cocos2dxLuaJavaBridge.releaseLuaFunction(this.luaFunc);
	}
}
