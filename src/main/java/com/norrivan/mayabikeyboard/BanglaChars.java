/*
 * Holds Unicode code points for Bengali script characters as int constants, so keyboard code can
 * compare or emit them by name. Every value lies in the Bengali block U+0980 to U+09FF except Dari
 * and the two joiners. Dari is U+0964, the danda from the Devanagari block, and the joiners are
 * general formatting characters. The fields are instance members, not static, so a caller needs a
 * BanglaChars object to read them.
 */
package com.norrivan.mayabikeyboard;

public final class BanglaChars {
	/**
	 * Digits are consecutive code points, so the digit for n is N_0 + n; for 7 that is 0x09E6 + 7
	 * = 0x09ED, which is N_7.
	 */
	public final int N_0=0x09E6;
	public final int N_1=0x09E7;
	public final int N_2=0x09E8;
	public final int N_3=0x09E9;
	public final int N_4=0x09EA;
	public final int N_5=0x09EB;
	public final int N_6=0x09EC;
	public final int N_7=0x09ED;
	public final int N_8=0x09EE;
	public final int N_9=0x09EF;
	/**
	 * Each independent vowel, which stands alone, is paired with its kar form: the dependent vowel
	 * sign from 0x09BE up that follows a consonant, as with AA 0x0986 and AAkar 0x09BE.
	 */
	public final int A=0x0985;
	public final int AA=0x0986;
	public final int AAkar=0x09BE;
	public final int I=0x0987;
	public final int II=0x0988;
	public final int IIkar=0x09C0;
	public final int Ikar=0x09BF;//By IKAR I mean the kar as needed in input mode. This is also true for all other kar chars
	public final int U=0x0989;
	public final int Ukar=0x09C1;
	public final int UU=0x098A;
	public final int UUkar=0x09C2;
	public final int RRI=0x098B;// vowel Ri=কৃ
	public final int RRIkar=0x09C3;//kar that adds ri
	public final int E=0x098F;
	public final int Ekar=0x09C7;
	public final int O=0x0993;
	public final int OI=0x0990;// vowel
	public final int OIkar=0x09C8;
	public final int Okar=0x09CB;
	public final int OU=0x0994;
	public final int OUkar=0x09CC;
	public final int Anushar=0x0982;
	public final int B=0x09AC;
	public final int Bh=0x09AD;
	public final int Bisharga=0x0983;
	public final int C=0x099A;
	public final int CH=0x099B;
	public final int Chandra=0x0981;//nasal sign
	public final int D=0x09A6;
	public final int Dd=0x09A1;
	public final int Ddh=0x09A2;
	public final int Dh=0x09A7;
	public final int G=0x0997;
	public final int GH=0x0998;
	public final int H=0x09B9;
	public final int J=0x099C;
	public final int JH=0x099D;
	public final int K=0x0995;
	public final int KH=0x0996;
	public final int L=0x09B2;
	public final int M=0x09AE;
	public final int N=0x09A8;
	public final int NGA=0x0999;
	public final int Nn=0x09A3;
	public final int NYA=0x099E;
	public final int P=0x09AA;
	public final int Ph=0x09AB;
	public final int R=0x09B0;
	public final int Rr=0x09DC;
	public final int Rrh=0x09DD;
	public final int S=0x09B8;
	public final int Sh=0x09B6;
	public final int Ss=0x09B7;
	public final int T=0x09A4;
	public final int Th=0x09A5;
	public final int Tt=0x099F;
	public final int Tth=0x09A0;
	public final int Y=0x09DF;// YYA
	public final int Z=0x09AF;// ZA
	public final int AssamRa=0x09F0;
	public final int AssamVa=0x09F1;
	public final int Khandatta=0x09CE;
	public final int Dari=0x0964;
	/**
	 * Hasanta is the Unicode virama; placed between two consonants it asks the renderer to join
	 * them into a conjunct.
	 */
	public final int Hasanta=0x09CD;
	public final int Taka=0x09F3;
	public final int ZWJ=0x200D; // special char for combining letters together
	public final int ZWNJ=0x200C; // special char to stop combining letters together
	public final int Nukta=0x09BC;	
}
