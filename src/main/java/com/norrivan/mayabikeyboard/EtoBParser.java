package com.norrivan.mayabikeyboard;

public class EtoBParser {
	
	private int curPos;

	private StringBuilder mComposeBangla;
	private StringBuilder mComposingEnglish;

    BanglaChars b = new BanglaChars();

    private static final int[][] EtoBTableMapping = {
            {111, 1, -1, 0, 0, 96}
    };
	
	/**
	 * Index 0 is empty, so 1..7 line up with java.util.Calendar DAY_OF_WEEK, where SUNDAY is 1.
	 */
	public static String[] bangla_day =
		{ 
			"",
			"রবিবার",
			"সোমবার",
			"মঙ্গলবার",
			"বুধবার",
			"বৃহস্পতিবার",
			"শুক্রবার",
			"শনিবার" 
		};

    public static final String[] smiley = {":-) ", ";-) ", ":-( ", ":-o ", ":-D ", ":-P ", ":@ ", ":-S ", ":$ ", "B-) ",
    ":'( ", ":-* ", ">:) ", "0:) ", ":-/ ", ":| ", ":-B ", "<3 ", "@-}-- ", "X( ", ":-# ", ":*)", "-:) ", ":O ",
            ":-$ ", "o_O ", ":-! ",
            "",
            "",
            "",
            "d^_^b ", "(*°∀°)=3 ", "(~_^) ","(>_<) "," (¬_¬) ","(-_-) ","ヽ(´▽`)/ ","(^o^) ",
            "(^3^) ", "(^_^') ", "d(>w<)b ", "（￣へ￣） ", "Zzz...",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "(X_X) "," (*_*) ","@_@ ","( °٢° ) ","(ﾟдﾟ) ",
            "<|:-)# ","&_& ",
            "(\\_/) ",":3 ","O|¯|_ ","（ ^_^）o自 ","┐('～`；)┌ ","(´ー`)y-~~ "
    };

    /**
     * The first range spans ক..হ; 2524..2527 covers ড়, ঢ়, the unassigned 2526 and য়.
     */
    static boolean isBengaliConsonent(int u) {
        return (u >= 2453 && u <= 2489) ||
                (u >= 2524 && u <= 2527);
    }

    /**
     * 2433..2435 are ঁ, ং and ঃ. 2492..2519 runs from the nukta to ৗ, so it also takes in hasonto
     * and ৎ.
     */
    static boolean isBengaliVowelSign(int u) {
        return (u >= 2433 && u <= 2435) ||
                (u >= 2492	&& u <= 2519);
    }

    /*---------------------------------------------
             Rearrange
             Moves a pre-base vowel sign in front of its consonant
             and splits two-part vowel signs around it:
             কেন → েকন
             কো → েকা
             কৌ → েকৗ
              -------------------------------------------- */
    public static String rearrange(String text) {
        // With fewer than two characters there is no consonant and sign pair to reorder.
        if (text.length() < 2) {
            return text;
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {

            int cur = text.codePointAt(i);
            // The last character cannot start a pair, and the pair must start inside the Bengali
            // block (2432..2559), so Latin text passes through untouched. i steps through chars,
            // so text outside the block is copied a char at a time, keeping surrogate pairs whole.
            boolean condition = (i != text.length() - 1) && (cur >= 2432 && cur <=2559);

            if (condition) {
                int next = text.codePointAt(i + 1);

                int left = getLRVowelLeft(next);
                int right = getLRVowelRight(next);

                boolean leftVowel = getLeftVowel(next);
                // Only the single consonant directly before the sign is moved.
                boolean consonant = isBengaliConsonent(cur);

                // Pre-base signs ি (2495), ে (2503) and ৈ (2504) are written before the consonant:
                // কে (2453, 2503) becomes 2503, 2453. The i++ skips the sign so it is not copied
                // twice.
                if (consonant && leftVowel) {
                    //e kar
                    result.appendCodePoint(next);
                    result.appendCodePoint(cur);
                    i++;
                }
                else if (consonant && (left != 0) && (right != 0)) {
                    //o_kar ou_kar
                    result.appendCodePoint(left);
                    // The left half is already written, and the consonant goes between the halves:
                    // কো (2453, 2507) becomes 2503, 2453, 2494. ৌ uses 2519 as its right half.
                    result.appendCodePoint(cur);
                    result.appendCodePoint(right);
                    i++;
                }
                else{
                    result.appendCodePoint(cur);
                }
            }
            else{
                result.append(text.charAt(i));
            }
        }

        return result.toString();
    }

    private static boolean getLeftVowel(int u) {
        switch (u){
            case 2495:
            case 2503:
            case 2504:
                return true;
        }
        return false;
    }
    /**
     * ো and ৌ share the left half ে (2503); 0 means the code point is not a two-part sign.
     */
    static int getLRVowelLeft(int u) {
        switch (u){
            case 2507:
            case 2508:
                return 2503;
        }
        return 0;
    }

    static int getLRVowelRight(int u) {
        switch (u){
            case 2507:
                return 2494;
            case 2508:
                return 2519;
        }
        return 0;
    }

	/**
	 * Maps '0'..'9' to N_0..N_9, so '5' gives 2539. Any other value gives 0, which marks a
	 * non-digit.
	 */
	public int parseDigit(int engDigit){
		if(engDigit < '0' || engDigit > '9')
			return 0;
		else{
			return engDigit+b.N_0-'0';
		}
	}

	/**
	 * Works on a copy of english and a fresh output builder for each call.
	 */
	public String englishToBangla(String english) {
		StringBuilder bangla = new StringBuilder();
		englishToBangla(bangla, new StringBuilder(english));
		return bangla.toString();		
	}
	
	/**
	 * Input and output are held in fields, so one instance must not run two conversions at the
	 * same time.
	 */
	public void englishToBangla(StringBuilder sb, StringBuilder se) {
		mComposeBangla = sb;
		// correctCase rewrites se in place, so the caller's builder is changed too. A null se is
		// returned as is and then throws NullPointerException at length() below.
		mComposingEnglish = correctCase(se);
		// sb is the output buffer. It is cleared first, so anything the caller had in it is lost,
		// and it is kept in mComposeBangla for the parse helpers.
		mComposeBangla.setLength(0);
		
		int englishTextLength = mComposingEnglish.length();
		// curPos is shared with every parse helper. isBeginning means position 0 of the whole
		// text, not the start of each word.
		curPos = 0;
		int primaryCode;

		// Every branch must move curPos forward, or this loop never ends. Each parseX method ends
		// with a pattern that matches the lone letter that selected it, so at least one character
		// is consumed per pass.
		while(curPos < englishTextLength) {
			primaryCode = mComposingEnglish.charAt(curPos);

			// Normal Character
			if(primaryCode == 'o'){
				parseSmallO();
			} 
			else if(primaryCode == 'A') {
				parse("A", 
                        2438);	// আ
			}		
			else if (primaryCode == 'a'){
				parseSmallA();
			}
			else if(primaryCode == 'i' || primaryCode == 'I') {
				parseI();
			}
			else if(primaryCode == 'u' || primaryCode == 'U') {
				parseU();
			}
			else if(primaryCode == 'e' || primaryCode == 'E') {
				parseE();
			}
			else if (primaryCode == 'O') { 
				parseO();
			}
			else if(primaryCode == 'k'){
				parseK();
			}
			else if(primaryCode == 'g' || primaryCode == 'G'){
				parseG();
			}
			else if(primaryCode == 'n' ||  primaryCode == 'N'){
				parseN();
			}
			else if(primaryCode == 'c'){
				parseC();
			}
			else if(primaryCode == 'j' || primaryCode == 'J'){
				parseJ();
			}
			else if(primaryCode == 't' || primaryCode == 'T'){
				parseT();
			}
			else if(primaryCode == 'd' || primaryCode == 'D'){
				parseD();
			}
			else if(primaryCode == 'p' || primaryCode == 'f'){
				parseP();
			}
			else if(primaryCode == 'b' || primaryCode == 'v'){ // v is a shortcut for 'bh'
				parseB();
			}
			else if(primaryCode =='m'){
				parseM();
			}
			else if(primaryCode == 'z'){
				parse("z",
                        2479);	// য
			}
			else if(primaryCode == 'Z'){
				parseZ();
			}
			else if(primaryCode == 'r' || primaryCode == 'R'){
				parseR();
			}
			else if(primaryCode == 'l'){
				parseL();
			}
			else if(primaryCode == 's' || primaryCode == 'S'){
				parseS();
			}
			else if(primaryCode == 'h'){
				parseH();
			}
			else if(primaryCode == 'y'){
				parseY();
			}
			else if(primaryCode == 'Y'){
				parse("Y",
                       2527);	// য়
			}
			else if(primaryCode == 'w'){
				parseW();
			}
			else if(primaryCode == 'q'){
				parse("q",
                        2453);	// ক
			} 
			else if(primaryCode == 'x'){
				// At position 0, x gets a leading এ, so "x" gives এক্স; elsewhere it gives ক্স.
				if(isBeginning()) {
					parse("x",
                            2447,	// এ
                            2453,	// ক
                            2509,	// hasonto
                            2488);	// স
				}
				else {
					parse("x",
                            2453,	// ক
                            2509,	// hasonto
							2488);	// স
				}
			}
			
			else if(primaryCode == ','){
				// The comma itself is never output and only one comma is consumed per pass; either
				// way it becomes hasonto + ZWJ.
				if(nextChar() == ',') {
					parse(",",
                            2509,	// hasonto
                            8205);	// zero width joiner
				}
				else {
					parse(",",
                            2509,	// hasonto
                            8205);	// zero width joiner
				}
			}
			
			else if(primaryCode == '$'){
				parse("$", // dollar for Taka sign
                        2547);
			}

			else if(primaryCode == '.'){
				parseDot();
			}
			else if (primaryCode == ':') {
				// A doubled colon is checked first, so "::" gives the visarga rather than two
				// colons.
				if(nextChar() == ':') {
					parse("::",	// double colon for visarga
                            2435);
				}
				else {
					parse(":", ":");	// colon
				}
			} 
			else if (primaryCode == '^') {
				// With ^ followed by a backtick, only the ^ is consumed here; the backtick is
				// dropped on the next pass by the final else.
				if(nextChar() != '`') {
					parse("^", // chandrabindu
                            2433);
				}
				else {
					parse("^", "^"); 
				}
			}
			else if(primaryCode == '/'){
				parse("/", "/");
			}

			else if(primaryCode >= '0' && primaryCode <= '9'){ //English Numbers
				String engDigit = Character.toString((char)primaryCode);
					// '7' gives N_0 + 7 = 2541, the Bengali digit seven.
					parse(engDigit,
                            b.N_0 + primaryCode - '0');
			}

			else if(primaryCode >= b.N_0 && primaryCode <= b.N_9) {
				// Bengali Numbers
				String banDigit = Character.toString((char)primaryCode);
				// Bengali digits already in the text pass through unchanged.
				parse(banDigit, primaryCode);
			}
			
			else { // others are skipped
				// Spaces, backticks and any character not handled above are dropped from the
				// output. A backtick only has an effect when a parseX method looks ahead at it.
				curPos ++;
			}
		}		
	}

    /**
     * Only the listed letters keep their case, because their capitals map differently (T gives ট,
     * t gives ত). Every other character is lowercased in place, so K is read as k. E is not
     * listed, so it reaches the parser as e.
     */
    private StringBuilder correctCase(StringBuilder sb) {
        if (sb == null || sb.length() == 0) {
            return sb;
        }
        // letters whose upper case has its own meaning keep their case
        String correctCase="aiouAIOUdjrtzgnsyDJRTZGNSY";

        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (!correctCase.contains(String.valueOf(c))) {
                sb.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return sb;
    }

    /**
     * Tried longest first: "..." stays an ellipsis, ".`" gives a plain period, ".." gives two dari
     * and "." gives one.
     */
    private void parseDot(){
		if(parse("...",
                "...")){
		}
		else if(parse(".`", 
				".")){ // to write '.' single dot
		}
		else if(parse("..",
                2404,
                2404)){
		}
		else if(parse(".",
                2404)){ // single dot -- দাঁড়ি
		}
	}
	/**
	 * "aZ" gives অ্যা anywhere. At position 0, a is আ. After a consonant it is the aa-kar, and
	 * right after another a it is the full আ. After anything else it becomes য়া: "ia" gives ইয়া.
	 */
	private void parseSmallA(){
			if(nextChar() == 'Z') {
				parse("aZ",
                        2437, 	// অ
                        2509,	// hasonto
                        2479,		// য
                        2494);	// aa-kar
			}
			else if(isBeginning() && nextChar() != '`') {
				parse("a", 2438);	// আ
			}
			else if(isConsonent(prvChar()) || prvChar() == 'a' ||  nextChar() == '`') {
				if(nextChar() == '`') {
					// parse consumes only the 'a', and the extra increment skips the backtick:
					// "ka`" gives কা.
					parse("a", 2494); // a` = aa-kar, the backtick is skipped
					curPos++;
				}
				else if(prvChar() == 'a' &&  nextChar() != '`') {// 'a' + 'a' = আ
					parse("a", 2438);
				}
				else {
					parse("a", 2494); // aa-kar
				}
			}
			else { // য়া
				parse("a",
                        2527,
                        2494);
			}
	}

	private void parseI(){
		if(isConsonent(prvChar()) && (!isBeginning() || (nextChar() == '`'))) {
			if(nextChar() == '`') {
				if(!parse("i`",	2495)) {	// ি
					parse("I`",	2496); 	// ী
				}
			}
			else {
				if(!parse("i",	2495)) { 	// ি
					parse("I",	2496); 	// ী
				}
			}
		}
		else {
			if(!parse("i",	
					2439)) { 				// ই
					parse("I", 	
                            2440);			// ঈ
			}
		}
	}
	
	private void parseU(){
		if(isConsonent(prvChar()) && (!isBeginning() || (nextChar() == '`'))) {
			if(nextChar() == '`') {
				if(!parse("u`", 	
						2497)) 		{ // ু
					parse("U`",
                            2498);// ূ
				}
			}
			else {
				if(!parse("u", 				
                        2497))	{	// ু
					parse("U", 
							2498);	// ূ
				}
			}
		}
		else {
			if(!parse("u", 
					2441))		{ 		// উ
					parse("U", 
                            2442);		// ঊ
			}
		}
	}
	
	/**
	 * After a consonant, "ee" is ী and e is ে: "kee" gives কী. Elsewhere "ee" is ঈ and e is এ.
	 */
	private void parseE(){
		if(isConsonent(prvChar()) && (!isBeginning() || (nextChar() == '`'))) {
			if(nextChar() == '`') {
				if(!parse("e`",
                        2503)) { // ে
					parse("E`",
                            2503); 		// ে
				}
			}
			else {
				if(!parse("ee",
                        2496)) { 		// ী
					if(!parse("Ee",
                            2496)) {		// ী
						parse("e", 	
                                2503);			// ে
					}
				}
			}
		}
		else {
			if(!parse("ee",
					2440)) { 			// ঈ
				parse("e",
						2447);			// এ
			}
		}
	}
	
	/**
	 * The backtick forms OI`, OU` and O` give the sign in every position. Without the backtick,
	 * the sign is used only after a consonant, and the full vowel otherwise. OI and OU are tried
	 * before O so the two-letter forms win.
	 */
	private void parseO(){				
		if(parse("OI`",
				2504)) ;					// ৈ
		else if(parse("OU`",
				2508)) ;					// ৌ
		else if(parse("O`",			
                2507)) ;				// ো
		else if(isConsonent(prvChar()) && !isBeginning()) {
			if(parse("OI",
                    2504)) 	;			// ৈ
			else if(parse("OU",
                    2508)) ;			// ৌ
			else if(parse("O",
                    2507));				// ো
		}
		else {
                                                                    // Beginning of the word
			if(parse("OI",
                    2448)) 		;			// ঐ
			else if(parse("OU",
                    2452)) 	;				// ঔ
			else if(parse("O",
                    2451)) ;				// ও
		}
	}

	/**
	 * Patterns run longest first and the first match wins. If "kk" came before "kkh", the input
	 * "kkh" would give ক্ক + হ.
	 */
	private void parseK() {
		if(parse("kkhN",
				2453, 		// k
				2509, 	// hasonto
				2487,			// Sh
				2509, 	// hasonto
				2467)) ; // kkhN -- ক্ষ্ণ


			else if(parse("kShN",
					2453, 		// k
					2509, 	// hasonto
					2487,			// Sh
					2509, 	// hasonto
					2467)) ; // kShN -- ক্ষ্ণ
			
			else if(parse("kkhm", 
					2453, 		// k
					2509, 	// hasonto
					2487,			// Sh
					2509, 	// hasonto
					2478)) ; // kkhm -- ক্ষ্ম

			else if(parse("kShm",
					2453, 		// k
					2509, 	// hasonto
					2487,			// Sh
					2509, 	// hasonto
					2478)) ; // kShm -- ক্ষ্ম
			
			else if(parse("kxN",
					2453, 		// k
					2509, 	// hasonto
					2487,			// Sh
					2509, 	// hasonto
					2467)); // kxN -- ক্ষ্ণ

			else if(parse("kxm",
					2453, 		// k
					2509, 	// hasonto
					2487,			// Sh
					2509, 	// hasonto
					2478)); // kxm -- ক্ষ্ম

			else if(parse("kkh",
					2453, 		// k
					2509, 	// hasonto
					2487)) ; //kkh -- ক্ষ

			else if(parse("kSh",
					2453, 		// k
					2509, 	// hasonto
					2487)); // same as kkh

			else if(parse("ksh",
					2453, 		// k
					2486)); // ksh -- কশ

			else if(parse("kx",
					2453, 		// k
					2509, 	// hasonto
					2487)) ; //kx -- ক্ষ

			else if(parse("kk",
					2453, 		// k
					2509, 	// hasonto
					2453)) ; //kk -- ক্ক

			else if(parse("kT",
					2453, 		// k
					2509, 	// hasonto
					2463)) ; //kT -- ক্ট

			else if(parse("kt",
					2453, 		// k
					2509, 	// hasonto
					2468)) ; //kt -- ক্ত

			else if(parse("km",
					2453, 		// k
					2509, 	// hasonto
					2478)) ; //km -- ক্ম

			else if(parse("kl",
					2453, 		// k
					2509, 	// hasonto
					2482)) ; //kl -- ক্ল

			else if(parse("ks",
					2453, 		// k
					2509, 	// hasonto
					2488)); //ক্স

			else if(parse("kh",
					2454)) ; // kh -- খ

			else {
				parse("k",
						2453);	// k -- ক
			}		
	}

	private void parseG() {
		if(parse("ghn", 
				2456, 		// gh
				2509, 		// hasonto
				2472)) ; 		// ghn -- ঘ্ন

			else if(parse("Ghn", 
					2456, 		// gh
					2509, 		// hasonto
					2472)) ; 		// Ghn -- ঘ্ন

			else if(parse("gdh",
					2455, 		// g
					2509, 	// hasonto
					2471)) ; 	// gdh -- গ্ধ

			else if(parse("Gdh",
					2455, 		// g
					2509, 	// hasonto
					2471)) ; 	// Gdh -- গ্ধ

			else if(parse("gN",
					2455, 		// g
					2509, 	// hasonto
					2467)) ; 	// gN -- গ্ণ

			else if(parse("GN",
					2455, 		// G
					2509, 	// hasonto
					2467)) ; 	// GN -- গ্ণ

			else if(parse("gn",
					2455, 		// g
					2509, 	// hasonto
					2472)) ; 	// gn -- গ্ন

			else if(parse("Gn",
					2455, 		// g
					2509, 	// hasonto
					2472)) ; 	// Gn -- গ্ন

			else if(parse("gm",
					2455, 		// g
					2509, 	// hasonto
					2478)) ; 	// gm -- গ্ম

			else if(parse("Gm",
					2455, 		// G
					2509, 	// hasonto
					2478)) ; 	// Gm -- গ্ম

			else if(parse("gl",
					2455, 		// g
					2509, 	// hasonto
					2482)) ; 	// gl -- গ্ল

			else if(parse("Gl",
					2455, 		// G
					2509, 	// hasonto
					2482)) ; 	// Gl -- গ্ল

			else if(parse("gg",
					2460, 		// j
					2509, 	// hasonto
					2462)) ; 	// gg -- জ্ঞ

			else if(parse("GG",
					2460, 		// j
					2509, 	// hasonto
					2462)) ; 	// GG -- জ্ঞ

			else if(parse("Gg",
					2460, 		// j
					2509, 	// hasonto
					2462)) ; 	// Gg -- জ্ঞ

			else if(parse("gG",
					2460, 		// j
					2509, 	// hasonto
					2462)) ; 	// gG -- জ্ঞ

			else if(parse("gh",
					2456)) ; 				// gh -- ঘ

			else if(parse("Gh",
					2456)) ; 				// Gh -- ঘ

			else if(parse("g",
					2455)) ;							// g -- গ
			else {
				parse("G",
						2455);							// G -- গ
			}
	}
	
	/**
	 * The same longest-first rule applies. "ng" followed by a vowel letter gives ঙ্গ plus that
	 * vowel's sign: "ngO" gives ঙ্গো. On its own, "ng" is the anusvara ং.
	 */
	private void parseN() {
		if(parse("NgkSh",
				2457, 			// Ng
				2509, 		// hasonto
				2453, 			// k
				2509, 		// hasonto
				2487)); 		// NgkSh -- ঙ্ক্ষ

			else if(parse("Ngkkh",
					2457, 			// Ng
					2509, 		// hasonto
					2453, 			// k
					2509, 		// hasonto
					2487)) ; 		// Ngkkh -- ঙ্ক্ষ

			
			else if(parse("NGch",
					2462, 			// NG
					2509, 		// hasonto
					2459));	// NGch -- ঞ্ছ

			else if(parse("Nggh",
					2457, 			// Ng
					2509, 		// hasonto
					2456));	// Nggh -- ঙ্ঘ

			else if(parse("Ngkh",
					2457, 			// Ng
					2509, 		// hasonto
					2454));	// Ngkh -- ঙ্খ

			else if(parse("NGjh",
					2462, 			// NG
					2509, 		// hasonto
					2461));	// NGjh -- ঞ্ঝ


			else if(parse("ngOU",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g
					2508)); 	// ngOU -- ঙ্গৌ

			else if(parse("ngOI",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g
					2504)); 	// ngOI -- ঙ্গৈ

			else if(parse("Ngkx",
					2457, 			// Ng
					2509, 		// hasonto
					2453, 			// k
					2509, 		// hasonto
					2487)) ; 	// Ngkx -- ঙ্ক্ষ

			else if(parse("NGc",
					2462, 			// NG
					2509, 		// hasonto
					2458)) ; 		// NGc -- ঞ্চ

			else if(parse("nch",
					2462, 			// NG
					2509, 		// hasonto
					2459)) ; 	// nch -- ঞ্ছ

			else if(parse("njh",
					2462, 			// NG
					2509, 		// hasonto
					2461)) ; 	// njh -- ঞ্ঝ

			else if(parse("nch",
					2462, 			// NG
					2509, 		// hasonto
					2458)) ; 	// nch -- ঞ্চ

			else if(parse("ngh",
					2457, 			// Ng
					2509, 		// hasonto
					2456)) ; 		// ngh -- ঙ্ঘ

			else if(parse("Ngk",
					2457, 			// Ng
					2509, 		// hasonto
					2453)) ; 		// Ngk -- ঙ্ক

			else if(parse("Ngx",
					2457, 			// Ng
					2509, 		// hasonto
					2487)) ; 		// Ngx -- ঙ্ষ

			else if(parse("Ngg",
					2457, 			// Ng
					2509, 		// hasonto
					2455)) ; 		// Ngg -- ঙ্গ

			else if(parse("Ngm",
					2457, 			// Ng
					2509, 		// hasonto
					2478)) ; 		// Ngm -- ঙ্ম

			else if(parse("NGj",
					2462, 			// NG
					2509, 		// hasonto
					2460)) ; 	// NGj -- ঞ্জ

			else if(parse("ndh",
					2472, 			// n
					2509, 		// hasonto
					2471)) ; 	// ndh -- ন্ধ

			else if(parse("nTh",
					2472, 			// n
					2509, 		// hasonto
					2464)) ; 	// nTh -- ন্ঠ

			else if(parse("NTh",
					2467, 			// N
					2509, 		// hasonto
					2464)) ; 	// NTh -- ণ্ঠ

			
			else if(parse("nth",
					2472, 			// n
					2509, 		// hasonto
					2469)) ; 		// nth -- ন্থ

			else if(parse("nkh",
					2457, 			// Ng
					2509, 		// hasonto
					2454)) ; 		// nkh -- ঙ্খ

			else if(parse("ngo",
					2457, 			// Ng
					2509, 		// hasonto
					2455)); 			// ngo -- ঙ্গ

			else if(parse("nga",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2494)); 
			else if(parse("ngi",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2495)); 
			else if(parse("ngI",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2496)); 
			else if(parse("ngu",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2497)); 
			else if(parse("ngU",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2498)); 

			else if(parse("nge",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2503)); 
			else if(parse("ngO",
					2457, 			// Ng
					2509, 		// hasonto
					2455, 			// g 
					2507)); 


			else if(parse("NDh",
					2467, 			// N
					2509, 		// hasonto
					2466)) ; 	// NDh -- ণ্ঢ

			else if(parse("nsh",
					2472, 			// n
					2486)); 	// nsh -- নশ

			else if(parse("Ngr",
					2457, 			// Ng
					2480)); 	// Ngr -- ঙর

			else if(parse("NGr",
					2462, 			// NG
					2480)); 	// NGr -- ঞর

			else if(parse("ngr",
					2434, 			// anusvara
					2480)); 	// ngr -- ংর


			else if(parse("nj",
					2462, 			// NG
					2509, 		// hasonto
					2460)) ; 		// nj -- ঞ্জ

			else if(parse("Ng",
					2457)) ;		// "Ng" -- ঙ

			else if(parse("NG",
					2462)) ;	// "NG" -- ঞ

			else if(parse("nk",
					2457, 			// Ng
					2509, 		// hasonto
					2453)) ; 		// nk -- ঙ্ক

			else if(parse("ng",
					2434)) ;		// "ng" -- ং

			else if(parse("nn",
					2472, 			// n
					2509, 		// hasonto
					2472)) ; 		// nn -- ন্ন

			else if(parse("NN",
					2467, 			// N
					2509, 		// hasonto
					2467)) ; 		// NN -- ণ্ণ

			else if(parse("Nn",
					2467, 			// N
					2509, 		// hasonto
					2472)) ; 		// Nn -- ণ্ন

			else if(parse("nm",
					2472, 			// n
					2509, 		// hasonto
					2478)) ; 		// nm -- ন্ম

			else if(parse("Nm",
					2467, 			// N
					2509, 		// hasonto
					2478)) ; 		// Nm -- ণ্ম

			else if(parse("nd",
					2472, 			// n
					2509, 		// hasonto
					2470)) ; 	// nd -- ন্দ

			else if(parse("nT",
					2472, 			// n
					2509, 		// hasonto
					2463)) ;

			else if(parse("NT",
					2467, 			// N
					2509, 		// hasonto
					2463)) ;


			else if(parse("nD",
					2472, 			// n
					2509, 		// hasonto
					2465)) ;


			else if(parse("ND",
					2467, 			// N
					2509, 		// hasonto
					2465)) ;


			else if(parse("nt",
					2472, 			// n
					2509, 		// hasonto
					2468)) ;

			else if(parse("ns",
					2472, 			// n
					2509, 		// hasonto
					2488)) ; 		// ns -- ন্স

			else if(parse("nc",
					2462, 			// NG
					2509, 		// hasonto
					2458)) ; // nc -- ঞ্চ

			else if(parse("n",
					2472)) ;							// n -- ন


			else if(parse("N",
					2467));             // N -- ণ
	}

	private void parseC() {
			if(parse("cNG",
					2458, 			// c
					2509, 		// hasonto
					2462)) ;	// cNG -- চ্ঞ

			else if(parse("cch",
					2458, 		// c
					2509, 	// hasonto
					2459)) ;	// cch -- চ্ছ

			else if(parse("cc",
					2458, 		// c
					2509, 	// hasonto
					2458)) ;
	
			else if(parse("ch", 2459)) ;		// ch
	
			else if(parse("c", 2458)) ;		// c
	}	

	private void parseJ() {
		if(parse("jjh",
				2460, 		// j
				2509, 		// hasonto
				2461));													//jjh -- জ্ঝ
		
		else if(parse("jNG", 
				2460, 			// j
				2509, 		// hasonto
				2462));												//jNG -- জ্ঞ
		
		else if(parse("jh",
				2461));
		
		else if(parse("jj",
				2460, 		// j
				2509, 		// hasonto
				2460));
		
		else if(parse("j",									// "j" -- জ					
				2460));

		else{
			parse("J", 2460); // "J" -- জ						
		}
	}	
	
	private void parseT() {
		
		if(parse("tth",		
				2468, 		// t
				2509, 	// hasonto
				2469));					//tth -- ত্থ
		
		else if(parse("t``" , 
				2510)); 						//  t`` -- ৎ
		
		else if(parse("TT",
				2463, 		// T
				2509, 	// hasonto
				2463));					//TT -- ট্ট
		
		else if(parse("Tm",
				2463, 		// T
				2509, 	// hasonto
				2478));					//Tm -- ট্ম
	
		else if(parse("Th",
				2464));					//Th -- ঠ
		
		else if(parse("tn", 
				2468, 		// t
				2509, 	// hasonto
				2472));					//tn -- ত্ন
		
		else if(parse("tm", 
				2468, 		// t
				2509, 	// hasonto
				2478));					//tm -- ত্ম

		else if(parse("th",
				2469)); 				//th
		
		else if(parse("tt",									//tt 
				2468, 		// t
				2509, 	// hasonto
				2468)); 					//tt -- ত্ত
		else if(parse("T",									// "T" -- ট
				2463));
		else{
			parse("t", 2468);  // "t" = "ত"
		}
	}	

	private void parseD() {
		if(parse("dhn",
				2471, 	// dh
				2509, 	// hasonto
				2472));					// dhn -- ধ্ন
		
		else if(parse("dhm",
				2471, 	// dh
				2509, 	// hasonto
				2478));					// dhm -- ধ্ম
		else if(parse("dgh",   
				2470, 		// d
				2509, 	// hasonto
				2456));					// dgh -- দ্ঘ

		else if(parse("ddh",  
				2470, 		// d
				2509, 	// hasonto
				2471));					// ddh -- দ্ধ
		
		else if(parse("dbh",  
				2470, 		// d
				2509, 	// hasonto
				2477));					// dbh -- দ্ভ

		else if(parse("dv",  
				2470, 		// d
				2509, 	// hasonto
				2477));					// dv -- দ্ভ

		else if(parse("dm",
				2470, 		// d
				2509, 	// hasonto
				2478));					// dm -- দ্ম                                                         
		
		else if(parse("DD", 
				2465, 		// D
				2509, 	// hasonto
				2465));					// DD -- ড্ড
		
		else if(parse("Dh", 
				2466));     		// "Dh" -- ঢ

		else if(parse("dh", 
				2471));    // "dh" -- ধ



		else if(parse("dg",  
				2470, 		// d
				2509, 	// hasonto
				2455));					// dg -- দ্গ
	
		else if(parse("dd",
				2470, 	// d
				2509, 	// hasonto
				2470));					// dd -- দ্দ

		else if(parse("D",									// "D" -- ড
				2465));
		else {
			parse("d", 2470);	// "d" = "দ"
		}

	}

	private void parseP() {
		if(parse("phl",
				2475, 		// ph
				2509, 	// hasonto
				2482));					// phl -- ফ্ল


		else if(parse("pT",
				2474, 		// p
				2509, 	// hasonto
				2463));					// pT -- প্ট

		else if(parse("pt", 
				2474, 		// p
				2509, 	// hasonto
				2468));					// pt -- প্ত

		else if(parse("pn",
				2474, 		// p
				2509, 	// hasonto
				2472));					// pn -- প্ন

		else if(parse("pp", 
				2474, 		// p
				2509, 	// hasonto
				2474));					// pp -- প্প

		else if(parse("pl",
				2474, 		// p
				2509, 	// hasonto
				2482));					// pl -- প্ল

		else if(parse("ps", 
				2474, 		// p
				2509, 	// hasonto
				2488));					// ps -- প্স

		else if(parse("ph", 
				2475));					// ph

		else if(parse("fl", 
				2475, 		// f
				2509, 	// hasonto
				2482));					// fl -- ফ্ল

		else if(parse("f", 
				2475));						// f

		else
			parse("p", 2474);
	}

	private void parseM() {
		if(parse("mth",          	// mth
				2478, 		// m
				2509, 	// hasonto
				2469));  								// mth -- ম্থ

		else if(parse("mph",    	// mph
				2478, 		// m
				2509, 	// hasonto
				2475));  								// mph -- ম্ফ 

		else if(parse("mbh",    	// mbh
				2478, 		// m
				2509, 	// hasonto
				2477));  								// mbh -- ম্ভ 


		else if(parse("mn",          	// mn
				2478, 		// m
				2509, 	// hasonto
				2472));  								// mn -- ম্ন

		else if(parse("mp",    	// mp
				2478, 		// m
				2509, 	// hasonto
				2474));  								// mp -- ম্প

		else if(parse("mv",    	// mv
				2478, 		// m
				2509, 	// hasonto
				2477));  								// mv -- ম্ভ 


		else if(parse("mm",  
				2478, 		// m
				2509, 	// hasonto
				2478));  								// mm -- ম্ম 												
		else if(parse("ml",  
				2478, 		// m
				2509, 	// hasonto
				2482));  								// ml -- ম্ল                                                            

		else if(parse("mb",  
				2478, 		// m
				2509, 	// hasonto
				2476)); 									// mb -- ম্ব

		else if(parse("mf",  
				2478, 		// m
				2509, 	// hasonto
				2475)); 									// mf -- ম্ফ 

		else
			parse("m", 2478);
	}

	private void parseB() {
		
		if(parse("bdh", 											// bdh                                       
				2476, 		// b
				2509, 	// hasonto
				2471)) ; 										// bdh -- ব্ধ

			else if(parse("bhl", 										// bhl                                       
					2477, 		// bh
					2509, 	// hasonto
					2482)) ; 										// bhl -- ভ্ল

			else if(parse("bj", 										// bj                                       
					2476, 		// b
					2509, 	// hasonto
					2460)) ; 										// bj -- ব্জ

			else if(parse("bd", 										// bd                                       
					2476, 		// b
					2509, 	// hasonto
					2470)) ; 										// bd -- ব্দ

			else if(parse("bb", 										// bb                                       
					2476, 		// b
					2509, 	// hasonto
					2476)) ; 										// bb -- ব্ব

			else if(parse("bl", 										// bl                                       
					2476, 		// b
					2509, 	// hasonto
					2482)) ; 										// bl -- ব্ল

			else if(parse("bh", 2477)) ;						//bh                                   

			else if(parse("vl", 										// vl                                       
					2477, 		// bh
					2509, 	// hasonto
					2482)) ; 										// vl -- ভ্ল

			else if(parse("b", 2476)) ;							//b

			else
				parse("v", 2477); 													// v is "bh"
		}


	private void parseZ() {
		// After an r, Z gives the য-phala. If the letter before that r is a consonant other than
		// r, y, w or x, the r is already an r-phala and plain hasonto + য follows. Otherwise ZWJ
		// comes first so the র does not turn into a reph.
		if(prvChar() == 'r') {
			if(isConsonent(prvChar(2)) && prvChar(2) != 'r' && 
					prvChar(2) != 'y' && prvChar(2) != 'w' && 
					prvChar(2) != 'x') {
				parse("Z", 2509, 2479); 
			}
			else
			{	// ZWJ, virama is used for যরফলা specifically
				parse("Z", 8205, 2509, 2479); 
			}
		}
		else if(isBeginning()) {
			// At position 0 there is no consonant to attach to, so Z is a plain য.
			parse("Z", 2479);
		}
		else
			parse("Z", 2509, 2479); 
	}

	/**
	 * The branches run strictly in order, so moving one changes meaning. "rri" gives ঋ (2443) when
	 * not after a consonant and the sign 2499 after one. A lone r not after a consonant, followed
	 * by a consonant other than r or Z, gives র + hasonto, the reph: "korma" gives কর্মা. "rr"
	 * likewise gives the reph when the letter after it is not a vowel or r. An r at the end of
	 * text is never a reph. After a consonant other than r, y, w, x or Z, r gives hasonto + র, the
	 * r-phala: "kr" gives ক্র. Otherwise r is plain র and R is ড়.
	 */
	private void parseR() {

		if(nextChar(2) == '`'&& parse("rri", 2499));
		else if((isConsonent(prvChar()) == false)&& parse("rri", 2443));
		else if(isBeginning() && parse("rri", 2443));
		else if(parse("rri", 2499)); // ri-kar
		else if(!isConsonent(prvChar()) && !isVowel(nextChar()) && nextChar() != 'r'
				&& nextChar() != 0 && nextChar() != 'Z'
				&& parse("r", 
						2480, 
						2509)); 
		else if(!isConsonent(prvChar()) && !isVowel(nextChar(2)) && nextChar(2) != 'r'
				&& nextChar(2) != 0 
				&& parse("rr", 
						2480, 
						2509));

		else if(parse("Rg", 								// Rg                                       
				2524, 		// R
				2509, 	// hasonto
				2455)) ;									// Rg -- ড়্গ                                                        

		else if(parse("Rh", 2525));													// Rh -- ঢ়


		else if((isConsonent(prvChar()) && prvChar() != 'r' && 
				prvChar() != 'y' && prvChar() != 'w' && prvChar() != 'x' && prvChar() != 'Z')
				&& parse("r", 
						2509, 
						2480));
		else if(parse("r", 
				2480));
		else if(parse("R", 
				2524)) ;
	}

	private void parseL() {
		if(parse("lbh",
				2482, 			// l
				2509, 		// hasonto
				2477));													//lbh -- ল্ভ

		else if(parse("ldh",
				2482, 		// l
				2509, 	// hasonto
				2471));												//ldh -- ল্ধ	

		else if(parse("lkh",  
				2482, 		// l
				2454));											//lkh -- লখ                                                            
		else if(parse("lgh",  
				2482, 		// l
				2456));											//lgh -- লঘ                                                            

		else if(parse("lph",  
				2482, 		// l
				2475));											//lph -- লফ                                                            

		else if(parse("lk",  
				2482, 		// l
				2509, 	// hasonto
				2453));											//lk -- ল্ক                                                            

		else if(parse("lg",  
				2482, 		// l
				2509, 	// hasonto
				2455));											//lg -- ল্গ                                                            

		else if(parse("lT",  
				2482, 		// l
				2509, 	// hasonto
				2463));												//lT -- ল্ট                                                            

		else if(parse("lD",  
				2482, 		// l
				2509, 	// hasonto
				2465));												// lD -- ল্ড                                                            
		else if(parse("lp",  
				2482, 		// l
				2509, 	// hasonto
				2474));												// lp -- ল্প                                                            


		else if(parse("lv",  
				2482, 		// l
				2509, 	// hasonto
				2477));												// lv -- ল্ভ                                                            
		else if(parse("lm",  
				2482, 		// l
				2509, 	// hasonto
				2478));												// lm -- ল্ম                                                            


		else if(parse("ll",  
				2482, 		// l
				2509, 	// hasonto
				2482));												//ll -- ল্ল                                                            

		else if(parse("lb",  
				2482, 		// l
				2509, 	// hasonto
				2476)) ;											//lb -- ল্ব                                                            
		else if(parse("l",  									// l
				2482)) ;
	}

	private void parseS() {
		if(parse("shch",
				2486, 			// sh
				2509, 	// hasonto
				2459)) ; 										// shch -- শ্ছ

			else if(parse("ShTh",
					2487, 			// Sh
					2509, 	// hasonto
					2464)) ; 										// ShTh -- ষ্ঠ

			else if(parse("Shph",
					2487, 			// Sh
					2509, 	// hasonto
					2475)) ; 										// Shph -- ষ্ফ
			
			else if(parse("Sch",
					2486, 			// S
					2509, 	// hasonto
					2459)) ; 										// Sch -- শ্ছ

			else if(parse("skl",  
					2488, 		// s
					2509, 	// hasonto
					2453, 			// k
					2509, 	// hasonto
					2482));										// skl -- স্ক্ল

			else if(parse("skh", 												//skh
					2488, 		// s
					2509, 	// hasonto
					2454));																		// skh -- স্খ

			else if(parse("sth",	   											//sth 
					2488, 		// s
					2509, 	// hasonto
					2469));																		// sth -- স্থ	   

			else if(parse("sph",	   // sph 
					2488, 		// s
					2509, 	// hasonto
					2475));		

			else if(parse("shc",	   // shc 
					2486, 		// sh
					2509, 	// hasonto
					2458));													// shc -- শ্চ

			else if(parse("sht",	   // sht 
					2486, 			// sh
					2509, 	// hasonto
					2468));													// sht -- শ্ত

			else if(parse("shn", 												// shn
					2486, 			// sh
					2509, 	// hasonto
					2472)); 	// shn -- শ্ন	

			else if(parse("shm", 												// shm
					2486, 		// sh
					2509, 	// hasonto
					2478)); 	// shm -- শ্ম

			else if(parse("shl", 												// shl 
					2486, 		// sh
					2509, 	// hasonto
					2482)); 	// shl -- শ্ল

			else if(parse("Shk", 												// Shk
					2487, 			// Sh
					2509, 	// hasonto
					2453)); 	// Shk -- ষ্ক

			else if(parse("ShT", 												// ShT
					2487, 			// Sh
					2509, 	// hasonto
					2463)); 	// ShT -- ষ্ট

			else if(parse("ShN", 												// ShN
					2487, 			// Sh
					2509, 	// hasonto
					2467)); 	// ShN -- ষ্ণ

			else if(parse("Shp", 												// Shp
					2487, 			// Sh
					2509, 	// hasonto
					2474)); 
			else if(parse("Shf", 												// Shf
					2487, 			// Sh
					2509, 	// hasonto
					2475)); 	

			else if(parse("Shm", 												// Shm
					2487, 			// Sh
					2509, 	// hasonto
					2478)); 	// Shm -- ষ্ম

			else if(parse("sk", 												// sk 
					2488, 		// s
					2509, 	// hasonto
					2453)); 	// sk -- স্ক

			else if(parse("Sc", 												// Sc 
					2486, 			// S
					2509, 	// hasonto
					2458)); 	// Sc -- শ্চ

			else if(parse("sT", 												// sT
					2488, 		// s
					2509, 	// hasonto
					2463)); 	// sT -- স্ট

			else if(parse("st", 												// st
					2488, 		// s
					2509, 	// hasonto
					2468)); 	// st -- স্ত 

			else if(parse("sn",    
					2488, 		// s
					2509, 	// hasonto
					2472)); 		// sn -- স্ন													 

			else if(parse("sp", 												// sp												 
					2488, 		// s
					2509, 	// hasonto
					2474)); 											
			else if(parse("sf", 												// sf	
					2488, 		// s
					2509, 	// hasonto
					2475)); 											

			else if(parse("sm", 												// sm
					2488, 		// s
					2509, 	// hasonto
					2478)); 	// sm -- স্ম

			else if(parse("sl", 												// sl                                                      
					2488, 		// s
					2509, 	// hasonto
					2482)); 	// sl -- স্ল

			else if(parse("sh", 2486)); 					// sh -- শ 

			else if(parse("Sc", 												// Sc
					2486, 			// S
					2509, 	// hasonto
					2458)); 	// Sc -- শ্চ

			else if(parse("St", 												// St
					2486, 			// S
					2509, 	// hasonto
					2468)); 	// St -- শ্ত

			else if(parse("Sn", 												// Sn
					2486, 			// S
					2509, 	// hasonto
					2472)); 		// Sn -- শ্ন 													 							

			else if(parse("Sm", //Sm
					2486, 			// S
					2509, 	// hasonto
					2478)); 		// Sm -- শ্ম

			else if(parse("Sl", //Sl
					2486, 			// S
					2509, 	// hasonto
					2482)); 	// Sl -- শ্ল

			else if(parse("Sh", 2487)); 										// Sh -- ষ

			else if(parse("s", 2488)); // s -- স

			else if(parse("S", 2486));                 // S -- শ
	}


	private void parseH() {
		if(parse("hN",
				2489, 		// h
				2509, 	// hasonto
				2467)); 		// hN -- হ্ণ 

			else if(parse("hn",
					2489, 		// h
					2509, 	// hasonto
					2472)); 		// hn -- হ্ন

			else if(parse("hm",
					2489, 		// h
					2509, 	// hasonto
					2478)); 	// hm -- হ্ম 

			else if(parse("hl",
					2489, 		// h
					2509, 	// hasonto
					2482)); 	// hl -- হ্ল

			else if(parse("h", 2489)) ; 								// h -- হ
	}

	/**
	 * y gives য় after a non-consonant, ই + য় at position 0, and hasonto + য after a consonant:
	 * "kya" gives ক্যা. After r the same ZWJ rule as in parseZ applies.
	 */
	private void parseY() {
		if((isConsonent(prvChar()) || isBeginning()) == false)			// য়
			parse("y", 2527);
		else if(isBeginning())        // beginning, ই + য়
			parse("y", 2439, 2527);
		else if(prvChar() == 'r') {
			if(isConsonent(prvChar(2)) && prvChar(2) != 'r' && 
					prvChar(2) != 'y' && prvChar(2) != 'w' && 
					prvChar(2) != 'x') {
				parse("y", 2509, 2479); 
			}
			else
			{	// ZWJ, virama is used for যরফলা specifically
				parse("y", 8205, 2509, 2479); 
			}                                                                        
		}
		else //	hasonto + yo 
			parse("y", 2509, 2479); 
	}

	private void parseW() {
		// At position 0 before a vowel, w gives ও + য়. After a consonant it is hasonto + ব: "sw"
		// gives স্ব. Otherwise it gives ও.
		if(isBeginning() && isVowel(nextChar())) // ও + য়
			parse("w", 2451, 2527);
		else if(isConsonent(prvChar()))
			parse("w", 2509, 2476); 					// hasonto + ব
		else // ও
			parse("w", 2451); 
	}
	
	private void parseSmallO() {
		// After a consonant, o is the inherent vowel and outputs nothing: "ko" gives ক. "oo" there
		// gives the u-kar. Elsewhere o is অ, or ও right after a vowel other than o.
		if(isConsonent(prvChar()) && (!isBeginning() || (nextChar() == '`'))) {
			if(parse("oo", 2497)) ; 										// u-kar
			else if(parse("o`")); 													// consumed without output
			else if(parse("o")) ; 											// inherent vowel, no output
		}
		else {
			if(parse("oo", 2441)) ; 												// উ
			else if(parse("oZ", 												// oZ
					2437, 			// অ
					2509, 			// hasonto
					2479)); 		//  oZ -- অ্য 

			else if(isVowel(prvChar()) && prvChar() != 'o') {
				if(parse("o", 2451)) ;		// ও
			}
			else if(parse("o", 
					2437)) ;						// o is "অ"
		}
	}
	
	
	/***************************************************
	 * Appends the given code points and advances past pattern
	 * when the composing text at the current position starts with pattern.
	 * ****************************************************/
	private boolean parse(String pattern, int... b_chars)
	{
        boolean ret = false;
		int len = pattern.length();
		// The length check keeps subSequence inside the text, so a pattern longer than what
		// remains simply fails. On a miss nothing is appended and curPos stays put. That is what
		// lets each parseX method try patterns one after another and fall through to the next.
		if (len <= (mComposingEnglish.length() - curPos)) {
			if (mComposingEnglish.subSequence(curPos, curPos + len)
					.toString().contentEquals(pattern)) {
                // An empty code point list still consumes the pattern. This lets it be swallowed
                // with no output, as parseSmallO does for the inherent vowel.
                for (int j = 0, count = b_chars.length; j < count; j++) {
                    mComposeBangla.appendCodePoint(b_chars[j]);
                }
                curPos += len;
                ret = true;
			}
		}
		return ret;
	}

	/**************************************************
	 * Same as above, but appends a plain string.
	 * ***********************************************
	 **/
	private boolean parse(String pattern, String str) {
		boolean ret = false;
		int len = pattern.length();
		if (len <= (mComposingEnglish.length() - curPos)) {
			if (mComposingEnglish.subSequence(curPos, curPos + len)
					.toString().contentEquals(pattern)) {
				mComposeBangla.append(str);				
				curPos += len;
				ret = true;		
			}			
		}
		return ret;
	}

	/**
	 * Looks back pos characters in the English text, not in the output. It returns 0 when curPos <
	 * pos. Since 0 is neither vowel nor consonant, every "after a consonant" test is false at
	 * position 0.
	 */
	private char prvChar(int pos) {
		int end =mComposingEnglish.length();
		return end > pos && (curPos >= pos) ? mComposingEnglish.charAt(curPos - pos) : 0;
	}

	private char prvChar() {
		return prvChar(1);
	}

	/**
	 * Returns 0 past the end of the text; parseR compares against 0 to detect end of input.
	 */
	private char nextChar(int pos) {
		int end = mComposingEnglish.length();

		return (curPos + pos) < end ? mComposingEnglish.charAt(curPos + pos) : 0;
	}

	private char nextChar() {
		return nextChar(1);
	}

	/**
	 * Tests English letters of either case; 0 and Bengali code points give false.
	 */
	private boolean isVowel(int primaryCode) { // check the char is vowel or not
		String vowel = "aeiouAEIOU";
		return vowel.contains(String.valueOf((char) primaryCode));
	}
	
	private boolean isConsonent(int primaryCode) { // check the char is consonent or not
		String consonent = "bcdfghjklmnpqrstvwxyzBCDFGHJKLMNPQRSTVWXYZ";
		return consonent.contains(String.valueOf((char) primaryCode));
	}
	
	/**
	 * Only the first position of the whole text counts, so a letter after a space is not at the
	 * beginning.
	 */
	private boolean isBeginning() {
		return curPos == 0;
	}
}
