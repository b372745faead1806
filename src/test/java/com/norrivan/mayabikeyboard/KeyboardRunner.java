/*
 * Runs under Robolectric as a test, so the keyboard can be driven from the command line through
 * the keys property. Each match of the pattern is one press. The editor's text, and any
 * candidates, are printed to standard output rather than asserted.
 */
package com.norrivan.mayabikeyboard;

import android.text.InputType;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: presses the keys given in -Dkeys on NorrivanIME and prints the editor's text.
 * A plain character presses its own key, {N} the key with code N, {long N} long-presses the key
 * with code N on the current keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRunner {
    @Test
    public void run() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // The braced form is tried first, so "{-5}" is one press with code -5. Any other single
        // character, including a lone brace, is pressed as itself.
        Matcher m = Pattern.compile("\\{(long )?(-?\\d+)\\}|.").matcher(System.getProperty("keys", ""));
        while (m.find()) {
            // Group 2 is set only for braced forms, and group 1 only when "long " was written.
            if (m.group(2) == null) {
                host.press(m.group().charAt(0));
            } else if (m.group(1) == null) {
                host.press(Integer.parseInt(m.group(2)));
            } else {
                host.longPress(Integer.parseInt(m.group(2)));
            }
        }
        System.out.println("editor: " + host.text());
        ViewGroup candidates = host.ime.mCandidateView;
        // The candidates line is printed only when the strip holds words.
        if (candidates.getChildCount() > 0) {
            StringBuilder words = new StringBuilder();
            for (int i = 0; i < candidates.getChildCount(); i++) {
                words.append(' ').append(((TextView) candidates.getChildAt(i)).getText());
            }
            System.out.println("candidates:" + words);
        }
    }
}
