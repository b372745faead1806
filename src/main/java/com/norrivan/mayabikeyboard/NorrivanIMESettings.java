/*
 * Shows the preference screen built from the prefs XML and looks up its checkboxes by key. The
 * keys are package-visible constants, so other classes can read the same stored values. On Android
 * 4.0 and newer, onResume removes the font checkbox, so only older releases offer that option.
 */
package com.norrivan.mayabikeyboard;

import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

public class NorrivanIMESettings extends PreferenceActivity {

    private CheckBoxPreference mShowSuggestions;
    private CheckBoxPreference mQuickFixes;
    static final String SHOW_SUGGESTIONS_KEY = "show_suggestions";
    static final String USE_FONT_KEY = "use_font";
    private CheckBoxPreference mUseFont;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.prefs);
        mShowSuggestions = (CheckBoxPreference) findPreference(SHOW_SUGGESTIONS_KEY);
        mUseFont = (CheckBoxPreference) findPreference(USE_FONT_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just once in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getPreferenceScreen().removePreference(mUseFont);
        }
    }
}
