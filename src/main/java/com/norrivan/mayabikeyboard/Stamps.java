/*
 * Fixed Bangla phrases offered by StampDialog; a tapped one is typed into the editor unchanged.
 */
package com.norrivan.mayabikeyboard;

/**
 * Text stamps that StampDialog lists.
 */
public final class Stamps {
    public static final String[] RECENT = {
            "শুভ সকাল",
            "শুভ রাত্রি",
            "ধন্যবাদ",
            "অভিনন্দন",
            "শুভ জন্মদিন",
            "শুভ নববর্ষ",
            "ঈদ মোবারক"
    };
}
