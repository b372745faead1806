/*
 * Hands the bn_main raw resource's file descriptor to BinaryDictionary as this keyboard's word
 * list.
 */
package com.norrivan.mayabikeyboard;

import android.content.Context;

public class NorrivanBinaryDictionary extends BinaryDictionary {

    public NorrivanBinaryDictionary(Context c) {
        super(c.getResources().openRawResourceFd(R.raw.bn_main));
    }
}
