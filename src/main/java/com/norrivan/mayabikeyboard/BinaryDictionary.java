/*
 * Loads a whole word list into memory once, in the constructor, and answers prefix queries by
 * scanning it from start to end. NorrivanIME asks it for candidates each time the composing text
 * changes. Matches keep the file's order, so the first ones are the most frequent words.
 */
package com.norrivan.mayabikeyboard;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A word list read from a raw resource: UTF-8 text, one word a line, most frequent first.
 */
public class BinaryDictionary {
    private static final String TAG = "BinaryDictionary";
    /**
     * Filled only in the constructor. If reading fails partway, the lines read so far are kept; if
     * the stream cannot be opened, the list stays empty and every query returns an empty list.
     */
    private final List<String> mWords = new ArrayList<String>();

    public BinaryDictionary(AssetFileDescriptor afd) {
        try {
            // The stream ends at the resource's length, so only this file's words are read.
            BufferedReader reader = new BufferedReader(new InputStreamReader(afd.createInputStream(), "UTF-8"));
            for (String word = reader.readLine(); word != null; word = reader.readLine()) {
                mWords.add(word);
            }
            reader.close();
        } catch (IOException e) {
            Log.e(TAG, "reading the dictionary failed", e);
        }
    }

    /**
     * The words that start with prefix, in the file's order.
     */
    public List<String> getWords(String prefix) {
        // Each call scans every word, so the cost grows with the list's length, and each call
        // returns a new list.
        List<String> words = new ArrayList<String>();
        for (String word : mWords) {
            if (word.startsWith(prefix)) {
                words.add(word);
            }
        }
        return words;
    }
}
