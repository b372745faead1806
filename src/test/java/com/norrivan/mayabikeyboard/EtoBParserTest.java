/*
 * Checks EtoBParser with plain JUnit: its public calls and tables, and how capitals, conjuncts,
 * signs and digits are read.
 */
package com.norrivan.mayabikeyboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class EtoBParserTest {
    private final EtoBParser parser = new EtoBParser();

    @Test
    public void publicCalls() {
        assertEquals("বাংলাদেশ", parser.englishToBangla("bangladesh"));
        // rearrange moves the e-kar before its consonant and splits the o-kar into parts around
        // it. Other characters, such as the surrogate pair here, pass unchanged.
        assertEquals("েকা", EtoBParser.rearrange("কো"));
        assertEquals("েকন", EtoBParser.rearrange("কেন"));
        assertEquals("েকা\uD83D\uDE00", EtoBParser.rearrange("কো\uD83D\uDE00"));
        assertEquals(2539, parser.parseDigit('5'));
        assertEquals(0, parser.parseDigit('a'));
        assertEquals("রবিবার", EtoBParser.bangla_day[Calendar.SUNDAY]);
    }

    @Test
    public void capitalsAndConjuncts() {
        // Case matters for some letters: capital T reads differently from t, while capital K reads
        // like k.
        assertEquals("টা", parser.englishToBangla("Ta"));
        assertEquals("তা", parser.englishToBangla("ta"));
        assertEquals("ক", parser.englishToBangla("K"));
        assertEquals("ক্ষ", parser.englishToBangla("kkh"));
        assertEquals("কর্মা", parser.englishToBangla("korma"));
        assertEquals("ক্র", parser.englishToBangla("kr"));
    }

    @Test
    public void signsAndDigits() {
        assertEquals("৭।", parser.englishToBangla("7."));
        // A backtick after a sign keeps the English sign instead of converting it.
        assertEquals(".", parser.englishToBangla(".`"));
        assertEquals("ঃ", parser.englishToBangla("::"));
        assertEquals("৳", parser.englishToBangla("$"));
    }
}
