/*
 * Checks the parts the manifest and preference XML wire up outside the service. It covers the
 * settings screen and its effect on a later input session, the backup agent's file list, and the
 * boot receiver's registration. Some checks read framework fields by reflection rather than
 * through public calls.
 */
package com.norrivan.mayabikeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.backup.BackupAgentHelper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tickingShowSuggestionsOffRemovesTheStrip() {
        NorrivanIMESettings settings = Robolectric.buildActivity(NorrivanIMESettings.class).setup().get();
        PreferenceScreen screen = settings.getPreferenceScreen();
        // use_font has no entry on this screen. show_suggestions starts checked, matching the true
        // default that onStartInputView reads.
        assertNull(screen.findPreference("use_font"));
        CheckBoxPreference showSuggestions = (CheckBoxPreference) screen.findPreference("show_suggestions");
        assertTrue(showSuggestions.isChecked());
        // Position 0 is the first list item; the assertion after shows that clicking it writes
        // false to show_suggestions.
        screen.onItemClick(settings.getListView(), null, 0, 0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("show_suggestions", true));

        // The host is built after the write, so the new session reads false: "am" still composes,
        // but nothing is looked up and the strip stays hidden.
        ImeHost host = new ImeHost(InputType.TYPE_CLASS_TEXT);
        host.type("am");
        assertEquals("আম", host.text());
        assertEquals(0, host.ime.mCandidateView.getChildCount());
        assertFalse(host.ime.mCandidateView.isShown());
    }

    @Test
    public void backupAgentFromTheManifestBacksUpTheSettingsFile() {
        BackupAgentHelper agent = Robolectric.buildBackupAgent(NorrivanIMEBackupAgent.class).create().get();
        assertEquals(NorrivanIMEBackupAgent.class.getName(), agent.getApplicationInfo().backupAgentName);
        // The dispatcher's helper map and the helper's group list are private framework fields
        // read by reflection. The "shared_pref" helper must list just the default preference file.
        Map<String, Object> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        String[] files = ReflectionHelpers.getField(helpers.get("shared_pref"), "mPrefGroups");
        assertArrayEquals(new String[] {PreferenceManager.getDefaultSharedPreferencesName(app)}, files);
    }

    @Test
    public void bootReceiverIsRegistered() {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0);
        // Only the first receiver found for boot completion is compared.
        assertEquals(BootReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }
}
