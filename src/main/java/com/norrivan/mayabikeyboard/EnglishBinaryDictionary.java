/*
 * Opens the en_main raw resource as a file descriptor and hands it to the BinaryDictionary
 * constructor as the English word list.
 */
package com.norrivan.mayabikeyboard;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

public class EnglishBinaryDictionary extends BinaryDictionary {

    public EnglishBinaryDictionary(Context c) throws PackageManager.NameNotFoundException, IOException {
        super(c.getResources().openRawResourceFd(R.raw.en_main));
    }
}
