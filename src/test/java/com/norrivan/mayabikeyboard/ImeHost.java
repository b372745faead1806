/*
 * Stands in for the system in Robolectric tests. It builds the service, binds it to a real
 * EditText's input connection, gives the window a token and shows it, so onCreateInputView and
 * onStartInputView run as they would on a device. Every press and long press drains the main
 * looper afterwards, so the editor text has settled when text() reads it.
 */
package com.norrivan.mayabikeyboard;

import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Does Android's part: creates NorrivanIME, starts it on an EditText and shows its window.
 */
final class ImeHost {
    final NorrivanIME ime;
    final EditText editor = new EditText(RuntimeEnvironment.getApplication());

    ImeHost(int inputType) {
        ime = Robolectric.buildService(NorrivanIME.class).create().get();
        editor.setInputType(inputType);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        // The window needs a token before showWindow can add it. setToken is not public, so it is
        // called by reflection with a new Binder.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        ime.showWindow(true);
        ShadowLooper.idleMainLooper();
    }

    SoftKeyboardView view() {
        return (SoftKeyboardView) ime.getInputView();
    }

    void press(int code) {
        ime.onKey(code, null);
        ShadowLooper.idleMainLooper();
    }

    void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            // Each char is passed as its code, the same code a key for that character would send.
            press(keys.charAt(i));
        }
    }

    /**
     * The key with this code on the current keyboard, or null.
     */
    Keyboard.Key key(int code) {
        // Only each key's first code is compared, and the first matching key wins.
        for (Keyboard.Key key : view().getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    void longPress(int code) {
        view().onLongPress(key(code));
        ShadowLooper.idleMainLooper();
    }

    String text() {
        return editor.getText().toString();
    }
}
