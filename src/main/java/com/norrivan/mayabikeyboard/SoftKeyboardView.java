/*
 * Extends the platform KeyboardView so that some long presses send custom key codes to the
 * registered action listener instead of opening the default popup.
 */
package com.norrivan.mayabikeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.List;

public class SoftKeyboardView extends KeyboardView {
	static final boolean DEBUG_AUTO_PLAY = false;
	private Keyboard.Key[] mAsciiKeys = new Keyboard.Key[256];
	private String mStringToPlay;
	private int mStringIndex;
	private boolean mPlaying;
	private boolean mDownDelivered;
	private static final int MSG_TOUCH_DOWN = 1;
	private static final int MSG_TOUCH_UP = 2;
	/**
	 * These codes are negative so they cannot clash with character codes; onLongPress passes them
	 * to onKey as if a key had been tapped.
	 */
	static final int KEYCODE_OPTIONS = -100;
	static final int KEYCODE_MODE_BANGLA = -101; 
	static final int KEYCODE_MODE_SMILEY = -102; 
	static final int KEYCODE_ABOUT = -103; 
	static final int KEYCODE_STAMP = -104;
	private Keyboard mPhoneKeyboard;
    
    public SoftKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Pass the same Keyboard instance that is later given to setKeyboard, because onLongPress
     * compares them by reference to decide whether '0' types '+'.
     */
    public void setPhoneKeyboard(Keyboard phoneKeyboard) {
    	mPhoneKeyboard = phoneKeyboard;
    }

    Handler mHandler2;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Builds a lookup from character code to key. Only keys whose first code is 0 to 255 are
     * stored, so negative function codes such as KEYCODE_OPTIONS are skipped. When two keys share
     * a code, the later one wins.
     */
    private void findKeys() {
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (int i = 0; i < keys.size(); i++) {
            int code = keys.get(i).codes[0];
            if (code < 0 || code > 255) continue;
            mAsciiKeys[code] = keys.get(i);
        }
    }

    void startPlaying(String s) {

    }

    /**
     * Mode change sends KEYCODE_OPTIONS, shift sends KEYCODE_MODE_BANGLA and redraws, '0' on the
     * phone keyboard types '+', and the Bangla key sends KEYCODE_ABOUT. Returning true marks these
     * as handled. Any other key falls through to the default popup.
     */
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // Override the standard long press keys
        if (popupKey.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
        } else if (popupKey.codes[0] == Keyboard.KEYCODE_SHIFT) {
        	getOnKeyboardActionListener().onKey(KEYCODE_MODE_BANGLA, null);
            invalidate();
        } else if ((popupKey.codes[0] == '0') &&
        		(getKeyboard() == mPhoneKeyboard)) {
        	getOnKeyboardActionListener().onKey('+', null);
        } else if (popupKey.codes[0] == KEYCODE_MODE_BANGLA) {
        	getOnKeyboardActionListener().onKey(KEYCODE_ABOUT, null);
        } else { 
        	return super.onLongPress(popupKey);
        }
        return true;
    }

    @Override
    public void setKeyboard(Keyboard k) {
        super.setKeyboard(k);
    }
}
