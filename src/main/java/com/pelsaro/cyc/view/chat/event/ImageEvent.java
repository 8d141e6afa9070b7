/*
 * An event object that carries one int flag, set at construction and read back through getFlag.
 */
package com.pelsaro.cyc.view.chat.event;

public class ImageEvent {
	private int mFlag;

	public ImageEvent(int mFlag) {
		super();
		this.mFlag = mFlag;
	}

	public int getFlag(){
		return mFlag;
	}

	
}
