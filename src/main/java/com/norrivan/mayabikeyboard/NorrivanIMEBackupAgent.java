/*
 * Backs up and restores the app's default shared preferences file, whose name is the package name
 * plus "_preferences", under the helper key "shared_pref".
 */
package com.norrivan.mayabikeyboard;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class NorrivanIMEBackupAgent  extends BackupAgentHelper {

    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, getPackageName()+"_preferences");
        addHelper("shared_pref", helper);
    }
}
