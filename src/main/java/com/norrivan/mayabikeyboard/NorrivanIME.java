/*
 * Turns key presses into editor text. onKey sends each code to a keyboard switch, deletion, the
 * stamp dialog, settings, the about toast, or handleCharacter. Letters, and in Bangla mode the
 * signs EtoBParser reads, collect in mComposingEnglish. updateComposing converts the whole buffer
 * again on every change, sets the result as the editor's composing text and refills the candidate
 * strip from the current mode's dictionary. Other characters, mode switches, tapped candidates and
 * new fields commit or clear both buffers together, so they always describe the same word.
 * updateCandidates writes into mCandidateView, so it relies on onCreateCandidatesView having run
 * first.
 */
package com.norrivan.mayabikeyboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The keyboard service. In Bangla mode the typed English letters are the composing text, shown in
 * the editor as the Bangla that EtoBParser makes of them.
 */
public class NorrivanIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * The signs and digits that EtoBParser reads; every other sign ends the composing text.
     */
    private static final String PARSED_SIGNS = ".,:^/$`0123456789";

    private SoftKeyboardView mInputView;
    /**
     * Package-private; the tests read the strip's children from it directly.
     */
    LinearLayout mCandidateView;
    private Keyboard mQwertyKeyboard;
    private Keyboard mSymbolsKeyboard;
    private Keyboard mPhoneKeyboard;
    private Keyboard mSmileyKeyboard;
    private final EtoBParser mParser = new EtoBParser();
    /**
     * The English keys of the current word. Its length alone decides whether anything is being
     * composed.
     */
    private final StringBuilder mComposingEnglish = new StringBuilder();
    /**
     * Rebuilt from mComposingEnglish on each change in Bangla mode, and cleared together with it.
     */
    private final StringBuilder mComposingBangla = new StringBuilder();
    /**
     * Only the Bangla key flips this. onStartInputView does not reset it, so the mode carries over
     * from one field to the next.
     */
    private boolean mBangla = true;
    private boolean mShowSuggestions;
    private boolean mUseFont;
    private BinaryDictionary mBanglaDictionary;
    private BinaryDictionary mEnglishDictionary;

    @Override
    public void onCreate() {
        super.onCreate();
        mBanglaDictionary = new NorrivanBinaryDictionary(this);
        // A failure loading the English dictionary is rethrown unchecked, so creating the service
        // fails rather than running with a null dictionary.
        try {
            mEnglishDictionary = new EnglishBinaryDictionary(this);
        } catch (PackageManager.NameNotFoundException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onInitializeInterface() {
        // onKey and handleCharacter tell the current layout by comparing the view's keyboard with
        // these objects by identity.
        mQwertyKeyboard = new Keyboard(this, R.xml.qwerty);
        mSymbolsKeyboard = new Keyboard(this, R.xml.symbols);
        mPhoneKeyboard = new Keyboard(this, R.xml.phone);
        mSmileyKeyboard = new Keyboard(this, R.xml.smiley);
    }

    @Override
    public View onCreateInputView() {
        mInputView = (SoftKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setPhoneKeyboard(mPhoneKeyboard);
        mInputView.setKeyboard(mQwertyKeyboard);
        return mInputView;
    }

    @Override
    public View onCreateCandidatesView() {
        mCandidateView = new LinearLayout(this);
        return mCandidateView;
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Preferences are read again at every field start, so a change made in settings applies
        // from the next field on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mShowSuggestions = prefs.getBoolean(NorrivanIMESettings.SHOW_SUGGESTIONS_KEY, true);
        mUseFont = prefs.getBoolean(NorrivanIMESettings.USE_FONT_KEY, false);
        // A word still composing from the previous field is dropped, not committed.
        mComposingEnglish.setLength(0);
        mComposingBangla.setLength(0);
        updateCandidates("");
        // Only the class bits of inputType are compared, so a phone field with extra flags still
        // gets the phone keyboard. Every other class gets the letters, even if symbols or smileys
        // were up before.
        if ((attribute.inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            mInputView.setKeyboard(mPhoneKeyboard);
        } else {
            mInputView.setKeyboard(mQwertyKeyboard);
        }
    }

    /**
     * The keyboard's view, which StampDialog borrows its window token from.
     */
    public View getInputView() {
        return mInputView;
    }

    /**
     * Commits what is composed, then puts text into the editor.
     */
    public void commitText(String text) {
        // InputConnection.commitText replaces any composing text, so without commitTyped first the
        // word being typed would be lost and replaced by text.
        commitTyped();
        getCurrentInputConnection().commitText(forEditor(text), 1);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Keyboard current = mInputView.getKeyboard();
        // The smiley test comes first, so on that keyboard any non-negative code is a smiley even
        // if it equals a letter's code. Negative codes still reach the special keys below.
        if (current == mSmileyKeyboard && primaryCode >= 0) {
            // On the smiley keyboard a key's code is its index in EtoBParser.smiley.
            commitText(EtoBParser.smiley[primaryCode]);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            mInputView.setShifted(!mInputView.isShifted());
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // From symbols this returns to letters; from letters or smileys it goes to symbols.
            mInputView.setKeyboard(current == mSymbolsKeyboard ? mQwertyKeyboard : mSymbolsKeyboard);
        } else if (primaryCode == SoftKeyboardView.KEYCODE_MODE_SMILEY) {
            mInputView.setKeyboard(current == mSmileyKeyboard ? mQwertyKeyboard : mSmileyKeyboard);
        } else if (primaryCode == SoftKeyboardView.KEYCODE_MODE_BANGLA) {
            // The word is committed before the flag flips. Otherwise composing() would pick the
            // other buffer, and the English letters would be committed instead of the Bangla.
            commitTyped();
            mBangla = !mBangla;
        } else if (primaryCode == SoftKeyboardView.KEYCODE_STAMP) {
            new StampDialog().getDialog(this).show();
        } else if (primaryCode == SoftKeyboardView.KEYCODE_OPTIONS) {
            Intent intent = new Intent(this, NorrivanIMESettings.class);
            // A service has no task of its own, so the activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (primaryCode == SoftKeyboardView.KEYCODE_ABOUT) {
            Toast.makeText(this, R.string.about, Toast.LENGTH_LONG).show();
        } else {
            handleCharacter(primaryCode);
        }
    }

    private void handleCharacter(int primaryCode) {
        // Shift is one-shot: it capitalises this key only and is released at once, so shift then
        // "tat" is parsed as "Tat".
        if (mInputView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
            mInputView.setShifted(false);
        }
        boolean letter = (primaryCode >= 'a' && primaryCode <= 'z') || (primaryCode >= 'A' && primaryCode <= 'Z');
        // In Bangla mode digits and parsed signs join the word: "7" then "." stays one composing
        // word that the parser turns into ৭।.
        boolean composed = mBangla ? letter || PARSED_SIGNS.indexOf(primaryCode) >= 0 : letter;
        // On the phone keyboard nothing composes, so digits go straight to the editor even in
        // Bangla mode.
        if (composed && mInputView.getKeyboard() != mPhoneKeyboard) {
            mComposingEnglish.append((char) primaryCode);
            updateComposing();
        } else if (primaryCode == '\n') {
            commitTyped();
            sendKeyChar('\n');
        } else {
            // Any other character, space included, ends the word: commitText commits the composing
            // text and then this character after it.
            commitText(String.valueOf((char) primaryCode));
        }
    }

    private void handleBackspace() {
        int length = mComposingEnglish.length();
        // With a word composing, delete drops its last English key and the Bangla is recomputed.
        // For "ami", one press leaves "am", shown as আম. With nothing composing, it deletes one
        // character before the cursor.
        if (length > 0) {
            mComposingEnglish.setLength(length - 1);
            updateComposing();
        } else {
            getCurrentInputConnection().deleteSurroundingText(1, 0);
        }
    }

    private void updateComposing() {
        if (mBangla) {
            // The whole buffer is converted again, not just the new key, because a later key can
            // change how earlier ones read: "kk" plus "h" becomes ক্ষ.
            mParser.englishToBangla(mComposingBangla, mComposingEnglish);
        }
        String composing = composing();
        getCurrentInputConnection().setComposingText(forEditor(composing), 1);
        // Candidates are matched against the text before forEditor, so dictionary words are
        // compared as the parser writes them.
        updateCandidates(composing);
    }

    /**
     * What is composed as the editor shows it: the Bangla in Bangla mode, the letters in English.
     */
    private String composing() {
        return (mBangla ? mComposingBangla : mComposingEnglish).toString();
    }

    private void commitTyped() {
        // Does nothing when no word is composing, so it can be called at every commit, mode switch
        // or Enter.
        if (mComposingEnglish.length() > 0) {
            getCurrentInputConnection().commitText(forEditor(composing()), 1);
            mComposingEnglish.setLength(0);
            mComposingBangla.setLength(0);
            updateCandidates("");
        }
    }

    /**
     * With use_font set, Bangla text goes to the editor rearranged; other text passes unchanged.
     */
    private String forEditor(String text) {
        return mUseFont ? EtoBParser.rearrange(text) : text;
    }

    private void updateCandidates(String composing) {
        List<String> words = Collections.emptyList();
        // No lookup is made while suggestions are off or nothing is composed. The dictionary
        // follows the mode, so in English mode "th" is matched against the English list.
        if (mShowSuggestions && composing.length() > 0) {
            words = (mBangla ? mBanglaDictionary : mEnglishDictionary).getWords(composing);
        }
        // The strip is rebuilt from scratch on each call. Each match becomes a TextView sharing
        // mCandidateListener, and the strip is shown only while there is at least one.
        mCandidateView.removeAllViews();
        for (String word : words) {
            TextView candidate = new TextView(this);
            candidate.setText(word);
            candidate.setPadding(20, 10, 20, 10);
            candidate.setOnClickListener(mCandidateListener);
            mCandidateView.addView(candidate);
        }
        setCandidatesViewShown(!words.isEmpty());
        // The window copies the strip's visibility to the area that holds it only when the extract
        // view's state changes, so a strip shown while the keyboard is up stays invisible without
        // this turn off and on.
        setExtractViewShown(false);
        setExtractViewShown(true);
    }

    /**
     * A tapped word takes the place of the composing text.
     */
    private final View.OnClickListener mCandidateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both buffers are cleared before commitText, so commitTyped inside it commits
            // nothing. The tapped word then overwrites the composing text through
            // InputConnection.commitText.
            mComposingEnglish.setLength(0);
            mComposingBangla.setLength(0);
            commitText(((TextView) v).getText().toString());
            // commitTyped skipped its own updateCandidates because the buffers were already empty,
            // so the strip is cleared here.
            updateCandidates("");
        }
    };

    /**
     * All keyboard input arrives through onKey; the remaining listener callbacks are left empty.
     */
    @Override
    public void onPress(int primaryCode) { }

    @Override
    public void onRelease(int primaryCode) { }

    @Override
    public void onText(CharSequence text) { }

    @Override
    public void swipeLeft() { }

    @Override
    public void swipeRight() { }

    @Override
    public void swipeDown() { }

    @Override
    public void swipeUp() { }
}
