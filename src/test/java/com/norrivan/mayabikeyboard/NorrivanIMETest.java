/*
 * Drives NorrivanIME through ImeHost and checks the editor's text. The tests cover how Android
 * finds the service, Bangla and English typing, delete, shift, the keyboard switches, long
 * presses, the phone layout, use_font, both candidate strips and the stamp dialog. Every test
 * builds a fresh host on a new EditText.
 */
package com.norrivan.mayabikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NorrivanIMETest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void androidFindsAndShowsTheKeyboard() throws Exception {
        // Resolves the service as the system lists input methods, from the manifest's intent
        // filter and meta data, then checks the settings activity named there.
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE);
        InputMethodInfo info = new InputMethodInfo(app,
                app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA).get(0));
        assertEquals(NorrivanIME.class.getName(), info.getServiceName());
        assertEquals(NorrivanIMESettings.class.getName(), info.getSettingsActivity());

        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // A window token shows the input view was attached to the shown window.
        assertNotNull(host.view().getWindowToken());
        assertNotNull(host.key('q'));
        assertNotNull(host.key(SoftKeyboardView.KEYCODE_MODE_BANGLA));
    }

    @Test
    public void banglaTyping() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // Each space ends a word: "ami" composes আমি, and the space commits it before itself.
        host.type("ami bangla");
        assertEquals("আমি বাংলা", host.text());
        host.type(" ");
        assertEquals("আমি বাংলা ", host.text());
    }

    @Test
    public void deleteTakesTheLastLetterThenTheEditorsText() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // After "a " the first word is committed. Delete then takes "i" from "ami". Of the next
        // three presses, two empty the buffer and the third removes the editor's space.
        host.type("a ami");
        host.press(Keyboard.KEYCODE_DELETE);
        assertEquals("আ আম", host.text());
        host.press(Keyboard.KEYCODE_DELETE);
        host.press(Keyboard.KEYCODE_DELETE);
        host.press(Keyboard.KEYCODE_DELETE);
        assertEquals("আ", host.text());
    }

    @Test
    public void shiftGivesOneCapital() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // Shift capitalises only the first t, so "Tat" is parsed: capital T as ট and the later t
        // as ত.
        host.press(Keyboard.KEYCODE_SHIFT);
        host.type("tat");
        assertEquals("টাত", host.text());
    }

    @Test
    public void banglaKeyAndLongShiftToggleEnglish() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // In English mode, shift gives "Ami" unconverted. The long press on shift brings Bangla
        // back, as the second word shows.
        host.press(SoftKeyboardView.KEYCODE_MODE_BANGLA);
        host.press(Keyboard.KEYCODE_SHIFT);
        host.type("ami ");
        host.longPress(Keyboard.KEYCODE_SHIFT);
        host.type("ami");
        assertEquals("Ami আমি", host.text());
    }

    @Test
    public void symbolsAndSmileyKeyboards() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        host.press(Keyboard.KEYCODE_MODE_CHANGE);
        assertNotNull(host.key('$'));
        // "7" from the symbols keyboard still composes in Bangla mode. Switching to smileys does
        // not commit it; the smiley's commitText commits it before the smiley.
        host.type("7");
        host.press(Keyboard.KEYCODE_MODE_CHANGE);
        assertNotNull(host.key('q'));
        host.press(SoftKeyboardView.KEYCODE_MODE_SMILEY);
        host.press(0);
        assertEquals("৭:-) ", host.text());
        host.press(SoftKeyboardView.KEYCODE_MODE_SMILEY);
        assertNotNull(host.key('q'));
    }

    @Test
    public void longPressesOpenOptionsAndAbout() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // The long presses open settings and show the about toast, and neither types anything.
        host.longPress(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals(NorrivanIMESettings.class.getName(),
                shadowOf(host.ime).getNextStartedActivity().getComponent().getClassName());
        host.longPress(SoftKeyboardView.KEYCODE_MODE_BANGLA);
        assertEquals(app.getString(R.string.about), ShadowToast.getTextOfLatestToast());
        assertEquals("", host.text());
    }

    @Test
    public void phoneFieldGetsPhoneKeyboardWhereLongZeroTypesPlus() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_PHONE);
        assertNotNull(host.key('#'));
        // On the phone keyboard a long press on 0 types "+", and digits go straight to the editor.
        host.longPress('0');
        host.type("12");
        assertEquals("+12", host.text());
    }

    @Test
    public void useFontRearrangesBangla() {
        // Set before the host is built, because onStartInputView reads the preference when the
        // field starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_font", true).commit();
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // The first word comes out with its e-kar moved before ক. The second has no vowel sign, so
        // it passes unchanged.
        host.type("ke ko");
        assertEquals("েক ক", host.text());
    }

    @Test
    public void banglaSuggestionReplacesTheComposingText() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // "am" composes, and the strip lists Bangla matches in dictionary order. Tapping the
        // second replaces the composing text, hides the strip and leaves the keyboard up.
        host.type("am");
        ViewGroup strip = host.ime.mCandidateView;
        assertTrue(strip.isShown());
        assertEquals("আমি", ((TextView) strip.getChildAt(0)).getText().toString());
        strip.getChildAt(1).performClick();
        assertEquals("আমার", host.text());
        assertFalse(strip.isShown());
        assertTrue(host.view().isShown());
    }

    @Test
    public void englishSuggestionsComeFromTheEnglishDictionary() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        // In English mode the first match for "th" is "the". After the tap, the space is committed
        // on its own.
        host.press(SoftKeyboardView.KEYCODE_MODE_BANGLA);
        host.type("th");
        View first = host.ime.mCandidateView.getChildAt(0);
        assertEquals("the", ((TextView) first).getText().toString());
        first.performClick();
        host.type(" ");
        assertEquals("the ", host.text());
    }

    @Test
    public void stampKeyOpensTheDialogAndATappedStampIsTyped() {
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        host.press(SoftKeyboardView.KEYCODE_MODE_SMILEY);
        host.press(SoftKeyboardView.KEYCODE_STAMP);
        // The dialog is found as the latest one shown, and the stamp's view by its text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> stamps = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(stamps, Stamps.RECENT[1], View.FIND_VIEWS_WITH_TEXT);
        stamps.get(0).performClick();
        assertEquals(Stamps.RECENT[1], host.text());
        assertFalse(dialog.isShowing());
    }
}
