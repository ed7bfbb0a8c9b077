/*
 * Builds a fixed catalog of emoji in eight categories and hands it out as one lazily built, shared
 * list of lists. Each category method allocates a new ArrayList of EmojiEntry objects, pairing a
 * readable description with the emoji's UTF-16 string, always in the same order. loadCategories
 * appends the eight lists to the static cache in a set order, so a list's position in cache
 * identifies its category. getEmojiList runs that load once under the class lock and afterwards
 * returns the same list without locking. Most methods return raw ArrayList types, so callers cast
 * both the category list and each entry themselves.
 */
package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Only static members and one nested class are declared here, and because the class is abstract it
 * cannot be instantiated directly, so it works as a holder for the category builders and the
 * shared cache. The only state is the two static volatile fields. getEmojiList assigns both of
 * them, and loadCategories only adds to the list that cache already refers to.
 */
public abstract class EmojiCatalog {

	/**
	 * Holder for one emoji entry.
	 */
	public static class EmojiEntry {
		/**
		 * Human-readable name stored next to the emoji. Most are lower case, but proper nouns and
		 * abbreviations keep their capitals, as in "Tokyo tower" or "ATM sign". Some use a colon
		 * to add variant details such as hair or skin tone, for example "man: blond hair" or
		 * "women holding hands: medium skin tone". Searches that match on this text must use those
		 * exact spellings and characters.
		 */
		public String description;
		public String emoji;

		/**
		 * Both references are stored as given, with no null or format check. The fields are public
		 * and non-final, so any code holding an entry can replace either value later. getEmojiList
		 * gives the same entry objects to every caller, so such a change is seen by all of them.
		 */
		public EmojiEntry(String description, String emoji) {
			// The description comes first and the emoji second, matching every call in the
			// builders below. Both parameters are String, so swapping them still compiles and only
			// shows up as wrong data at run time.
			this.description = description;
			this.emoji = emoji;
		}
	}

    /**
     * Returned without the lock by getEmojiList once loading is done, so it is volatile to make a
     * write by one thread visible to others. Stays null until the first call.
     */
    public static volatile ArrayList cache;

    /** Set only after loadCategories has filled cache; read by the first check in getEmojiList. */
    private static volatile boolean cacheLoaded;

	/**
	 * Returns a new list of Travel & Places entries.
	 */
	public static ArrayList<EmojiEntry> createEntries() {
		// A new list is built on every call, so a direct caller gets an independent list it may
		// change without affecting anyone else. getEmojiList instead keeps the list built during
		// loading, at index 4 of cache. Entries keep insertion order, and that is the order any
		// iteration over this list sees.
		ArrayList<EmojiEntry> list = new ArrayList<>();
		// Each globe is one supplementary code point, written as a high and a low surrogate
		// escape. Each of these strings therefore has length 2 but a codePointCount of 1, and
		// slicing at index 1 would split the pair into two invalid halves.
		list.add(new EmojiEntry("globe showing Europe-Africa", "\uD83C\uDF0D"));
		list.add(new EmojiEntry("globe showing Americas", "\uD83C\uDF0E"));
		list.add(new EmojiEntry("globe showing Asia-Australia", "\uD83C\uDF0F"));
		list.add(new EmojiEntry("globe with meridians", "\uD83C\uDF10"));
		list.add(new EmojiEntry("world map", "\uD83D\uDDFA\uFE0F"));
		list.add(new EmojiEntry("map of Japan", "\uD83D\uDDFE"));
		list.add(new EmojiEntry("compass", "\uD83E\uDDED"));
		list.add(new EmojiEntry("snow-capped mountain", "\uD83C\uDFD4\uFE0F"));
		// Characters in the Basic Multilingual Plane need one escape rather than a surrogate pair.
		// With the selector this string is length 2 and also has 2 code points. This list mixes
		// one-unit, two-unit and three-unit values, so code that measures or cuts emoji must work
		// on whole strings, not on fixed widths.
		list.add(new EmojiEntry("mountain", "\u26F0\uFE0F"));
		list.add(new EmojiEntry("volcano", "\uD83C\uDF0B"));
		list.add(new EmojiEntry("mount fuji", "\uD83D\uDDFB"));
		list.add(new EmojiEntry("camping", "\uD83C\uDFD5\uFE0F"));
		list.add(new EmojiEntry("beach with umbrella", "\uD83C\uDFD6\uFE0F"));
		list.add(new EmojiEntry("desert", "\uD83C\uDFDC\uFE0F"));
		list.add(new EmojiEntry("desert island", "\uD83C\uDFDD\uFE0F"));
		list.add(new EmojiEntry("national park", "\uD83C\uDFDE\uFE0F"));
		list.add(new EmojiEntry("stadium", "\uD83C\uDFDF\uFE0F"));
		// Building entries use a surrogate pair plus the selector, length 3. Entries with and
		// without the selector sit side by side in the same run, so the selector cannot be used to
		// tell categories or groups apart.
		list.add(new EmojiEntry("classical building", "\uD83C\uDFDB\uFE0F"));
		list.add(new EmojiEntry("building construction", "\uD83C\uDFD7\uFE0F"));
		list.add(new EmojiEntry("brick", "\uD83E\uDDF1"));
		list.add(new EmojiEntry("houses", "\uD83C\uDFD8\uFE0F"));
		list.add(new EmojiEntry("derelict house", "\uD83C\uDFDA\uFE0F"));
		list.add(new EmojiEntry("house", "\uD83C\uDFE0"));
		list.add(new EmojiEntry("house with garden", "\uD83C\uDFE1"));
		list.add(new EmojiEntry("office building", "\uD83C\uDFE2"));
		list.add(new EmojiEntry("Japanese post office", "\uD83C\uDFE3"));
		list.add(new EmojiEntry("post office", "\uD83C\uDFE4"));
		list.add(new EmojiEntry("hospital", "\uD83C\uDFE5"));
		list.add(new EmojiEntry("bank", "\uD83C\uDFE6"));
		list.add(new EmojiEntry("hotel", "\uD83C\uDFE8"));
		list.add(new EmojiEntry("love hotel", "\uD83C\uDFE9"));
		list.add(new EmojiEntry("convenience store", "\uD83C\uDFEA"));
		list.add(new EmojiEntry("school", "\uD83C\uDFEB"));
		list.add(new EmojiEntry("department store", "\uD83C\uDFEC"));
		// This factory string reappears as the object part of the factory worker sequences in
		// buildEmojiList. A substring match on it finds this entry and those people entries alike.
		list.add(new EmojiEntry("factory", "\uD83C\uDFED"));
		list.add(new EmojiEntry("Japanese castle", "\uD83C\uDFEF"));
		list.add(new EmojiEntry("castle", "\uD83C\uDFF0"));
		list.add(new EmojiEntry("wedding", "\uD83D\uDC92"));
		list.add(new EmojiEntry("Tokyo tower", "\uD83D\uDDFC"));
		list.add(new EmojiEntry("Statue of Liberty", "\uD83D\uDDFD"));
		list.add(new EmojiEntry("rock", "\uD83E\uDEA8"));
		list.add(new EmojiEntry("wood", "\uD83E\uDEB5"));
		list.add(new EmojiEntry("hut", "\uD83D\uDED6"));
		list.add(new EmojiEntry("church", "\u26EA"));
		list.add(new EmojiEntry("mosque", "\uD83D\uDD4C"));
		list.add(new EmojiEntry("hindu temple", "\uD83D\uDED5"));
		list.add(new EmojiEntry("synagogue", "\uD83D\uDD4D"));
		list.add(new EmojiEntry("shinto shrine", "\u26E9\uFE0F"));
		list.add(new EmojiEntry("kaaba", "\uD83D\uDD4B"));
		list.add(new EmojiEntry("fountain", "\u26F2"));
		list.add(new EmojiEntry("tent", "\u26FA"));
		list.add(new EmojiEntry("foggy", "\uD83C\uDF01"));
		list.add(new EmojiEntry("night with stars", "\uD83C\uDF03"));
		list.add(new EmojiEntry("cityscape", "\uD83C\uDFD9\uFE0F"));
		list.add(new EmojiEntry("sunrise over mountains", "\uD83C\uDF04"));
		list.add(new EmojiEntry("sunrise", "\uD83C\uDF05"));
		list.add(new EmojiEntry("cityscape at dusk", "\uD83C\uDF06"));
		list.add(new EmojiEntry("sunset", "\uD83C\uDF07"));
		list.add(new EmojiEntry("bridge at night", "\uD83C\uDF09"));
		// Here a BMP symbol is followed by the selector, length 2. Without the selector many
		// renderers draw this character as plain text, which is why the selector is kept in the
		// stored value rather than added at display time.
		list.add(new EmojiEntry("hot springs", "\u2668\uFE0F"));
		list.add(new EmojiEntry("carousel horse", "\uD83C\uDFA0"));
		list.add(new EmojiEntry("ferris wheel", "\uD83C\uDFA1"));
		list.add(new EmojiEntry("roller coaster", "\uD83C\uDFA2"));
		list.add(new EmojiEntry("barber pole", "\uD83D\uDC88"));
		list.add(new EmojiEntry("circus tent", "\uD83C\uDFAA"));
		// The vehicles from here on are grouped by kind: rail, then road, then water and air. They
		// are not in code point order; for example monorail comes after tram although its escape
		// value is higher. No builder's list is sorted by emoji or by description, so binary
		// search or sorted-order assumptions do not apply.
		list.add(new EmojiEntry("locomotive", "\uD83D\uDE82"));
		list.add(new EmojiEntry("railway car", "\uD83D\uDE83"));
		list.add(new EmojiEntry("high-speed train", "\uD83D\uDE84"));
		list.add(new EmojiEntry("bullet train", "\uD83D\uDE85"));
		list.add(new EmojiEntry("train", "\uD83D\uDE86"));
		list.add(new EmojiEntry("metro", "\uD83D\uDE87"));
		list.add(new EmojiEntry("light rail", "\uD83D\uDE88"));
		list.add(new EmojiEntry("station", "\uD83D\uDE89"));
		list.add(new EmojiEntry("tram", "\uD83D\uDE8A"));
		list.add(new EmojiEntry("monorail", "\uD83D\uDE9D"));
		list.add(new EmojiEntry("mountain railway", "\uD83D\uDE9E"));
		list.add(new EmojiEntry("tram car", "\uD83D\uDE8B"));
		list.add(new EmojiEntry("bus", "\uD83D\uDE8C"));
		list.add(new EmojiEntry("oncoming bus", "\uD83D\uDE8D"));
		list.add(new EmojiEntry("trolleybus", "\uD83D\uDE8E"));
		list.add(new EmojiEntry("minibus", "\uD83D\uDE90"));
		list.add(new EmojiEntry("ambulance", "\uD83D\uDE91"));
		list.add(new EmojiEntry("fire engine", "\uD83D\uDE92"));
		list.add(new EmojiEntry("police car", "\uD83D\uDE93"));
		list.add(new EmojiEntry("oncoming police car", "\uD83D\uDE94"));
		list.add(new EmojiEntry("taxi", "\uD83D\uDE95"));
		list.add(new EmojiEntry("oncoming taxi", "\uD83D\uDE96"));
		list.add(new EmojiEntry("automobile", "\uD83D\uDE97"));
		list.add(new EmojiEntry("oncoming automobile", "\uD83D\uDE98"));
		list.add(new EmojiEntry("sport utility vehicle", "\uD83D\uDE99"));
		list.add(new EmojiEntry("delivery truck", "\uD83D\uDE9A"));
		list.add(new EmojiEntry("articulated lorry", "\uD83D\uDE9B"));
		list.add(new EmojiEntry("tractor", "\uD83D\uDE9C"));
		list.add(new EmojiEntry("racing car", "\uD83C\uDFCE\uFE0F"));
		list.add(new EmojiEntry("motorcycle", "\uD83C\uDFCD\uFE0F"));
		list.add(new EmojiEntry("motor scooter", "\uD83D\uDEF5"));
		list.add(new EmojiEntry("manual wheelchair", "\uD83E\uDDBD"));
		list.add(new EmojiEntry("motorized wheelchair", "\uD83E\uDDBC"));
		list.add(new EmojiEntry("auto rickshaw", "\uD83D\uDEFA"));
		list.add(new EmojiEntry("bicycle", "\uD83D\uDEB2"));
		list.add(new EmojiEntry("kick scooter", "\uD83D\uDEF4"));
		list.add(new EmojiEntry("skateboard", "\uD83D\uDEF9"));
		list.add(new EmojiEntry("bus stop", "\uD83D\uDE8F"));
		list.add(new EmojiEntry("motorway", "\uD83D\uDEE3\uFE0F"));
		list.add(new EmojiEntry("railway track", "\uD83D\uDEE4\uFE0F"));
		list.add(new EmojiEntry("oil drum", "\uD83D\uDEE2\uFE0F"));
		list.add(new EmojiEntry("fuel pump", "\u26FD"));
		list.add(new EmojiEntry("police car light", "\uD83D\uDEA8"));
		list.add(new EmojiEntry("horizontal traffic light", "\uD83D\uDEA5"));
		list.add(new EmojiEntry("vertical traffic light", "\uD83D\uDEA6"));
		list.add(new EmojiEntry("stop sign", "\uD83D\uDED1"));
		list.add(new EmojiEntry("construction", "\uD83D\uDEA7"));
		list.add(new EmojiEntry("pickup truck", "\uD83D\uDEFB"));
		list.add(new EmojiEntry("roller skate", "\uD83D\uDEFC"));
		list.add(new EmojiEntry("anchor", "\u2693"));
		list.add(new EmojiEntry("sailboat", "\u26F5"));
		list.add(new EmojiEntry("canoe", "\uD83D\uDEF6"));
		list.add(new EmojiEntry("speedboat", "\uD83D\uDEA4"));
		list.add(new EmojiEntry("passenger ship", "\uD83D\uDEF3\uFE0F"));
		list.add(new EmojiEntry("ferry", "\u26F4\uFE0F"));
		list.add(new EmojiEntry("motor boat", "\uD83D\uDEE5\uFE0F"));
		list.add(new EmojiEntry("ship", "\uD83D\uDEA2"));
		// The airplane is a BMP symbol plus selector, length 2. The same two units end the pilot
		// sequences in buildEmojiList, where they follow the man, woman or person emoji and a
		// joiner.
		list.add(new EmojiEntry("airplane", "\u2708\uFE0F"));
		list.add(new EmojiEntry("small airplane", "\uD83D\uDEE9\uFE0F"));
		list.add(new EmojiEntry("airplane departure", "\uD83D\uDEEB"));
		list.add(new EmojiEntry("airplane arrival", "\uD83D\uDEEC"));
		list.add(new EmojiEntry("parachute", "\uD83E\uDE82"));
		list.add(new EmojiEntry("seat", "\uD83D\uDCBA"));
		list.add(new EmojiEntry("helicopter", "\uD83D\uDE81"));
		list.add(new EmojiEntry("suspension railway", "\uD83D\uDE9F"));
		list.add(new EmojiEntry("mountain cableway", "\uD83D\uDEA0"));
		list.add(new EmojiEntry("aerial tramway", "\uD83D\uDEA1"));
		list.add(new EmojiEntry("satellite", "\uD83D\uDEF0\uFE0F"));
		// The rocket string is the object part of the astronaut sequences in buildEmojiList.
		// Changing or removing it here does not affect those entries, because each sequence holds
		// its own literal copy.
		list.add(new EmojiEntry("rocket", "\uD83D\uDE80"));
		list.add(new EmojiEntry("flying saucer", "\uD83D\uDEF8"));
		list.add(new EmojiEntry("bellhop bell", "\uD83D\uDECE\uFE0F"));
		list.add(new EmojiEntry("luggage", "\uD83E\uDDF3"));
		// The two hourglass entries are separate, independent characters, and only the description
		// tells them apart. A search by description for "hourglass" returns both.
		list.add(new EmojiEntry("hourglass done", "\u231B"));
		list.add(new EmojiEntry("hourglass not done", "\u23F3"));
		list.add(new EmojiEntry("watch", "\u231A"));
		list.add(new EmojiEntry("alarm clock", "\u23F0"));
		list.add(new EmojiEntry("stopwatch", "\u23F1\uFE0F"));
		list.add(new EmojiEntry("timer clock", "\u23F2\uFE0F"));
		list.add(new EmojiEntry("mantelpiece clock", "\uD83D\uDD70\uFE0F"));
		list.add(new EmojiEntry("twelve o\u2019clock", "\uD83D\uDD5B"));
		// The clock faces run from twelve to eleven-thirty, alternating whole and half hours, 24
		// entries in all. Counting twelve as hour 0, the offset inside this run is 2h for h
		// o'clock and 2h+1 for h-thirty. For example two-thirty is 2·2+1 = 5, the sixth clock
		// entry.
		list.add(new EmojiEntry("twelve-thirty", "\uD83D\uDD67"));
		list.add(new EmojiEntry("one o\u2019clock", "\uD83D\uDD50"));
		list.add(new EmojiEntry("one-thirty", "\uD83D\uDD5C"));
		list.add(new EmojiEntry("two o\u2019clock", "\uD83D\uDD51"));
		list.add(new EmojiEntry("two-thirty", "\uD83D\uDD5D"));
		list.add(new EmojiEntry("three o\u2019clock", "\uD83D\uDD52"));
		list.add(new EmojiEntry("three-thirty", "\uD83D\uDD5E"));
		list.add(new EmojiEntry("four o\u2019clock", "\uD83D\uDD53"));
		list.add(new EmojiEntry("four-thirty", "\uD83D\uDD5F"));
		list.add(new EmojiEntry("five o\u2019clock", "\uD83D\uDD54"));
		list.add(new EmojiEntry("five-thirty", "\uD83D\uDD60"));
		list.add(new EmojiEntry("six o\u2019clock", "\uD83D\uDD55"));
		list.add(new EmojiEntry("six-thirty", "\uD83D\uDD61"));
		list.add(new EmojiEntry("seven o\u2019clock", "\uD83D\uDD56"));
		list.add(new EmojiEntry("seven-thirty", "\uD83D\uDD62"));
		list.add(new EmojiEntry("eight o\u2019clock", "\uD83D\uDD57"));
		list.add(new EmojiEntry("eight-thirty", "\uD83D\uDD63"));
		list.add(new EmojiEntry("nine o\u2019clock", "\uD83D\uDD58"));
		list.add(new EmojiEntry("nine-thirty", "\uD83D\uDD64"));
		list.add(new EmojiEntry("ten o\u2019clock", "\uD83D\uDD59"));
		list.add(new EmojiEntry("ten-thirty", "\uD83D\uDD65"));
		list.add(new EmojiEntry("eleven o\u2019clock", "\uD83D\uDD5A"));
		list.add(new EmojiEntry("eleven-thirty", "\uD83D\uDD66"));
		// The eight moon phases follow the lunar cycle, from new moon through full moon to waning
		// crescent. The moon faces and other moon symbols come after them, so stepping through
		// phases means taking these eight consecutive entries in order.
		list.add(new EmojiEntry("new moon", "\uD83C\uDF11"));
		list.add(new EmojiEntry("waxing crescent moon", "\uD83C\uDF12"));
		list.add(new EmojiEntry("first quarter moon", "\uD83C\uDF13"));
		list.add(new EmojiEntry("waxing gibbous moon", "\uD83C\uDF14"));
		list.add(new EmojiEntry("full moon", "\uD83C\uDF15"));
		list.add(new EmojiEntry("waning gibbous moon", "\uD83C\uDF16"));
		list.add(new EmojiEntry("last quarter moon", "\uD83C\uDF17"));
		list.add(new EmojiEntry("waning crescent moon", "\uD83C\uDF18"));
		list.add(new EmojiEntry("crescent moon", "\uD83C\uDF19"));
		list.add(new EmojiEntry("new moon face", "\uD83C\uDF1A"));
		list.add(new EmojiEntry("first quarter moon face", "\uD83C\uDF1B"));
		list.add(new EmojiEntry("last quarter moon face", "\uD83C\uDF1C"));
		list.add(new EmojiEntry("thermometer", "\uD83C\uDF21\uFE0F"));
		// The sun is a BMP symbol plus selector, while the sun-with-face entry two lines later is
		// a single supplementary character. Similar-looking entries can therefore differ in
		// encoding shape and length.
		list.add(new EmojiEntry("sun", "\u2600\uFE0F"));
		list.add(new EmojiEntry("full moon face", "\uD83C\uDF1D"));
		list.add(new EmojiEntry("sun with face", "\uD83C\uDF1E"));
		list.add(new EmojiEntry("ringed planet", "\uD83E\uDE90"));
		list.add(new EmojiEntry("star", "\u2B50"));
		list.add(new EmojiEntry("glowing star", "\uD83C\uDF1F"));
		list.add(new EmojiEntry("shooting star", "\uD83C\uDF20"));
		list.add(new EmojiEntry("milky way", "\uD83C\uDF0C"));
		// The weather entries mix single BMP characters such as sun behind cloud, which has length
		// 1, with surrogate pairs plus selector such as sun behind small cloud, which has length
		// 3. Rendering width cannot be inferred from the string length.
		list.add(new EmojiEntry("cloud", "\u2601\uFE0F"));
		list.add(new EmojiEntry("sun behind cloud", "\u26C5"));
		list.add(new EmojiEntry("cloud with lightning and rain", "\u26C8\uFE0F"));
		list.add(new EmojiEntry("sun behind small cloud", "\uD83C\uDF24\uFE0F"));
		list.add(new EmojiEntry("sun behind large cloud", "\uD83C\uDF25\uFE0F"));
		list.add(new EmojiEntry("sun behind rain cloud", "\uD83C\uDF26\uFE0F"));
		list.add(new EmojiEntry("cloud with rain", "\uD83C\uDF27\uFE0F"));
		list.add(new EmojiEntry("cloud with snow", "\uD83C\uDF28\uFE0F"));
		list.add(new EmojiEntry("cloud with lightning", "\uD83C\uDF29\uFE0F"));
		list.add(new EmojiEntry("tornado", "\uD83C\uDF2A\uFE0F"));
		list.add(new EmojiEntry("fog", "\uD83C\uDF2B\uFE0F"));
		list.add(new EmojiEntry("wind face", "\uD83C\uDF2C\uFE0F"));
		list.add(new EmojiEntry("cyclone", "\uD83C\uDF00"));
		list.add(new EmojiEntry("rainbow", "\uD83C\uDF08"));
		list.add(new EmojiEntry("closed umbrella", "\uD83C\uDF02"));
		list.add(new EmojiEntry("umbrella", "\u2602\uFE0F"));
		list.add(new EmojiEntry("umbrella with rain drops", "\u2614"));
		list.add(new EmojiEntry("umbrella on ground", "\u26F1\uFE0F"));
		// High voltage is one BMP character with no selector, length 1. It is one of the shortest
		// values in the list.
		list.add(new EmojiEntry("high voltage", "\u26A1"));
		list.add(new EmojiEntry("snowflake", "\u2744\uFE0F"));
		list.add(new EmojiEntry("snowman", "\u2603\uFE0F"));
		list.add(new EmojiEntry("snowman without snow", "\u26C4"));
		list.add(new EmojiEntry("comet", "\u2604\uFE0F"));
		// This fire string is the same two units that end the heart on fire entry in
		// createEmojiList. An endsWith or contains test on it matches that entry as well.
		list.add(new EmojiEntry("fire", "\uD83D\uDD25"));
		list.add(new EmojiEntry("droplet", "\uD83D\uDCA7"));
		list.add(new EmojiEntry("water wave", "\uD83C\uDF0A"));
		// The list itself is returned and the method keeps no reference to it. Repeated calls
		// produce separate lists holding separate but equal-content entries.
		return list;
	}


    /**
     * Builds the animals and plants category that loadCategories places at index 2. The local
     * variable is typed ArrayList<EmojiEntry>, but the declared return type is the raw ArrayList,
     * so callers lose the element type and must cast each element to EmojiEntry. Like the other
     * builders it returns a new list on every call.
     */
    public static ArrayList animalsAndNature(){

        ArrayList<EmojiEntry> emojis = new ArrayList<>();
        emojis.add(new EmojiEntry("monkey face", "\uD83D\uDC35"));
        emojis.add(new EmojiEntry("monkey", "\uD83D\uDC12"));
        emojis.add(new EmojiEntry("gorilla", "\uD83E\uDD8D"));
        emojis.add(new EmojiEntry("orangutan", "\uD83E\uDDA7"));
        emojis.add(new EmojiEntry("dog face", "\uD83D\uDC36"));
        // The plain dog string is the prefix of the service dog entry two lines below. A
        // startsWith or contains test on this value also matches that joined sequence.
        emojis.add(new EmojiEntry("dog", "\uD83D\uDC15"));
        emojis.add(new EmojiEntry("guide dog", "\uD83E\uDDAE"));
        emojis.add(new EmojiEntry("service dog", "\uD83D\uDC15\u200D\uD83E\uDDBA"));
        emojis.add(new EmojiEntry("poodle", "\uD83D\uDC29"));
        emojis.add(new EmojiEntry("wolf", "\uD83D\uDC3A"));
        emojis.add(new EmojiEntry("fox", "\uD83E\uDD8A"));
        emojis.add(new EmojiEntry("raccoon", "\uD83E\uDD9D"));
        emojis.add(new EmojiEntry("cat face", "\uD83D\uDC31"));
        // The cat string here is the first two units of black cat further down, which adds a
        // joiner and a BMP character. That gives 2 + 1 + 1 = 4 units and 3 code points.
        emojis.add(new EmojiEntry("cat", "\uD83D\uDC08"));
        emojis.add(new EmojiEntry("lion", "\uD83E\uDD81"));
        emojis.add(new EmojiEntry("tiger face", "\uD83D\uDC2F"));
        emojis.add(new EmojiEntry("tiger", "\uD83D\uDC05"));
        emojis.add(new EmojiEntry("leopard", "\uD83D\uDC06"));
        emojis.add(new EmojiEntry("horse face", "\uD83D\uDC34"));
        emojis.add(new EmojiEntry("horse", "\uD83D\uDC0E"));
        emojis.add(new EmojiEntry("unicorn", "\uD83E\uDD84"));
        emojis.add(new EmojiEntry("zebra", "\uD83E\uDD93"));
        emojis.add(new EmojiEntry("deer", "\uD83E\uDD8C"));
        emojis.add(new EmojiEntry("cow face", "\uD83D\uDC2E"));
        emojis.add(new EmojiEntry("ox", "\uD83D\uDC02"));
        emojis.add(new EmojiEntry("water buffalo", "\uD83D\uDC03"));
        emojis.add(new EmojiEntry("cow", "\uD83D\uDC04"));
        emojis.add(new EmojiEntry("pig face", "\uD83D\uDC37"));
        emojis.add(new EmojiEntry("pig", "\uD83D\uDC16"));
        emojis.add(new EmojiEntry("boar", "\uD83D\uDC17"));
        emojis.add(new EmojiEntry("pig nose", "\uD83D\uDC3D"));
        emojis.add(new EmojiEntry("ram", "\uD83D\uDC0F"));
        emojis.add(new EmojiEntry("ewe", "\uD83D\uDC11"));
        emojis.add(new EmojiEntry("goat", "\uD83D\uDC10"));
        emojis.add(new EmojiEntry("camel", "\uD83D\uDC2A"));
        emojis.add(new EmojiEntry("two-hump camel", "\uD83D\uDC2B"));
        emojis.add(new EmojiEntry("llama", "\uD83E\uDD99"));
        emojis.add(new EmojiEntry("giraffe", "\uD83E\uDD92"));
        emojis.add(new EmojiEntry("elephant", "\uD83D\uDC18"));
        emojis.add(new EmojiEntry("rhinoceros", "\uD83E\uDD8F"));
        emojis.add(new EmojiEntry("hippopotamus", "\uD83E\uDD9B"));
        emojis.add(new EmojiEntry("mouse face", "\uD83D\uDC2D"));
        emojis.add(new EmojiEntry("mouse", "\uD83D\uDC01"));
        emojis.add(new EmojiEntry("rat", "\uD83D\uDC00"));
        emojis.add(new EmojiEntry("hamster", "\uD83D\uDC39"));
        emojis.add(new EmojiEntry("rabbit face", "\uD83D\uDC30"));
        emojis.add(new EmojiEntry("rabbit", "\uD83D\uDC07"));
        // The chipmunk carries a trailing selector and has length 3, while its neighbours have
        // length 2. Per-entry length varies even within one small group.
        emojis.add(new EmojiEntry("chipmunk", "\uD83D\uDC3F\uFE0F"));
        emojis.add(new EmojiEntry("hedgehog", "\uD83E\uDD94"));
        emojis.add(new EmojiEntry("bat", "\uD83E\uDD87"));
        // The bear string begins the polar bear sequence below. A prefix search for bear finds
        // both entries.
        emojis.add(new EmojiEntry("bear", "\uD83D\uDC3B"));
        emojis.add(new EmojiEntry("koala", "\uD83D\uDC28"));
        emojis.add(new EmojiEntry("panda", "\uD83D\uDC3C"));
        emojis.add(new EmojiEntry("sloth", "\uD83E\uDDA5"));
        emojis.add(new EmojiEntry("otter", "\uD83E\uDDA6"));
        emojis.add(new EmojiEntry("skunk", "\uD83E\uDDA8"));
        emojis.add(new EmojiEntry("kangaroo", "\uD83E\uDD98"));
        emojis.add(new EmojiEntry("badger", "\uD83E\uDDA1"));
        emojis.add(new EmojiEntry("paw prints", "\uD83D\uDC3E"));
        emojis.add(new EmojiEntry("black cat", "\uD83D\uDC08\u200D\u2B1B"));
        emojis.add(new EmojiEntry("bison", "\uD83E\uDDAC"));
        emojis.add(new EmojiEntry("mammoth", "\uD83E\uDDA3"));
        emojis.add(new EmojiEntry("beaver", "\uD83E\uDDAB"));
        // A joined sequence can itself end in a variation selector. Here that gives 2 + 1 + 1 + 1
        // = 5 units and 4 code points, where a joiner sequence without the final selector would be
        // one unit shorter.
        emojis.add(new EmojiEntry("polar bear", "\uD83D\uDC3B\u200D\u2744\uFE0F"));
        emojis.add(new EmojiEntry("turkey", "\uD83E\uDD83"));
        // Birds follow the mammals with nothing but position to separate the groups. Any
        // sub-grouping a caller needs has to come from offsets or descriptions, because entries
        // carry no group field.
        emojis.add(new EmojiEntry("chicken", "\uD83D\uDC14"));
        emojis.add(new EmojiEntry("rooster", "\uD83D\uDC13"));
        emojis.add(new EmojiEntry("hatching chick", "\uD83D\uDC23"));
        emojis.add(new EmojiEntry("baby chick", "\uD83D\uDC24"));
        emojis.add(new EmojiEntry("front-facing baby chick", "\uD83D\uDC25"));
        emojis.add(new EmojiEntry("bird", "\uD83D\uDC26"));
        emojis.add(new EmojiEntry("penguin", "\uD83D\uDC27"));
        emojis.add(new EmojiEntry("dove", "\uD83D\uDD4A\uFE0F"));
        emojis.add(new EmojiEntry("eagle", "\uD83E\uDD85"));
        emojis.add(new EmojiEntry("duck", "\uD83E\uDD86"));
        emojis.add(new EmojiEntry("swan", "\uD83E\uDDA2"));
        emojis.add(new EmojiEntry("owl", "\uD83E\uDD89"));
        emojis.add(new EmojiEntry("flamingo", "\uD83E\uDDA9"));
        emojis.add(new EmojiEntry("peacock", "\uD83E\uDD9A"));
        emojis.add(new EmojiEntry("parrot", "\uD83E\uDD9C"));
        emojis.add(new EmojiEntry("dodo", "\uD83E\uDDA4"));
        emojis.add(new EmojiEntry("feather", "\uD83E\uDEB6"));
        emojis.add(new EmojiEntry("frog", "\uD83D\uDC38"));
        emojis.add(new EmojiEntry("crocodile", "\uD83D\uDC0A"));
        emojis.add(new EmojiEntry("turtle", "\uD83D\uDC22"));
        emojis.add(new EmojiEntry("lizard", "\uD83E\uDD8E"));
        emojis.add(new EmojiEntry("snake", "\uD83D\uDC0D"));
        emojis.add(new EmojiEntry("dragon face", "\uD83D\uDC32"));
        emojis.add(new EmojiEntry("dragon", "\uD83D\uDC09"));
        emojis.add(new EmojiEntry("sauropod", "\uD83E\uDD95"));
        emojis.add(new EmojiEntry("T-Rex", "\uD83E\uDD96"));
        emojis.add(new EmojiEntry("spouting whale", "\uD83D\uDC33"));
        emojis.add(new EmojiEntry("whale", "\uD83D\uDC0B"));
        emojis.add(new EmojiEntry("dolphin", "\uD83D\uDC2C"));
        emojis.add(new EmojiEntry("fish", "\uD83D\uDC1F"));
        emojis.add(new EmojiEntry("tropical fish", "\uD83D\uDC20"));
        emojis.add(new EmojiEntry("blowfish", "\uD83D\uDC21"));
        emojis.add(new EmojiEntry("shark", "\uD83E\uDD88"));
        emojis.add(new EmojiEntry("octopus", "\uD83D\uDC19"));
        emojis.add(new EmojiEntry("spiral shell", "\uD83D\uDC1A"));
        emojis.add(new EmojiEntry("seal", "\uD83E\uDDAD"));
        emojis.add(new EmojiEntry("snail", "\uD83D\uDC0C"));
        emojis.add(new EmojiEntry("butterfly", "\uD83E\uDD8B"));
        emojis.add(new EmojiEntry("bug", "\uD83D\uDC1B"));
        emojis.add(new EmojiEntry("ant", "\uD83D\uDC1C"));
        emojis.add(new EmojiEntry("honeybee", "\uD83D\uDC1D"));
        emojis.add(new EmojiEntry("lady beetle", "\uD83D\uDC1E"));
        // The description "cricket" here is the insect. The activities list has "cricket game", so
        // a substring search for "cricket" on descriptions returns entries from two categories.
        emojis.add(new EmojiEntry("cricket", "\uD83E\uDD97"));
        emojis.add(new EmojiEntry("spider", "\uD83D\uDD77\uFE0F"));
        emojis.add(new EmojiEntry("spider web", "\uD83D\uDD78\uFE0F"));
        emojis.add(new EmojiEntry("scorpion", "\uD83E\uDD82"));
        emojis.add(new EmojiEntry("mosquito", "\uD83E\uDD9F"));
        emojis.add(new EmojiEntry("microbe", "\uD83E\uDDA0"));
        emojis.add(new EmojiEntry("beetle", "\uD83E\uDEB2"));
        emojis.add(new EmojiEntry("cockroach", "\uD83E\uDEB3"));
        emojis.add(new EmojiEntry("fly", "\uD83E\uDEB0"));
        emojis.add(new EmojiEntry("worm", "\uD83E\uDEB1"));
        // Plants start with bouquet and run to the end of the method. Animals and plants share one
        // list, so a caller wanting only one of them must split it by position or by description.
        emojis.add(new EmojiEntry("bouquet", "\uD83D\uDC90"));
        emojis.add(new EmojiEntry("cherry blossom", "\uD83C\uDF38"));
        emojis.add(new EmojiEntry("white flower", "\uD83D\uDCAE"));
        // The rosette has a surrogate pair plus selector, length 3, among flowers that are mostly
        // plain pairs of length 2.
        emojis.add(new EmojiEntry("rosette", "\uD83C\uDFF5\uFE0F"));
        emojis.add(new EmojiEntry("rose", "\uD83C\uDF39"));
        emojis.add(new EmojiEntry("wilted flower", "\uD83E\uDD40"));
        emojis.add(new EmojiEntry("hibiscus", "\uD83C\uDF3A"));
        emojis.add(new EmojiEntry("sunflower", "\uD83C\uDF3B"));
        emojis.add(new EmojiEntry("blossom", "\uD83C\uDF3C"));
        emojis.add(new EmojiEntry("tulip", "\uD83C\uDF37"));
        emojis.add(new EmojiEntry("seedling", "\uD83C\uDF31"));
        emojis.add(new EmojiEntry("evergreen tree", "\uD83C\uDF32"));
        emojis.add(new EmojiEntry("deciduous tree", "\uD83C\uDF33"));
        emojis.add(new EmojiEntry("palm tree", "\uD83C\uDF34"));
        emojis.add(new EmojiEntry("cactus", "\uD83C\uDF35"));
        // The sheaf of rice string reappears as the object joined in the farmer sequences of
        // buildEmojiList. Matching on the value alone cannot tell this entry from those.
        emojis.add(new EmojiEntry("sheaf of rice", "\uD83C\uDF3E"));
        emojis.add(new EmojiEntry("herb", "\uD83C\uDF3F"));
        emojis.add(new EmojiEntry("shamrock", "\u2618\uFE0F"));
        emojis.add(new EmojiEntry("four leaf clover", "\uD83C\uDF40"));
        emojis.add(new EmojiEntry("maple leaf", "\uD83C\uDF41"));
        emojis.add(new EmojiEntry("fallen leaf", "\uD83C\uDF42"));
        emojis.add(new EmojiEntry("leaf fluttering in wind", "\uD83C\uDF43"));
        emojis.add(new EmojiEntry("potted plant", "\uD83E\uDEB4"));
        // A new list is returned each call. The same contents reach getEmojiList callers only
        // through the copy stored at index 2 during loading.
        return emojis;
    }

    /**
     * Builds the events, sports, games and crafts category that loadCategories places at index 5.
     * Clothing, devices, tools and household items are not here; they come from buildObjectEmojis
     * at index 6. The return type is the raw ArrayList, so elements need a cast to EmojiEntry.
     */
    public static ArrayList activitiesAndObjects(){
        ArrayList<EmojiEntry> emojis = new ArrayList<>();
        // Seasonal and festival items open the list, followed by awards, sports, games and arts.
        // Those groups are separated only by position, with no marker entries between them.
        emojis.add(new EmojiEntry("jack-o-lantern", "\uD83C\uDF83"));
        emojis.add(new EmojiEntry("Christmas tree", "\uD83C\uDF84"));
        emojis.add(new EmojiEntry("fireworks", "\uD83C\uDF86"));
        emojis.add(new EmojiEntry("sparkler", "\uD83C\uDF87"));
        emojis.add(new EmojiEntry("firecracker", "\uD83E\uDDE8"));
        emojis.add(new EmojiEntry("sparkles", "\u2728"));
        emojis.add(new EmojiEntry("balloon", "\uD83C\uDF88"));
        emojis.add(new EmojiEntry("party popper", "\uD83C\uDF89"));
        emojis.add(new EmojiEntry("confetti ball", "\uD83C\uDF8A"));
        emojis.add(new EmojiEntry("tanabata tree", "\uD83C\uDF8B"));
        emojis.add(new EmojiEntry("pine decoration", "\uD83C\uDF8D"));
        emojis.add(new EmojiEntry("Japanese dolls", "\uD83C\uDF8E"));
        emojis.add(new EmojiEntry("carp streamer", "\uD83C\uDF8F"));
        emojis.add(new EmojiEntry("wind chime", "\uD83C\uDF90"));
        emojis.add(new EmojiEntry("moon viewing ceremony", "\uD83C\uDF91"));
        emojis.add(new EmojiEntry("red envelope", "\uD83E\uDDE7"));
        emojis.add(new EmojiEntry("ribbon", "\uD83C\uDF80"));
        emojis.add(new EmojiEntry("wrapped gift", "\uD83C\uDF81"));
        // Reminder ribbon, admission tickets and military medal carry the selector and have length
        // 3. Ticket and trophy have length 2. Equality tests must use the exact stored value.
        emojis.add(new EmojiEntry("reminder ribbon", "\uD83C\uDF97\uFE0F"));
        emojis.add(new EmojiEntry("admission tickets", "\uD83C\uDF9F\uFE0F"));
        emojis.add(new EmojiEntry("ticket", "\uD83C\uDFAB"));
        emojis.add(new EmojiEntry("military medal", "\uD83C\uDF96\uFE0F"));
        emojis.add(new EmojiEntry("trophy", "\uD83C\uDFC6"));
        emojis.add(new EmojiEntry("sports medal", "\uD83C\uDFC5"));
        // These descriptions start with digits, so sorting all descriptions as strings would put
        // these medals ahead of every alphabetic name.
        emojis.add(new EmojiEntry("1st place medal", "\uD83E\uDD47"));
        emojis.add(new EmojiEntry("2nd place medal", "\uD83E\uDD48"));
        emojis.add(new EmojiEntry("3rd place medal", "\uD83E\uDD49"));
        // Soccer ball and baseball are single BMP characters of length 1, unlike most sports
        // entries, which are surrogate pairs of length 2.
        emojis.add(new EmojiEntry("soccer ball", "\u26BD"));
        emojis.add(new EmojiEntry("baseball", "\u26BE"));
        emojis.add(new EmojiEntry("softball", "\uD83E\uDD4E"));
        emojis.add(new EmojiEntry("basketball", "\uD83C\uDFC0"));
        emojis.add(new EmojiEntry("volleyball", "\uD83C\uDFD0"));
        emojis.add(new EmojiEntry("american football", "\uD83C\uDFC8"));
        emojis.add(new EmojiEntry("rugby football", "\uD83C\uDFC9"));
        emojis.add(new EmojiEntry("tennis", "\uD83C\uDFBE"));
        emojis.add(new EmojiEntry("flying disc", "\uD83E\uDD4F"));
        emojis.add(new EmojiEntry("bowling", "\uD83C\uDFB3"));
        emojis.add(new EmojiEntry("cricket game", "\uD83C\uDFCF"));
        emojis.add(new EmojiEntry("field hockey", "\uD83C\uDFD1"));
        emojis.add(new EmojiEntry("ice hockey", "\uD83C\uDFD2"));
        emojis.add(new EmojiEntry("lacrosse", "\uD83E\uDD4D"));
        emojis.add(new EmojiEntry("ping pong", "\uD83C\uDFD3"));
        emojis.add(new EmojiEntry("badminton", "\uD83C\uDFF8"));
        emojis.add(new EmojiEntry("boxing glove", "\uD83E\uDD4A"));
        emojis.add(new EmojiEntry("martial arts uniform", "\uD83E\uDD4B"));
        emojis.add(new EmojiEntry("goal net", "\uD83E\uDD45"));
        emojis.add(new EmojiEntry("flag in hole", "\u26F3"));
        emojis.add(new EmojiEntry("ice skate", "\u26F8\uFE0F"));
        emojis.add(new EmojiEntry("fishing pole", "\uD83C\uDFA3"));
        emojis.add(new EmojiEntry("diving mask", "\uD83E\uDD3F"));
        emojis.add(new EmojiEntry("running shirt", "\uD83C\uDFBD"));
        emojis.add(new EmojiEntry("skis", "\uD83C\uDFBF"));
        emojis.add(new EmojiEntry("sled", "\uD83D\uDEF7"));
        emojis.add(new EmojiEntry("curling stone", "\uD83E\uDD4C"));
        emojis.add(new EmojiEntry("bullseye", "\uD83C\uDFAF"));
        emojis.add(new EmojiEntry("yo-yo", "\uD83E\uDE80"));
        emojis.add(new EmojiEntry("kite", "\uD83E\uDE81"));
        emojis.add(new EmojiEntry("pool 8 ball", "\uD83C\uDFB1"));
        emojis.add(new EmojiEntry("crystal ball", "\uD83D\uDD2E"));
        emojis.add(new EmojiEntry("nazar amulet", "\uD83E\uDDFF"));
        emojis.add(new EmojiEntry("video game", "\uD83C\uDFAE"));
        emojis.add(new EmojiEntry("joystick", "\uD83D\uDD79\uFE0F"));
        emojis.add(new EmojiEntry("slot machine", "\uD83C\uDFB0"));
        emojis.add(new EmojiEntry("game die", "\uD83C\uDFB2"));
        emojis.add(new EmojiEntry("puzzle piece", "\uD83E\uDDE9"));
        emojis.add(new EmojiEntry("teddy bear", "\uD83E\uDDF8"));
        emojis.add(new EmojiEntry("spade suit", "\u2660\uFE0F"));
        emojis.add(new EmojiEntry("heart suit", "\u2665\uFE0F"));
        emojis.add(new EmojiEntry("diamond suit", "\u2666\uFE0F"));
        emojis.add(new EmojiEntry("club suit", "\u2663\uFE0F"));
        emojis.add(new EmojiEntry("chess pawn", "\u265F\uFE0F"));
        emojis.add(new EmojiEntry("joker", "\uD83C\uDCCF"));
        emojis.add(new EmojiEntry("mahjong red dragon", "\uD83C\uDC04"));
        emojis.add(new EmojiEntry("flower playing cards", "\uD83C\uDFB4"));
        emojis.add(new EmojiEntry("magic wand", "\uD83E\uDE84"));
        // This description contains a literal n with tilde rather than an escape. The source file
        // must be compiled with the encoding it was saved in, or this description comes out
        // garbled while the escaped emoji strings stay correct.
        emojis.add(new EmojiEntry("piñata", "\uD83E\uDE85"));
        emojis.add(new EmojiEntry("nesting dolls", "\uD83E\uDE86"));
        emojis.add(new EmojiEntry("performing arts", "\uD83C\uDFAD"));
        emojis.add(new EmojiEntry("framed picture", "\uD83D\uDDBC\uFE0F"));
        emojis.add(new EmojiEntry("artist palette", "\uD83C\uDFA8"));
        emojis.add(new EmojiEntry("thread", "\uD83E\uDDF5"));
        emojis.add(new EmojiEntry("yarn", "\uD83E\uDDF6"));
        emojis.add(new EmojiEntry("sewing needle", "\uD83E\uDEA1"));
        emojis.add(new EmojiEntry("knot", "\uD83E\uDEA2"));

        // The list is returned uncached; calling this method again allocates new entries.
        return emojis;
    }

	// Builds the list of hand, body and people emoji entries
	public static ArrayList buildEmojiList() {
		// Builds the hands, body and people category that loadCategories places at index 1. The
		// local here is a raw ArrayList, so the compiler does not check that only EmojiEntry
		// objects are added. Every add in this method does pass one, and callers still cast each
		// element.
		ArrayList list = new ArrayList<>();
		// Hand Emoji
		list.add(new EmojiEntry("waving hand", "\uD83D\uDC4B"));
		// None of the hand and body entries carry skin-tone modifiers. In this method toned values
		// appear only in the paired-people blocks: holding hands, kiss and couple with heart.
		list.add(new EmojiEntry("raised back of hand", "\uD83E\uDD1A"));
		list.add(new EmojiEntry("hand with fingers splayed", "\uD83D\uDD90\uFE0F"));
		list.add(new EmojiEntry("raised hand", "\u270B"));
		list.add(new EmojiEntry("vulcan salute", "\uD83D\uDD96"));
		list.add(new EmojiEntry("OK hand", "\uD83D\uDC4C"));
		list.add(new EmojiEntry("pinching hand", "\uD83E\uDD0F"));
		// The victory hand is a BMP symbol plus selector, length 2. Raised hand just above is the
		// same kind of symbol without a selector, length 1.
		list.add(new EmojiEntry("victory hand", "\u270C\uFE0F"));
		list.add(new EmojiEntry("crossed fingers", "\uD83E\uDD1E"));
		list.add(new EmojiEntry("love-you gesture", "\uD83E\uDD1F"));
		list.add(new EmojiEntry("sign of the horns", "\uD83E\uDD18"));
		list.add(new EmojiEntry("call me hand", "\uD83E\uDD19"));
		list.add(new EmojiEntry("pinched fingers", "\uD83E\uDD0C"));
		list.add(new EmojiEntry("backhand index pointing left", "\uD83D\uDC48"));
		list.add(new EmojiEntry("backhand index pointing right", "\uD83D\uDC49"));
		list.add(new EmojiEntry("backhand index pointing up", "\uD83D\uDC46"));
		list.add(new EmojiEntry("middle finger", "\uD83D\uDD95"));
		list.add(new EmojiEntry("backhand index pointing down", "\uD83D\uDC47"));
		list.add(new EmojiEntry("index pointing up", "\u261D\uFE0F"));
		list.add(new EmojiEntry("thumbs up", "\uD83D\uDC4D"));
		list.add(new EmojiEntry("thumbs down", "\uD83D\uDC4E"));
		list.add(new EmojiEntry("raised fist", "\u270A"));
		list.add(new EmojiEntry("oncoming fist", "\uD83D\uDC4A"));
		list.add(new EmojiEntry("left-facing fist", "\uD83E\uDD1B"));
		list.add(new EmojiEntry("right-facing fist", "\uD83E\uDD1C"));
		list.add(new EmojiEntry("clapping hands", "\uD83D\uDC4F"));
		list.add(new EmojiEntry("raising hands", "\uD83D\uDE4C"));
		list.add(new EmojiEntry("open hands", "\uD83D\uDC50"));
		list.add(new EmojiEntry("palms up together", "\uD83E\uDD32"));
		// The handshake string is the middle part of every holding-hands joiner sequence below. A
		// contains test on it matches dozens of those entries as well as this one.
		list.add(new EmojiEntry("handshake", "\uD83E\uDD1D"));
		list.add(new EmojiEntry("folded hands", "\uD83D\uDE4F"));
		list.add(new EmojiEntry("writing hand", "\u270D\uFE0F"));
		list.add(new EmojiEntry("nail polish", "\uD83D\uDC85"));
		list.add(new EmojiEntry("selfie", "\uD83E\uDD33"));
		list.add(new EmojiEntry("flexed biceps", "\uD83D\uDCAA"));
		list.add(new EmojiEntry("mechanical arm", "\uD83E\uDDBE"));
		list.add(new EmojiEntry("mechanical leg", "\uD83E\uDDBF"));
		list.add(new EmojiEntry("leg", "\uD83E\uDDB5"));
		list.add(new EmojiEntry("foot", "\uD83E\uDDB6"));
		list.add(new EmojiEntry("ear", "\uD83D\uDC42"));
		list.add(new EmojiEntry("ear with hearing aid", "\uD83E\uDDBB"));
		list.add(new EmojiEntry("nose", "\uD83D\uDC43"));
		list.add(new EmojiEntry("brain", "\uD83E\uDDE0"));
		list.add(new EmojiEntry("tooth", "\uD83E\uDDB7"));
		list.add(new EmojiEntry("bone", "\uD83E\uDDB4"));
		list.add(new EmojiEntry("eyes", "\uD83D\uDC40"));
		// "eye" is a surrogate pair plus selector, length 3, and "eyes" on the line above is a
		// plain pair, length 2. The same eye string with its selector also starts the eye in
		// speech bubble entry in createEmojiList.
		list.add(new EmojiEntry("eye", "\uD83D\uDC41\uFE0F"));
		list.add(new EmojiEntry("tongue", "\uD83D\uDC45"));
		list.add(new EmojiEntry("mouth", "\uD83D\uDC44"));
		list.add(new EmojiEntry("anatomical heart", "\uD83E\uDEC0"));
		list.add(new EmojiEntry("lungs", "\uD83E\uDEC1"));

		// People Emoji
		list.add(new EmojiEntry("baby", "\uD83D\uDC76"));
		list.add(new EmojiEntry("child", "\uD83E\uDDD2"));
		list.add(new EmojiEntry("boy", "\uD83D\uDC66"));
		list.add(new EmojiEntry("girl", "\uD83D\uDC67"));
		// The person emoji here is the base of every gender-neutral joined sequence in this
		// method, such as "person: red hair", the neutral professions and the neutral
		// holding-hands, kiss and couple entries.
		list.add(new EmojiEntry("person", "\uD83E\uDDD1"));
		// "person: blond hair" is one character, but its gendered forms below join that same
		// character with a gender sign. Hair-colour variants for man and woman instead join a hair
		// component to the man or woman emoji. The colon in the description separates the base
		// from the variant.
		list.add(new EmojiEntry("person: blond hair", "\uD83D\uDC71"));
		list.add(new EmojiEntry("man", "\uD83D\uDC68"));
		list.add(new EmojiEntry("person: beard", "\uD83E\uDDD4"));
		list.add(new EmojiEntry("man: blond hair", "\uD83D\uDC71\u200D\u2642\uFE0F"));
		// Hair variants join the man emoji with a hair component: 2 + 1 + 2 = 5 units and 3 code
		// points. The woman and person hair entries use the same components after their own base.
		list.add(new EmojiEntry("man: red hair", "\uD83D\uDC68\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("man: curly hair", "\uD83D\uDC68\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("man: white hair", "\uD83D\uDC68\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("man: bald", "\uD83D\uDC68\u200D\uD83E\uDDB2"));
		// The woman emoji begins every woman-based joined sequence in this method, from the hair
		// variants to the kiss and couple entries. Changing it here does not change those strings,
		// because each one spells its own copy.
		list.add(new EmojiEntry("woman", "\uD83D\uDC69"));
		list.add(new EmojiEntry("woman: blond hair", "\uD83D\uDC71\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("woman: red hair", "\uD83D\uDC69\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("woman: curly hair", "\uD83D\uDC69\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("woman: white hair", "\uD83D\uDC69\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("woman: bald", "\uD83D\uDC69\u200D\uD83E\uDDB2"));
		list.add(new EmojiEntry("older person", "\uD83E\uDDD3"));
		list.add(new EmojiEntry("old man", "\uD83D\uDC74"));
		list.add(new EmojiEntry("old woman", "\uD83D\uDC75"));
		list.add(new EmojiEntry("man: beard", "\uD83E\uDDD4\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman: beard", "\uD83E\uDDD4\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person: red hair", "\uD83E\uDDD1\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("person: curly hair", "\uD83E\uDDD1\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("person: white hair", "\uD83E\uDDD1\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("person: bald", "\uD83E\uDDD1\u200D\uD83E\uDDB2"));
		// From here most gestures come as three adjacent entries: person, then man, then woman.
		// The man and woman strings are the person string plus joiner, sign and selector. Adding a
		// gesture in that same order keeps the offsets between matching variants constant.
		list.add(new EmojiEntry("person frowning", "\uD83D\uDE4D"));
		list.add(new EmojiEntry("man frowning", "\uD83D\uDE4D\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman frowning", "\uD83D\uDE4D\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person pouting", "\uD83D\uDE4E"));
		list.add(new EmojiEntry("man pouting", "\uD83D\uDE4E\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman pouting", "\uD83D\uDE4E\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person gesturing NO", "\uD83D\uDE45"));
		list.add(new EmojiEntry("man gesturing NO", "\uD83D\uDE45\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman gesturing NO", "\uD83D\uDE45\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person gesturing OK", "\uD83D\uDE46"));
		list.add(new EmojiEntry("man gesturing OK", "\uD83D\uDE46\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman gesturing OK", "\uD83D\uDE46\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person tipping hand", "\uD83D\uDC81"));
		list.add(new EmojiEntry("man tipping hand", "\uD83D\uDC81\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman tipping hand", "\uD83D\uDC81\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person raising hand", "\uD83D\uDE4B"));
		list.add(new EmojiEntry("man raising hand", "\uD83D\uDE4B\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman raising hand", "\uD83D\uDE4B\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("deaf person", "\uD83E\uDDCF"));
		list.add(new EmojiEntry("deaf man", "\uD83E\uDDCF\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("deaf woman", "\uD83E\uDDCF\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person bowing", "\uD83D\uDE47"));
		list.add(new EmojiEntry("man bowing", "\uD83D\uDE47\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman bowing", "\uD83D\uDE47\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person facepalming", "\uD83E\uDD26"));
		list.add(new EmojiEntry("man facepalming", "\uD83E\uDD26\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman facepalming", "\uD83E\uDD26\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person shrugging", "\uD83E\uDD37"));
		list.add(new EmojiEntry("man shrugging", "\uD83E\uDD37\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman shrugging", "\uD83E\uDD37\u200D\u2640\uFE0F"));
		// Professions come in man/woman pairs that join the man or woman emoji with an object
		// emoji, 5 units each. The gender-neutral forms of the same jobs come later, starting at
		// "health worker", and join the person emoji instead.
		list.add(new EmojiEntry("man health worker", "\uD83D\uDC68\u200D\u2695\uFE0F"));
		list.add(new EmojiEntry("woman health worker", "\uD83D\uDC69\u200D\u2695\uFE0F"));
		list.add(new EmojiEntry("man student", "\uD83D\uDC68\u200D\uD83C\uDF93"));
		list.add(new EmojiEntry("woman student", "\uD83D\uDC69\u200D\uD83C\uDF93"));
		list.add(new EmojiEntry("man teacher", "\uD83D\uDC68\u200D\uD83C\uDFEB"));
		list.add(new EmojiEntry("woman teacher", "\uD83D\uDC69\u200D\uD83C\uDFEB"));
		// The judge and health worker objects are BMP symbols plus selector, so these sequences
		// are 2 + 1 + 1 + 1 = 5 units. That is the same length as the pairs that join a two-unit
		// object, but with 4 code points instead of 3.
		list.add(new EmojiEntry("man judge", "\uD83D\uDC68\u200D\u2696\uFE0F"));
		list.add(new EmojiEntry("woman judge", "\uD83D\uDC69\u200D\u2696\uFE0F"));
		list.add(new EmojiEntry("man farmer", "\uD83D\uDC68\u200D\uD83C\uDF3E"));
		list.add(new EmojiEntry("woman farmer", "\uD83D\uDC69\u200D\uD83C\uDF3E"));
		// The cook sequences join the same string that is stored as the "cooking" entry in
		// foodAndDrinkEntries. The object part of a joined sequence is often a full entry of its
		// own elsewhere in the catalog.
		list.add(new EmojiEntry("man cook", "\uD83D\uDC68\u200D\uD83C\uDF73"));
		list.add(new EmojiEntry("woman cook", "\uD83D\uDC69\u200D\uD83C\uDF73"));
		list.add(new EmojiEntry("man mechanic", "\uD83D\uDC68\u200D\uD83D\uDD27"));
		list.add(new EmojiEntry("woman mechanic", "\uD83D\uDC69\u200D\uD83D\uDD27"));
		list.add(new EmojiEntry("man factory worker", "\uD83D\uDC68\u200D\uD83C\uDFED"));
		list.add(new EmojiEntry("woman factory worker", "\uD83D\uDC69\u200D\uD83C\uDFED"));
		list.add(new EmojiEntry("man office worker", "\uD83D\uDC68\u200D\uD83D\uDCBC"));
		list.add(new EmojiEntry("woman office worker", "\uD83D\uDC69\u200D\uD83D\uDCBC"));
		list.add(new EmojiEntry("man scientist", "\uD83D\uDC68\u200D\uD83D\uDD2C"));
		list.add(new EmojiEntry("woman scientist", "\uD83D\uDC69\u200D\uD83D\uDD2C"));
		list.add(new EmojiEntry("man technologist", "\uD83D\uDC68\u200D\uD83D\uDCBB"));
		list.add(new EmojiEntry("woman technologist", "\uD83D\uDC69\u200D\uD83D\uDCBB"));
		list.add(new EmojiEntry("man singer", "\uD83D\uDC68\u200D\uD83C\uDFA4"));
		list.add(new EmojiEntry("woman singer", "\uD83D\uDC69\u200D\uD83C\uDFA4"));
		list.add(new EmojiEntry("man artist", "\uD83D\uDC68\u200D\uD83C\uDFA8"));
		list.add(new EmojiEntry("woman artist", "\uD83D\uDC69\u200D\uD83C\uDFA8"));
		list.add(new EmojiEntry("man pilot", "\uD83D\uDC68\u200D\u2708\uFE0F"));
		list.add(new EmojiEntry("woman pilot", "\uD83D\uDC69\u200D\u2708\uFE0F"));
		list.add(new EmojiEntry("man astronaut", "\uD83D\uDC68\u200D\uD83D\uDE80"));
		list.add(new EmojiEntry("woman astronaut", "\uD83D\uDC69\u200D\uD83D\uDE80"));
		list.add(new EmojiEntry("man firefighter", "\uD83D\uDC68\u200D\uD83D\uDE92"));
		list.add(new EmojiEntry("woman firefighter", "\uD83D\uDC69\u200D\uD83D\uDE92"));
		// Police officer returns to the person/man/woman layout, where the gendered forms add a
		// joiner, sign and selector to a single base character.
		list.add(new EmojiEntry("police officer", "\uD83D\uDC6E"));
		list.add(new EmojiEntry("man police officer", "\uD83D\uDC6E\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman police officer", "\uD83D\uDC6E\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("detective", "\uD83D\uDD75\uFE0F"));
		list.add(new EmojiEntry("man detective", "\uD83D\uDD75\uFE0F\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman detective", "\uD83D\uDD75\uFE0F\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("guard", "\uD83D\uDC82"));
		list.add(new EmojiEntry("man guard", "\uD83D\uDC82\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman guard", "\uD83D\uDC82\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("construction worker", "\uD83D\uDC77"));
		list.add(new EmojiEntry("man construction worker", "\uD83D\uDC77\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman construction worker", "\uD83D\uDC77\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("prince", "\uD83E\uDD34"));
		list.add(new EmojiEntry("princess", "\uD83D\uDC78"));
		list.add(new EmojiEntry("person wearing turban", "\uD83D\uDC73"));
		list.add(new EmojiEntry("man wearing turban", "\uD83D\uDC73\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman wearing turban", "\uD83D\uDC73\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person with skullcap", "\uD83D\uDC72"));
		list.add(new EmojiEntry("woman with headscarf", "\uD83E\uDDD5"));
		list.add(new EmojiEntry("person in tuxedo", "\uD83E\uDD35"));
		list.add(new EmojiEntry("person with veil", "\uD83D\uDC70"));
		list.add(new EmojiEntry("pregnant woman", "\uD83E\uDD30"));
		list.add(new EmojiEntry("breast-feeding", "\uD83E\uDD31"));
		// The neutral professions use the person emoji joined with the same objects as the man and
		// woman pairs above. Each job therefore appears three times in this method, under three
		// different bases.
		list.add(new EmojiEntry("health worker", "\uD83E\uDDD1\u200D\u2695\uFE0F"));
		list.add(new EmojiEntry("student", "\uD83E\uDDD1\u200D\uD83C\uDF93"));
		list.add(new EmojiEntry("teacher", "\uD83E\uDDD1\u200D\uD83C\uDFEB"));
		list.add(new EmojiEntry("judge", "\uD83E\uDDD1\u200D\u2696\uFE0F"));
		list.add(new EmojiEntry("farmer", "\uD83E\uDDD1\u200D\uD83C\uDF3E"));
		list.add(new EmojiEntry("cook", "\uD83E\uDDD1\u200D\uD83C\uDF73"));
		list.add(new EmojiEntry("mechanic", "\uD83E\uDDD1\u200D\uD83D\uDD27"));
		list.add(new EmojiEntry("factory worker", "\uD83E\uDDD1\u200D\uD83C\uDFED"));
		list.add(new EmojiEntry("office worker", "\uD83E\uDDD1\u200D\uD83D\uDCBC"));
		list.add(new EmojiEntry("scientist", "\uD83E\uDDD1\u200D\uD83D\uDD2C"));
		list.add(new EmojiEntry("technologist", "\uD83E\uDDD1\u200D\uD83D\uDCBB"));
		list.add(new EmojiEntry("singer", "\uD83E\uDDD1\u200D\uD83C\uDFA4"));
		list.add(new EmojiEntry("artist", "\uD83E\uDDD1\u200D\uD83C\uDFA8"));
		list.add(new EmojiEntry("pilot", "\uD83E\uDDD1\u200D\u2708\uFE0F"));
		list.add(new EmojiEntry("astronaut", "\uD83E\uDDD1\u200D\uD83D\uDE80"));
		list.add(new EmojiEntry("firefighter", "\uD83E\uDDD1\u200D\uD83D\uDE92"));
		list.add(new EmojiEntry("ninja", "\uD83E\uDD77"));
		list.add(new EmojiEntry("man in tuxedo", "\uD83E\uDD35\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman in tuxedo", "\uD83E\uDD35\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("man with veil", "\uD83D\uDC70\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman with veil", "\uD83D\uDC70\u200D\u2640\uFE0F"));
		// The feeding-baby entries join the baby bottle string that foodAndDrinkEntries also
		// stores on its own. They are listed woman, man, then person, unlike the person-first
		// order of the gesture triples.
		list.add(new EmojiEntry("woman feeding baby", "\uD83D\uDC69\u200D\uD83C\uDF7C"));
		list.add(new EmojiEntry("man feeding baby", "\uD83D\uDC68\u200D\uD83C\uDF7C"));
		list.add(new EmojiEntry("person feeding baby", "\uD83E\uDDD1\u200D\uD83C\uDF7C"));
		list.add(new EmojiEntry("baby angel", "\uD83D\uDC7C"));
		list.add(new EmojiEntry("Santa Claus", "\uD83C\uDF85"));
		list.add(new EmojiEntry("Mrs. Claus", "\uD83E\uDD36"));
		list.add(new EmojiEntry("superhero", "\uD83E\uDDB8"));
		list.add(new EmojiEntry("man superhero", "\uD83E\uDDB8\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman superhero", "\uD83E\uDDB8\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("supervillain", "\uD83E\uDDB9"));
		list.add(new EmojiEntry("man supervillain", "\uD83E\uDDB9\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman supervillain", "\uD83E\uDDB9\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("mage", "\uD83E\uDDD9"));
		list.add(new EmojiEntry("man mage", "\uD83E\uDDD9\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman mage", "\uD83E\uDDD9\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("fairy", "\uD83E\uDDDA"));
		list.add(new EmojiEntry("man fairy", "\uD83E\uDDDA\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman fairy", "\uD83E\uDDDA\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("vampire", "\uD83E\uDDDB"));
		list.add(new EmojiEntry("man vampire", "\uD83E\uDDDB\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman vampire", "\uD83E\uDDDB\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("merperson", "\uD83E\uDDDC"));
		list.add(new EmojiEntry("merman", "\uD83E\uDDDC\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("mermaid", "\uD83E\uDDDC\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("elf", "\uD83E\uDDDD"));
		list.add(new EmojiEntry("man elf", "\uD83E\uDDDD\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman elf", "\uD83E\uDDDD\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("genie", "\uD83E\uDDDE"));
		list.add(new EmojiEntry("man genie", "\uD83E\uDDDE\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman genie", "\uD83E\uDDDE\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("zombie", "\uD83E\uDDDF"));
		list.add(new EmojiEntry("man zombie", "\uD83E\uDDDF\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman zombie", "\uD83E\uDDDF\u200D\u2640\uFE0F"));
		// The description is lower case, unlike "Santa Claus" and "Mrs. Claus" above it.
		// Case-sensitive description lookups must use it as written.
		list.add(new EmojiEntry("mx claus", "\uD83E\uDDD1\u200D\uD83C\uDF84"));
		list.add(new EmojiEntry("person getting massage", "\uD83D\uDC86"));
		list.add(new EmojiEntry("man getting massage", "\uD83D\uDC86\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman getting massage", "\uD83D\uDC86\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person getting haircut", "\uD83D\uDC87"));
		list.add(new EmojiEntry("man getting haircut", "\uD83D\uDC87\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman getting haircut", "\uD83D\uDC87\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person walking", "\uD83D\uDEB6"));
		list.add(new EmojiEntry("man walking", "\uD83D\uDEB6\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman walking", "\uD83D\uDEB6\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person standing", "\uD83E\uDDCD"));
		list.add(new EmojiEntry("man standing", "\uD83E\uDDCD\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman standing", "\uD83E\uDDCD\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person kneeling", "\uD83E\uDDCE"));
		list.add(new EmojiEntry("man kneeling", "\uD83E\uDDCE\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman kneeling", "\uD83E\uDDCE\u200D\u2640\uFE0F"));
		// Assistive-device entries pair the man or woman emoji with an object through the joiner.
		// The person forms of the same three devices follow later, starting at "person with white
		// cane".
		list.add(new EmojiEntry("man with white cane", "\uD83D\uDC68\u200D\uD83E\uDDAF"));
		list.add(new EmojiEntry("woman with white cane", "\uD83D\uDC69\u200D\uD83E\uDDAF"));
		list.add(new EmojiEntry("man in motorized wheelchair", "\uD83D\uDC68\u200D\uD83E\uDDBC"));
		list.add(new EmojiEntry("woman in motorized wheelchair", "\uD83D\uDC69\u200D\uD83E\uDDBC"));
		list.add(new EmojiEntry("man in manual wheelchair", "\uD83D\uDC68\u200D\uD83E\uDDBD"));
		list.add(new EmojiEntry("woman in manual wheelchair", "\uD83D\uDC69\u200D\uD83E\uDDBD"));
		list.add(new EmojiEntry("person running", "\uD83C\uDFC3"));
		list.add(new EmojiEntry("man running", "\uD83C\uDFC3\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman running", "\uD83C\uDFC3\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("woman dancing", "\uD83D\uDC83"));
		list.add(new EmojiEntry("man dancing", "\uD83D\uDD7A"));
		list.add(new EmojiEntry("person in suit levitating", "\uD83D\uDD74\uFE0F"));
		list.add(new EmojiEntry("people with bunny ears", "\uD83D\uDC6F"));
		list.add(new EmojiEntry("men with bunny ears", "\uD83D\uDC6F\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("women with bunny ears", "\uD83D\uDC6F\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person in steamy room", "\uD83E\uDDD6"));
		list.add(new EmojiEntry("man in steamy room", "\uD83E\uDDD6\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman in steamy room", "\uD83E\uDDD6\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person climbing", "\uD83E\uDDD7"));
		list.add(new EmojiEntry("man climbing", "\uD83E\uDDD7\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman climbing", "\uD83E\uDDD7\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person with white cane", "\uD83E\uDDD1\u200D\uD83E\uDDAF"));
		list.add(new EmojiEntry("person in motorized wheelchair", "\uD83E\uDDD1\u200D\uD83E\uDDBC"));
		list.add(new EmojiEntry("person in manual wheelchair", "\uD83E\uDDD1\u200D\uD83E\uDDBD"));
		list.add(new EmojiEntry("person fencing", "\uD83E\uDD3A"));
		list.add(new EmojiEntry("horse racing", "\uD83C\uDFC7"));
		list.add(new EmojiEntry("skier", "\u26F7\uFE0F"));
		list.add(new EmojiEntry("snowboarder", "\uD83C\uDFC2"));
		// Golfing has the same layout as detective: a base with a selector, then joiner, sign and
		// selector, 6 units for the gendered forms.
		list.add(new EmojiEntry("person golfing", "\uD83C\uDFCC\uFE0F"));
		list.add(new EmojiEntry("man golfing", "\uD83C\uDFCC\uFE0F\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman golfing", "\uD83C\uDFCC\uFE0F\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person surfing", "\uD83C\uDFC4"));
		list.add(new EmojiEntry("man surfing", "\uD83C\uDFC4\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman surfing", "\uD83C\uDFC4\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person rowing boat", "\uD83D\uDEA3"));
		list.add(new EmojiEntry("man rowing boat", "\uD83D\uDEA3\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman rowing boat", "\uD83D\uDEA3\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person swimming", "\uD83C\uDFCA"));
		list.add(new EmojiEntry("man swimming", "\uD83C\uDFCA\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman swimming", "\uD83C\uDFCA\u200D\u2640\uFE0F"));
		// The base is a BMP character with a selector, so the gendered forms below are 1 + 1 + 1 +
		// 1 + 1 = 5 units and 5 code points. Lifting weights, which follows, goes back to a
		// surrogate-pair base and 6 units.
		list.add(new EmojiEntry("person bouncing ball", "\u26F9\uFE0F"));
		list.add(new EmojiEntry("man bouncing ball", "\u26F9\uFE0F\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman bouncing ball", "\u26F9\uFE0F\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person lifting weights", "\uD83C\uDFCB\uFE0F"));
		list.add(new EmojiEntry("man lifting weights", "\uD83C\uDFCB\uFE0F\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman lifting weights", "\uD83C\uDFCB\uFE0F\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person biking", "\uD83D\uDEB4"));
		list.add(new EmojiEntry("man biking", "\uD83D\uDEB4\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman biking", "\uD83D\uDEB4\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person mountain biking", "\uD83D\uDEB5"));
		list.add(new EmojiEntry("man mountain biking", "\uD83D\uDEB5\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman mountain biking", "\uD83D\uDEB5\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person cartwheeling", "\uD83E\uDD38"));
		list.add(new EmojiEntry("man cartwheeling", "\uD83E\uDD38\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman cartwheeling", "\uD83E\uDD38\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("people wrestling", "\uD83E\uDD3C"));
		list.add(new EmojiEntry("men wrestling", "\uD83E\uDD3C\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("women wrestling", "\uD83E\uDD3C\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person playing water polo", "\uD83E\uDD3D"));
		list.add(new EmojiEntry("man playing water polo", "\uD83E\uDD3D\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman playing water polo", "\uD83E\uDD3D\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person playing handball", "\uD83E\uDD3E"));
		list.add(new EmojiEntry("man playing handball", "\uD83E\uDD3E\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman playing handball", "\uD83E\uDD3E\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person juggling", "\uD83E\uDD39"));
		list.add(new EmojiEntry("man juggling", "\uD83E\uDD39\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman juggling", "\uD83E\uDD39\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("person in lotus position", "\uD83E\uDDD8"));
		list.add(new EmojiEntry("man in lotus position", "\uD83E\uDDD8\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman in lotus position", "\uD83E\uDDD8\u200D\u2640\uFE0F"));
		// Bath and bed have only a person entry, with no man or woman variants, so the
		// three-per-activity pattern does not hold for every activity.
		list.add(new EmojiEntry("person taking bath", "\uD83D\uDEC0"));
		list.add(new EmojiEntry("person in bed", "\uD83D\uDECC"));
		// Two person emoji are joined around the handshake: 2 + 1 + 2 + 1 + 2 = 8 units and 5 code
		// points. This neutral, untoned form is the base of the toned entries that follow.
		list.add(new EmojiEntry("people holding hands", "\uD83E\uDDD1\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1"));
		// Toned versions put one of five skin-tone modifiers, each a surrogate pair, right after
		// each person: 8 + 2 + 2 = 12 units and 7 code points. This block holds the 15 pairs whose
		// first tone is the same as or darker than the second, in the order light, medium-light,
		// medium, medium-dark, dark. The other 10 pairs come after the family entries.
		list.add(new EmojiEntry("people holding hands: light skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("people holding hands: medium-light skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("people holding hands: medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("people holding hands: medium skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("people holding hands: medium skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("people holding hands: medium skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("people holding hands: medium-dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("people holding hands: medium-dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("people holding hands: medium-dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("people holding hands: medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("people holding hands: dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("people holding hands: dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("people holding hands: dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("people holding hands: dark skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("people holding hands: dark skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFF"));

		// Women, woman-and-man and men have their own single holding-hands characters. These are
		// different code points from the joiner sequence used for neutral people, so a search must
		// cover both shapes.
		list.add(new EmojiEntry("women holding hands", "\uD83D\uDC6D"));
		// A same-tone pair here is the single women-holding-hands emoji followed by one modifier,
		// 4 units and 2 code points. A mixed pair, as on the next line, is a full joiner sequence
		// of two women around the handshake, 12 units. The 10 mixed pairs with the lighter tone
		// first come later, after the neutral leftovers.
		list.add(new EmojiEntry("women holding hands: light skin tone", "\uD83D\uDC6D\uD83C\uDFFB"));
		list.add(new EmojiEntry("women holding hands: medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("women holding hands: medium-light skin tone", "\uD83D\uDC6D\uD83C\uDFFC"));
		list.add(new EmojiEntry("women holding hands: medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("women holding hands: medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("women holding hands: medium skin tone", "\uD83D\uDC6D\uD83C\uDFFD"));
		list.add(new EmojiEntry("women holding hands: medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("women holding hands: medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("women holding hands: medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("women holding hands: medium-dark skin tone", "\uD83D\uDC6D\uD83C\uDFFE"));
		list.add(new EmojiEntry("women holding hands: dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("women holding hands: dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("women holding hands: dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("women holding hands: dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("women holding hands: dark skin tone", "\uD83D\uDC6D\uD83C\uDFFF"));

		list.add(new EmojiEntry("woman and man holding hands", "\uD83D\uDC6B"));
		// Unlike the women and men blocks, all 25 tone pairs for this couple sit together here,
		// ordered by the woman's tone and then the man's. The five same-tone pairs use the single
		// couple emoji plus one modifier (4 units) and the rest are 12-unit joiner sequences.
		list.add(new EmojiEntry("woman and man holding hands: light skin tone", "\uD83D\uDC6B\uD83C\uDFFB"));
		list.add(new EmojiEntry("woman and man holding hands: light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("woman and man holding hands: light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("woman and man holding hands: light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("woman and man holding hands: light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("woman and man holding hands: medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("woman and man holding hands: medium-light skin tone", "\uD83D\uDC6B\uD83C\uDFFC"));
		list.add(new EmojiEntry("woman and man holding hands: medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("woman and man holding hands: medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("woman and man holding hands: medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("woman and man holding hands: medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("woman and man holding hands: medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("woman and man holding hands: medium skin tone", "\uD83D\uDC6B\uD83C\uDFFD"));
		list.add(new EmojiEntry("woman and man holding hands: medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("woman and man holding hands: medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("woman and man holding hands: medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("woman and man holding hands: medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("woman and man holding hands: medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("woman and man holding hands: medium-dark skin tone", "\uD83D\uDC6B\uD83C\uDFFE"));
		list.add(new EmojiEntry("woman and man holding hands: medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("woman and man holding hands: dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("woman and man holding hands: dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("woman and man holding hands: dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("woman and man holding hands: dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("woman and man holding hands: dark skin tone", "\uD83D\uDC6B\uD83C\uDFFF"));

		list.add(new EmojiEntry("men holding hands", "\uD83D\uDC6C"));
		// The men block follows the women's layout: the 15 pairs whose first tone is the same or
		// darker are here, and the remaining 10 follow after the women's leftovers further down.
		list.add(new EmojiEntry("men holding hands: light skin tone", "\uD83D\uDC6C\uD83C\uDFFB"));
		list.add(new EmojiEntry("men holding hands: medium-light skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("men holding hands: medium-light skin tone", "\uD83D\uDC6C\uD83C\uDFFC"));
		list.add(new EmojiEntry("men holding hands: medium skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("men holding hands: medium skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("men holding hands: medium skin tone", "\uD83D\uDC6C\uD83C\uDFFD"));
		list.add(new EmojiEntry("men holding hands: medium-dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("men holding hands: medium-dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("men holding hands: medium-dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("men holding hands: medium-dark skin tone", "\uD83D\uDC6C\uD83C\uDFFE"));
		list.add(new EmojiEntry("men holding hands: dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("men holding hands: dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("men holding hands: dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("men holding hands: dark skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("men holding hands: dark skin tone", "\uD83D\uDC6C\uD83C\uDFFF"));
		// The kiss sequences chain person, heart with selector, kiss mark and person with three
		// joiners. The woman, man form on the next line is 2 + 1 + 1 + 1 + 1 + 2 + 1 + 2 = 11
		// units and 8 code points, while the plain kiss here is a single character of length 2.
		list.add(new EmojiEntry("kiss", "\uD83D\uDC8F"));
		list.add(new EmojiEntry("kiss: woman, man", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("kiss: man, man", "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("kiss: woman, woman", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69"));
		list.add(new EmojiEntry("couple with heart", "\uD83D\uDC91"));
		// A couple with heart drops the kiss mark and one joiner from the kiss layout, giving 2 +
		// 1 + 1 + 1 + 1 + 2 = 8 units and 6 code points for the untoned woman, man form.
		list.add(new EmojiEntry("couple with heart: woman, man", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("couple with heart: man, man", "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("couple with heart: woman, woman", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC69"));
		list.add(new EmojiEntry("family", "\uD83D\uDC6A"));
		list.add(new EmojiEntry("family: man, woman, boy", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, woman, girl", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: man, woman, girl, boy", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, woman, boy, boy", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, woman, girl, girl", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: man, man, boy", "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, man, girl", "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: man, man, girl, boy", "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, man, boy, boy", "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC66\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, man, girl, girl", "\uD83D\uDC68\u200D\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: woman, woman, boy", "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, woman, girl", "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: woman, woman, girl, boy", "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, woman, boy, boy", "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, woman, girl, girl", "\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67"));
		// The one-parent families use the same joiner pattern as the two-parent ones, just with
		// one person fewer. They come after all the two-parent combinations rather than mixed in
		// with them.
		list.add(new EmojiEntry("family: man, boy", "\uD83D\uDC68\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, boy, boy", "\uD83D\uDC68\u200D\uD83D\uDC66\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, girl", "\uD83D\uDC68\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: man, girl, boy", "\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, girl, girl", "\uD83D\uDC68\u200D\uD83D\uDC67\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: woman, boy", "\uD83D\uDC69\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, boy, boy", "\uD83D\uDC69\u200D\uD83D\uDC66\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, girl", "\uD83D\uDC69\u200D\uD83D\uDC67"));
		list.add(new EmojiEntry("family: woman, girl, boy", "\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: woman, girl, girl", "\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC67"));
		// These are the 10 neutral holding-hands pairs whose first tone is lighter than the
		// second, completing the 15 listed earlier. Together the two blocks cover all 25 tone
		// combinations, so a lookup for one particular pair must search both.
		list.add(new EmojiEntry("people holding hands: light skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("people holding hands: light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("people holding hands: light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("people holding hands: light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("people holding hands: medium-light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("people holding hands: medium-light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("people holding hands: medium-light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("people holding hands: medium skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("people holding hands: medium skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("people holding hands: medium-dark skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1\uD83C\uDFFF"));

		// These 10 women pairs, lighter tone first, complete the 15 from the women block above.
		// Every one of them is a 12-unit joiner sequence, because none of them is a same-tone
		// pair.
		list.add(new EmojiEntry("women holding hands: light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("women holding hands: light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("women holding hands: light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("women holding hands: light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("women holding hands: medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("women holding hands: medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("women holding hands: medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("women holding hands: medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("women holding hands: medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("women holding hands: medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC69\uD83C\uDFFF"));

		// These 10 men pairs, lighter tone first, complete the earlier men block in the same way
		// the women leftovers complete theirs.
		list.add(new EmojiEntry("men holding hands: light skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("men holding hands: light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("men holding hands: light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("men holding hands: light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("men holding hands: medium-light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("men holding hands: medium-light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("men holding hands: medium-light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("men holding hands: medium skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("men holding hands: medium skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("men holding hands: medium-dark skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\uD83E\uDD1D\u200D\uD83D\uDC68\uD83C\uDFFF"));

		// With tones, the neutral kiss becomes 2 + 2 + 1 + 1 + 1 + 1 + 2 + 1 + 2 + 2 = 15 units
		// and 10 code points. This block lists only the 20 mixed-tone pairs and has no same-tone
		// person, person kiss. The woman/man, man/man and woman/woman kiss blocks below each list
		// all 25 pairs.
		list.add(new EmojiEntry("kiss: person, person, light skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: person, person, light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: person, person, light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: person, person, light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: person, person, medium-light skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: person, person, medium-light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: person, person, medium-light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: person, person, medium-light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: person, person, medium skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: person, person, medium skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: person, person, medium skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: person, person, medium skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: person, person, medium-dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: person, person, medium-dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: person, person, medium-dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: person, person, medium-dark skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: person, person, dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: person, person, dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: person, person, dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: person, person, dark skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83E\uDDD1\uD83C\uDFFE"));

		// All 25 woman, man kiss pairs are here, ordered by the woman's tone and then the man's.
		// Same-tone pairs use the full joiner sequence with both modifiers repeated, not a single
		// character plus one modifier as the holding-hands couples do.
		list.add(new EmojiEntry("kiss: woman, man, light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, man, light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, man, light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, man, light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, man, light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, man, medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, man, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, man, medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, man, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, man, medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, man, medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, man, medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, man, medium skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, man, medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, man, medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, man, medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, man, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, man, medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, man, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, man, medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, man, dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, man, dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, man, dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, man, dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, man, dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));

		// The man, man kiss block has the same 25-pair order and 15-unit shape as the block above,
		// with the man emoji at both ends.
		list.add(new EmojiEntry("kiss: man, man, light skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: man, man, light skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: man, man, light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: man, man, light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: man, man, light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: man, man, medium-light skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: man, man, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: man, man, medium-light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: man, man, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: man, man, medium-light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: man, man, medium skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: man, man, medium skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: man, man, medium skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: man, man, medium skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: man, man, medium skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: man, man, medium-dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: man, man, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: man, man, medium-dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: man, man, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: man, man, medium-dark skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: man, man, dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: man, man, dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: man, man, dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: man, man, dark skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: man, man, dark skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68\uD83C\uDFFF"));

		// The woman, woman kiss block mirrors the two before it, with the woman emoji at both
		// ends. Offsets within each of the three 25-entry blocks name the same tone pair.
		list.add(new EmojiEntry("kiss: woman, woman, light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, woman, light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, woman, light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, woman, light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, woman, light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, woman, medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, woman, medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, woman, medium skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, woman, medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, woman, medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, woman, medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("kiss: woman, woman, dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("kiss: woman, woman, dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("kiss: woman, woman, dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("kiss: woman, woman, dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("kiss: woman, woman, dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69\uD83C\uDFFF"));

		// The toned neutral couple is 8 + 2 + 2 = 12 units and 8 code points. Like the neutral
		// kiss block, it lists only the 20 mixed-tone pairs.
		list.add(new EmojiEntry("couple with heart: person, person, light skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: person, person, light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: person, person, light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: person, person, light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-light skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-light skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-light skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-light skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: person, person, medium skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: person, person, medium skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: person, person, medium skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: person, person, medium skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: person, person, medium-dark skin tone, dark skin tone", "\uD83E\uDDD1\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: person, person, dark skin tone, light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: person, person, dark skin tone, medium-light skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: person, person, dark skin tone, medium skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: person, person, dark skin tone, medium-dark skin tone", "\uD83E\uDDD1\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83E\uDDD1\uD83C\uDFFE"));

		// The woman, man couple lists all 25 pairs, same-tone included, in the same order as the
		// woman, man kiss block. Each entry here is that kiss entry with the kiss mark and one
		// joiner removed.
		list.add(new EmojiEntry("couple with heart: woman, man, light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, man, light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, man, light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, man, light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, man, light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, man, medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, man, dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, man, dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, man, dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, man, dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, man, dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));

		// The man, man couple block follows the same 25-pair order as the woman, man block above.
		list.add(new EmojiEntry("couple with heart: man, man, light skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: man, man, light skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: man, man, light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: man, man, light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: man, man, light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-light skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-light skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-light skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: man, man, medium skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: man, man, medium skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: man, man, medium skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: man, man, medium skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: man, man, medium skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: man, man, medium-dark skin tone, dark skin tone", "\uD83D\uDC68\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: man, man, dark skin tone, light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: man, man, dark skin tone, medium-light skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: man, man, dark skin tone, medium skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: man, man, dark skin tone, medium-dark skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: man, man, dark skin tone", "\uD83D\uDC68\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC68\uD83C\uDFFF"));

		// The woman, woman couple block is the last of the toned blocks. Its 25 entries end this
		// method's paired-people data.
		list.add(new EmojiEntry("couple with heart: woman, woman, light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, woman, light skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, woman, light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, woman, light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, woman, light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFB\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-light skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-light skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-light skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-light skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFC\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFD\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, woman, medium-dark skin tone, dark skin tone", "\uD83D\uDC69\uD83C\uDFFE\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFF"));
		list.add(new EmojiEntry("couple with heart: woman, woman, dark skin tone, light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFB"));
		list.add(new EmojiEntry("couple with heart: woman, woman, dark skin tone, medium-light skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFC"));
		list.add(new EmojiEntry("couple with heart: woman, woman, dark skin tone, medium skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFD"));
		list.add(new EmojiEntry("couple with heart: woman, woman, dark skin tone, medium-dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFE"));
		list.add(new EmojiEntry("couple with heart: woman, woman, dark skin tone", "\uD83D\uDC69\uD83C\uDFFF\u200D\u2764\uFE0F\u200D\uD83D\uDC69\uD83C\uDFFF"));

		// The remaining silhouettes, footprints and hugging entries are single characters of
		// length 2 or 3 and have no tone or gender variants.
		list.add(new EmojiEntry("speaking head", "\uD83D\uDDE3\uFE0F"));
		list.add(new EmojiEntry("bust in silhouette", "\uD83D\uDC64"));
		list.add(new EmojiEntry("busts in silhouette", "\uD83D\uDC65"));
		list.add(new EmojiEntry("footprints", "\uD83D\uDC63"));
		list.add(new EmojiEntry("people hugging", "\uD83E\uDEC2"));
		// The list is returned as built. Loading stores it at index 1 of cache, and repeated
		// direct calls allocate new copies.
		return list;
	}

    // ==================== 分组 3: 食物和饮料 ====================

    /**
     * 食物和饮料表情
     */
    public static ArrayList foodAndDrinkEntries() {
        // Builds the food and drink category. The explicit type argument on the list does not
        // carry into the raw return type, so callers cast as with the other builders. The
        // end-of-line comments only show the drawn emoji and are not part of the stored strings.
        ArrayList<EmojiEntry> entries = new ArrayList<EmojiEntry>();
        
        // === 水果 ===
        entries.add(new EmojiEntry("grapes", "\uD83C\uDF47")); // 🍇
        // Fruit entries are plain surrogate pairs of length 2, except where a selector is present,
        // as with hot pepper further down. The drawn character in each trailing comment gives no
        // length information.
        entries.add(new EmojiEntry("melon", "\uD83C\uDF48")); // 🍈
        entries.add(new EmojiEntry("watermelon", "\uD83C\uDF49")); // 🍉
        entries.add(new EmojiEntry("tangerine", "\uD83C\uDF4A")); // 🍊
        entries.add(new EmojiEntry("lemon", "\uD83C\uDF4B")); // 🍋
        entries.add(new EmojiEntry("banana", "\uD83C\uDF4C")); // 🍌
        entries.add(new EmojiEntry("pineapple", "\uD83C\uDF4D")); // 🍍
        entries.add(new EmojiEntry("mango", "\uD83E\uDD6D")); // 🥭
        entries.add(new EmojiEntry("red apple", "\uD83C\uDF4E")); // 🍎
        entries.add(new EmojiEntry("green apple", "\uD83C\uDF4F")); // 🍏
        entries.add(new EmojiEntry("pear", "\uD83C\uDF50")); // 🍐
        entries.add(new EmojiEntry("peach", "\uD83C\uDF51")); // 🍑
        entries.add(new EmojiEntry("cherries", "\uD83C\uDF52")); // 🍒
        entries.add(new EmojiEntry("strawberry", "\uD83C\uDF53")); // 🍓
        entries.add(new EmojiEntry("kiwi fruit", "\uD83E\uDD5D")); // 🥝
        entries.add(new EmojiEntry("tomato", "\uD83C\uDF45")); // 🍅
        entries.add(new EmojiEntry("coconut", "\uD83E\uDD65")); // 🥥
        
        // The vegetables continue straight after the fruit. Only the blank line in the source
        // marks the change, and no entry records which sub-group it belongs to.
        entries.add(new EmojiEntry("blueberries", "\uD83E\uDED0")); // 🫐
        entries.add(new EmojiEntry("olive", "\uD83E\uDED2")); // 🫒
        entries.add(new EmojiEntry("avocado", "\uD83E\uDD51")); // 🥑
        entries.add(new EmojiEntry("eggplant", "\uD83C\uDF46")); // 🍆
        entries.add(new EmojiEntry("potato", "\uD83E\uDD54")); // 🥔
        entries.add(new EmojiEntry("carrot", "\uD83E\uDD55")); // 🥕
        entries.add(new EmojiEntry("ear of corn", "\uD83C\uDF3D")); // 🌽
        entries.add(new EmojiEntry("hot pepper", "\uD83C\uDF36\uFE0F")); // 🌶️
        entries.add(new EmojiEntry("cucumber", "\uD83E\uDD52")); // 🥒
        entries.add(new EmojiEntry("leafy green", "\uD83E\uDD6C")); // 🥬
        entries.add(new EmojiEntry("broccoli", "\uD83E\uDD66")); // 🥦
        entries.add(new EmojiEntry("garlic", "\uD83E\uDDC4")); // 🧄
        entries.add(new EmojiEntry("onion", "\uD83E\uDDC5")); // 🧅
        entries.add(new EmojiEntry("mushroom", "\uD83C\uDF44")); // 🍄
        entries.add(new EmojiEntry("peanuts", "\uD83E\uDD5C")); // 🥜
        entries.add(new EmojiEntry("chestnut", "\uD83C\uDF30")); // 🌰
        entries.add(new EmojiEntry("bell pepper", "\uD83E\uDED1")); // 🫑
        
        // === 主食 ===
        entries.add(new EmojiEntry("bread", "\uD83C\uDF5E")); // 🍞
        // Breads and cheese are grouped under the staple-foods heading. Only source position keeps
        // them together; the list itself carries no headings.
        entries.add(new EmojiEntry("croissant", "\uD83E\uDD50")); // 🥐
        entries.add(new EmojiEntry("baguette bread", "\uD83E\uDD56")); // 🥖
        entries.add(new EmojiEntry("pretzel", "\uD83E\uDD68")); // 🥨
        entries.add(new EmojiEntry("bagel", "\uD83E\uDD6F")); // 🥯
        entries.add(new EmojiEntry("pancakes", "\uD83E\uDD5E")); // 🥞
        entries.add(new EmojiEntry("waffle", "\uD83E\uDDC7")); // 🧇
        entries.add(new EmojiEntry("cheese wedge", "\uD83E\uDDC0")); // 🧀
        
        // Meats and prepared dishes run on from the breads with no marker entry between them, so
        // any grouping a caller shows has to come from fixed offsets or descriptions.
        entries.add(new EmojiEntry("meat on bone", "\uD83C\uDF56")); // 🍖
        entries.add(new EmojiEntry("poultry leg", "\uD83C\uDF57")); // 🍗
        entries.add(new EmojiEntry("cut of meat", "\uD83E\uDD69")); // 🥩
        entries.add(new EmojiEntry("bacon", "\uD83E\uDD53")); // 🥓
        entries.add(new EmojiEntry("hamburger", "\uD83C\uDF54")); // 🍔
        entries.add(new EmojiEntry("french fries", "\uD83C\uDF5F")); // 🍟
        entries.add(new EmojiEntry("pizza", "\uD83C\uDF55")); // 🍕
        entries.add(new EmojiEntry("hot dog", "\uD83C\uDF2D")); // 🌭
        entries.add(new EmojiEntry("sandwich", "\uD83E\uDD6A")); // 🥪
        entries.add(new EmojiEntry("taco", "\uD83C\uDF2E")); // 🌮
        entries.add(new EmojiEntry("burrito", "\uD83C\uDF2F")); // 🌯
        entries.add(new EmojiEntry("stuffed flatbread", "\uD83E\uDD59")); // 🥙
        entries.add(new EmojiEntry("falafel", "\uD83E\uDDC6")); // 🧆
        entries.add(new EmojiEntry("egg", "\uD83E\uDD5A")); // 🥚
        // This "cooking" string is the object part of the cook sequences in buildEmojiList. A
        // value search for it returns this food entry together with those people entries.
        entries.add(new EmojiEntry("cooking", "\uD83C\uDF73")); // 🍳
        entries.add(new EmojiEntry("shallow pan of food", "\uD83E\uDD58")); // 🥘
        entries.add(new EmojiEntry("pot of food", "\uD83C\uDF72")); // 🍲
        entries.add(new EmojiEntry("bowl with spoon", "\uD83E\uDD63")); // 🥣
        entries.add(new EmojiEntry("green salad", "\uD83E\uDD57")); // 🥗
        entries.add(new EmojiEntry("popcorn", "\uD83C\uDF7F")); // 🍿
        entries.add(new EmojiEntry("butter", "\uD83E\uDDC8")); // 🧈
        entries.add(new EmojiEntry("salt", "\uD83E\uDDC2")); // 🧂
        entries.add(new EmojiEntry("canned food", "\uD83E\uDD6B")); // 🥫
        entries.add(new EmojiEntry("flatbread", "\uD83E\uDED3")); // 🫓
        entries.add(new EmojiEntry("tamale", "\uD83E\uDED4")); // 🫔
        entries.add(new EmojiEntry("fondue", "\uD83E\uDED5")); // 🫕
        
        // East Asian dishes form one run from bento box to takeout box. Entries that are new in
        // the list are simply placed next to related items, so offsets inside the list are not
        // stable when entries are added.
        entries.add(new EmojiEntry("bento box", "\uD83C\uDF71")); // 🍱
        entries.add(new EmojiEntry("rice cracker", "\uD83C\uDF58")); // 🍘
        entries.add(new EmojiEntry("rice ball", "\uD83C\uDF59")); // 🍙
        entries.add(new EmojiEntry("cooked rice", "\uD83C\uDF5A")); // 🍚
        entries.add(new EmojiEntry("curry rice", "\uD83C\uDF5B")); // 🍛
        entries.add(new EmojiEntry("steaming bowl", "\uD83C\uDF5C")); // 🍜
        entries.add(new EmojiEntry("spaghetti", "\uD83C\uDF5D")); // 🍝
        entries.add(new EmojiEntry("roasted sweet potato", "\uD83C\uDF60")); // 🍠
        entries.add(new EmojiEntry("oden", "\uD83C\uDF62")); // 🍢
        entries.add(new EmojiEntry("sushi", "\uD83C\uDF63")); // 🍣
        entries.add(new EmojiEntry("fried shrimp", "\uD83C\uDF64")); // 🍤
        entries.add(new EmojiEntry("fish cake with swirl", "\uD83C\uDF65")); // 🍥
        entries.add(new EmojiEntry("moon cake", "\uD83E\uDD6E")); // 🥮
        entries.add(new EmojiEntry("dango", "\uD83C\uDF61")); // 🍡
        entries.add(new EmojiEntry("dumpling", "\uD83E\uDD5F")); // 🥟
        entries.add(new EmojiEntry("fortune cookie", "\uD83E\uDD60")); // 🥠
        entries.add(new EmojiEntry("takeout box", "\uD83E\uDD61")); // 🥡
        
        // === 海鲜 ===
        entries.add(new EmojiEntry("crab", "\uD83E\uDD80")); // 🦀
        entries.add(new EmojiEntry("lobster", "\uD83E\uDD9E")); // 🦞
        entries.add(new EmojiEntry("shrimp", "\uD83E\uDD90")); // 🦐
        entries.add(new EmojiEntry("squid", "\uD83E\uDD91")); // 🦑
        entries.add(new EmojiEntry("oyster", "\uD83E\uDDAA")); // 🦪
        
        // The desserts follow the seafood entries in the same list. The source headings only guide
        // readers of this file and are not stored anywhere.
        entries.add(new EmojiEntry("soft ice cream", "\uD83C\uDF66")); // 🍦
        entries.add(new EmojiEntry("shaved ice", "\uD83C\uDF67")); // 🍧
        entries.add(new EmojiEntry("ice cream", "\uD83C\uDF68")); // 🍨
        entries.add(new EmojiEntry("doughnut", "\uD83C\uDF69")); // 🍩
        entries.add(new EmojiEntry("cookie", "\uD83C\uDF6A")); // 🍪
        entries.add(new EmojiEntry("birthday cake", "\uD83C\uDF82")); // 🎂
        entries.add(new EmojiEntry("shortcake", "\uD83C\uDF70")); // 🍰
        entries.add(new EmojiEntry("cupcake", "\uD83E\uDDC1")); // 🧁
        entries.add(new EmojiEntry("pie", "\uD83E\uDD67")); // 🥧
        entries.add(new EmojiEntry("chocolate bar", "\uD83C\uDF6B")); // 🍫
        entries.add(new EmojiEntry("candy", "\uD83C\uDF6C")); // 🍬
        entries.add(new EmojiEntry("lollipop", "\uD83C\uDF6D")); // 🍭
        entries.add(new EmojiEntry("custard", "\uD83C\uDF6E")); // 🍮
        entries.add(new EmojiEntry("honey pot", "\uD83C\uDF6F")); // 🍯
        // The baby bottle sits at the end of the desserts. Its string is also the object joined in
        // the feeding-baby entries of buildEmojiList.
        entries.add(new EmojiEntry("baby bottle", "\uD83C\uDF7C")); // 🍼
        
        // === 饮料 ===
        entries.add(new EmojiEntry("glass of milk", "\uD83E\uDD5B")); // 🥛
        // Hot beverage is a single BMP character with no selector, length 1, unlike the other
        // drinks, which are surrogate pairs of length 2.
        entries.add(new EmojiEntry("hot beverage", "\u2615")); // ☕
        entries.add(new EmojiEntry("teacup without handle", "\uD83C\uDF75")); // 🍵
        entries.add(new EmojiEntry("sake", "\uD83C\uDF76")); // 🍶
        entries.add(new EmojiEntry("bottle with popping cork", "\uD83C\uDF7E")); // 🍾
        entries.add(new EmojiEntry("wine glass", "\uD83C\uDF77")); // 🍷
        entries.add(new EmojiEntry("cocktail glass", "\uD83C\uDF78")); // 🍸
        entries.add(new EmojiEntry("tropical drink", "\uD83C\uDF79")); // 🍹
        entries.add(new EmojiEntry("beer mug", "\uD83C\uDF7A")); // 🍺
        entries.add(new EmojiEntry("clinking beer mugs", "\uD83C\uDF7B")); // 🍻
        entries.add(new EmojiEntry("clinking glasses", "\uD83E\uDD42")); // 🥂
        entries.add(new EmojiEntry("tumbler glass", "\uD83E\uDD43")); // 🥃
        entries.add(new EmojiEntry("cup with straw", "\uD83E\uDD64")); // 🥤
        entries.add(new EmojiEntry("beverage box", "\uD83E\uDDC3")); // 🧃
        entries.add(new EmojiEntry("mate", "\uD83E\uDDC9")); // 🧉
        entries.add(new EmojiEntry("ice", "\uD83E\uDDCA")); // 🧊
        entries.add(new EmojiEntry("teapot", "\uD83E\uDED6")); // 🫖
        entries.add(new EmojiEntry("bubble tea", "\uD83E\uDDCB")); // 🧋
        
        // === 餐具 ===
        entries.add(new EmojiEntry("chopsticks", "\uD83E\uDD62")); // 🥢
        // Fork and knife with plate carries a selector and has length 3. Its neighbour "fork and
        // knife" has length 2, so similar items differ in encoding shape.
        entries.add(new EmojiEntry("fork and knife with plate", "\uD83C\uDF7D\uFE0F")); // 🍽️
        entries.add(new EmojiEntry("fork and knife", "\uD83C\uDF74")); // 🍴
        entries.add(new EmojiEntry("spoon", "\uD83E\uDD44")); // 🥄
        entries.add(new EmojiEntry("kitchen knife", "\uD83D\uDD2A")); // 🔪
        entries.add(new EmojiEntry("amphora", "\uD83C\uDFFA")); // 🏺
        
        // A new list is returned on each call. loadCategories stores the copy that getEmojiList
        // callers see at index 3.
        return entries;
    }

    /**
     * 按顺序把各分组加入缓存列表
     */
    public static void loadCategories() {
        // The order of these adds defines the category index callers use: 0 smileys, 1 hands and
        // people, 2 animals and nature, 3 food, 4 travel, 5 activities, 6 objects, 7 symbols.
        // cache must already refer to a list, because this method only calls add and never creates
        // one. It appends rather than replaces, so each extra call adds another eight lists after
        // the first eight.
        cache.add(createEmojiList());
        // Hands and people go in at index 1, ahead of animals, so this category sits between
        // smileys and nature in any iteration over cache.
        cache.add(buildEmojiList());
        cache.add(animalsAndNature());
        cache.add(foodAndDrinkEntries());  // 3: 食物饮料
        // createEntries builds the travel and places list, and its generic name says nothing about
        // that. Index 4 comes only from this line's position in the sequence.
        cache.add(createEntries());
        cache.add(activitiesAndObjects());
        // The objects list at index 6 is the one builder whose emoji are written as literal
        // characters rather than escapes.
        cache.add(buildObjectEmojis());
        // Symbols go in last, at index 7. Inserting a new add call anywhere above shifts the index
        // of every list after it, which changes what any caller reading a category by number gets.
        cache.add(getEntries());
    }

    // Symbol emoji, each paired with its description.
    public static ArrayList getEntries() {
        // Builds the symbols category that loadCategories places last, at index 7. Several
        // descriptions here contain literal typographic quotes and apostrophes rather than
        // escapes, unlike the o'clock descriptions in createEntries. A text search must therefore
        // use the same characters, and the source encoding at compile time must match the encoding
        // the file was saved in.
        ArrayList<EmojiEntry> list = new ArrayList<>();
        list.add(new EmojiEntry("ATM sign", "\uD83C\uDFE7"));
        list.add(new EmojiEntry("litter in bin sign", "\uD83D\uDEAE"));
        list.add(new EmojiEntry("potable water", "\uD83D\uDEB0"));
        list.add(new EmojiEntry("wheelchair symbol", "\u267F"));
        // The apostrophe in "men’s room" is a literal curly character. A lookup for "men's room"
        // typed with an ASCII apostrophe does not find this entry; the same applies to "women’s
        // room" on the next line.
        list.add(new EmojiEntry("men’s room", "\uD83D\uDEB9"));
        list.add(new EmojiEntry("women’s room", "\uD83D\uDEBA"));
        list.add(new EmojiEntry("restroom", "\uD83D\uDEBB"));
        list.add(new EmojiEntry("baby symbol", "\uD83D\uDEBC"));
        list.add(new EmojiEntry("water closet", "\uD83D\uDEBE"));
        list.add(new EmojiEntry("passport control", "\uD83D\uDEC2"));
        list.add(new EmojiEntry("customs", "\uD83D\uDEC3"));
        list.add(new EmojiEntry("baggage claim", "\uD83D\uDEC4"));
        list.add(new EmojiEntry("left luggage", "\uD83D\uDEC5"));
        // Warning is a BMP symbol plus selector, length 2. No entry and no prohibited sign is
        // length 1 or 2 depending on whether it is a BMP or supplementary character.
        list.add(new EmojiEntry("warning", "\u26A0\uFE0F"));
        list.add(new EmojiEntry("children crossing", "\uD83D\uDEB8"));
        list.add(new EmojiEntry("no entry", "\u26D4"));
        list.add(new EmojiEntry("prohibited", "\uD83D\uDEAB"));
        list.add(new EmojiEntry("no bicycles", "\uD83D\uDEB3"));
        list.add(new EmojiEntry("no smoking", "\uD83D\uDEAD"));
        list.add(new EmojiEntry("no littering", "\uD83D\uDEAF"));
        list.add(new EmojiEntry("non-potable water", "\uD83D\uDEB1"));
        list.add(new EmojiEntry("no pedestrians", "\uD83D\uDEB7"));
        list.add(new EmojiEntry("no mobile phones", "\uD83D\uDCF5"));
        list.add(new EmojiEntry("no one under eighteen", "\uD83D\uDD1E"));
        list.add(new EmojiEntry("radioactive", "\u2622\uFE0F"));
        list.add(new EmojiEntry("biohazard", "\u2623\uFE0F"));
        // The eight compass arrows run clockwise from up, one step per entry, so the offset within
        // this run times 45 gives the direction in degrees clockwise from up; for example
        // down-right is offset 3, that is 135 degrees. Each is a BMP symbol plus selector, length
        // 2.
        list.add(new EmojiEntry("up arrow", "\u2B06\uFE0F"));
        list.add(new EmojiEntry("up-right arrow", "\u2197\uFE0F"));
        list.add(new EmojiEntry("right arrow", "\u27A1\uFE0F"));
        list.add(new EmojiEntry("down-right arrow", "\u2198\uFE0F"));
        list.add(new EmojiEntry("down arrow", "\u2B07\uFE0F"));
        list.add(new EmojiEntry("down-left arrow", "\u2199\uFE0F"));
        list.add(new EmojiEntry("left arrow", "\u2B05\uFE0F"));
        list.add(new EmojiEntry("up-left arrow", "\u2196\uFE0F"));
        list.add(new EmojiEntry("up-down arrow", "\u2195\uFE0F"));
        list.add(new EmojiEntry("left-right arrow", "\u2194\uFE0F"));
        list.add(new EmojiEntry("right arrow curving left", "\u21A9\uFE0F"));
        list.add(new EmojiEntry("left arrow curving right", "\u21AA\uFE0F"));
        list.add(new EmojiEntry("right arrow curving up", "\u2934\uFE0F"));
        list.add(new EmojiEntry("right arrow curving down", "\u2935\uFE0F"));
        list.add(new EmojiEntry("clockwise vertical arrows", "\uD83D\uDD03"));
        list.add(new EmojiEntry("counterclockwise arrows button", "\uD83D\uDD04"));
        list.add(new EmojiEntry("BACK arrow", "\uD83D\uDD19"));
        list.add(new EmojiEntry("END arrow", "\uD83D\uDD1A"));
        list.add(new EmojiEntry("ON! arrow", "\uD83D\uDD1B"));
        list.add(new EmojiEntry("SOON arrow", "\uD83D\uDD1C"));
        list.add(new EmojiEntry("TOP arrow", "\uD83D\uDD1D"));
        list.add(new EmojiEntry("place of worship", "\uD83D\uDED0"));
        list.add(new EmojiEntry("atom symbol", "\u269B\uFE0F"));
        list.add(new EmojiEntry("om", "\uD83D\uDD49\uFE0F"));
        list.add(new EmojiEntry("star of David", "\u2721\uFE0F"));
        list.add(new EmojiEntry("wheel of dharma", "\u2638\uFE0F"));
        list.add(new EmojiEntry("yin yang", "\u262F\uFE0F"));
        list.add(new EmojiEntry("latin cross", "\u271D\uFE0F"));
        list.add(new EmojiEntry("orthodox cross", "\u2626\uFE0F"));
        list.add(new EmojiEntry("star and crescent", "\u262A\uFE0F"));
        list.add(new EmojiEntry("peace symbol", "\u262E\uFE0F"));
        list.add(new EmojiEntry("menorah", "\uD83D\uDD4E"));
        list.add(new EmojiEntry("dotted six-pointed star", "\uD83D\uDD2F"));
        // The twelve zodiac signs are consecutive single BMP characters in sign order, and
        // Ophiuchus follows as a thirteenth entry. A caller wanting only the twelve takes the
        // first twelve of this run.
        list.add(new EmojiEntry("Aries", "\u2648"));
        list.add(new EmojiEntry("Taurus", "\u2649"));
        list.add(new EmojiEntry("Gemini", "\u264A"));
        list.add(new EmojiEntry("Cancer", "\u264B"));
        list.add(new EmojiEntry("Leo", "\u264C"));
        list.add(new EmojiEntry("Virgo", "\u264D"));
        list.add(new EmojiEntry("Libra", "\u264E"));
        list.add(new EmojiEntry("Scorpio", "\u264F"));
        list.add(new EmojiEntry("Sagittarius", "\u2650"));
        list.add(new EmojiEntry("Capricorn", "\u2651"));
        list.add(new EmojiEntry("Aquarius", "\u2652"));
        list.add(new EmojiEntry("Pisces", "\u2653"));
        list.add(new EmojiEntry("Ophiuchus", "\u26CE"));
        // The media-control buttons mix plain BMP characters of length 1, such as fast-forward,
        // with selector-bearing ones of length 2, such as play. They are listed by function, not
        // by code value.
        list.add(new EmojiEntry("shuffle tracks button", "\uD83D\uDD00"));
        list.add(new EmojiEntry("repeat button", "\uD83D\uDD01"));
        list.add(new EmojiEntry("repeat single button", "\uD83D\uDD02"));
        list.add(new EmojiEntry("play button", "\u25B6\uFE0F"));
        list.add(new EmojiEntry("fast-forward button", "\u23E9"));
        list.add(new EmojiEntry("next track button", "\u23ED\uFE0F"));
        list.add(new EmojiEntry("play or pause button", "\u23EF\uFE0F"));
        list.add(new EmojiEntry("reverse button", "\u25C0\uFE0F"));
        list.add(new EmojiEntry("fast reverse button", "\u23EA"));
        list.add(new EmojiEntry("last track button", "\u23EE\uFE0F"));
        list.add(new EmojiEntry("upwards button", "\uD83D\uDD3C"));
        list.add(new EmojiEntry("fast up button", "\u23EB"));
        list.add(new EmojiEntry("downwards button", "\uD83D\uDD3D"));
        list.add(new EmojiEntry("fast down button", "\u23EC"));
        list.add(new EmojiEntry("pause button", "\u23F8\uFE0F"));
        list.add(new EmojiEntry("stop button", "\u23F9\uFE0F"));
        list.add(new EmojiEntry("record button", "\u23FA\uFE0F"));
        list.add(new EmojiEntry("eject button", "\u23CF\uFE0F"));
        list.add(new EmojiEntry("cinema", "\uD83C\uDFA6"));
        list.add(new EmojiEntry("dim button", "\uD83D\uDD05"));
        list.add(new EmojiEntry("bright button", "\uD83D\uDD06"));
        list.add(new EmojiEntry("antenna bars", "\uD83D\uDCF6"));
        list.add(new EmojiEntry("vibration mode", "\uD83D\uDCF3"));
        list.add(new EmojiEntry("mobile phone off", "\uD83D\uDCF4"));
        list.add(new EmojiEntry("female sign", "\u2640\uFE0F"));
        list.add(new EmojiEntry("male sign", "\u2642\uFE0F"));
        list.add(new EmojiEntry("transgender symbol", "\u26A7\uFE0F"));
        // Keycap sequences start with a plain ASCII character, then the selector, then the
        // combining enclosing keycap: 3 units and 3 code points. The first unit is '#', '*' or a
        // digit, so code that skips ASCII or digits when scanning for emoji would cut these values
        // apart.
        list.add(new EmojiEntry("keycap: #", "#\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: *", "*\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 0", "0\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 1", "1\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 2", "2\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 3", "3\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 4", "4\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 5", "5\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 6", "6\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 7", "7\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 8", "8\uFE0F\u20E3"));
        list.add(new EmojiEntry("keycap: 9", "9\uFE0F\u20E3"));
        // "keycap: 10" is a single supplementary character of length 2 and does not follow the
        // three-unit keycap pattern above, even though its description has the same form.
        list.add(new EmojiEntry("keycap: 10", "\uD83D\uDD1F"));
        list.add(new EmojiEntry("input latin uppercase", "\uD83D\uDD20"));
        list.add(new EmojiEntry("input latin lowercase", "\uD83D\uDD21"));
        list.add(new EmojiEntry("input numbers", "\uD83D\uDD22"));
        list.add(new EmojiEntry("input symbols", "\uD83D\uDD23"));
        list.add(new EmojiEntry("input latin letters", "\uD83D\uDD24"));
        // The blood-type letters and the P and O buttons carry a selector (length 3), while the
        // AB, CL and other two-letter buttons have none (length 2).
        list.add(new EmojiEntry("A button (blood type)", "\uD83C\uDD70\uFE0F"));
        list.add(new EmojiEntry("AB button (blood type)", "\uD83C\uDD8E"));
        list.add(new EmojiEntry("B button (blood type)", "\uD83C\uDD71\uFE0F"));
        list.add(new EmojiEntry("CL button", "\uD83C\uDD91"));
        list.add(new EmojiEntry("COOL button", "\uD83C\uDD92"));
        list.add(new EmojiEntry("FREE button", "\uD83C\uDD93"));
        list.add(new EmojiEntry("information", "\u2139\uFE0F"));
        list.add(new EmojiEntry("ID button", "\uD83C\uDD94"));
        list.add(new EmojiEntry("circled M", "\u24C2\uFE0F"));
        list.add(new EmojiEntry("NEW button", "\uD83C\uDD95"));
        list.add(new EmojiEntry("NG button", "\uD83C\uDD96"));
        list.add(new EmojiEntry("O button (blood type)", "\uD83C\uDD7E\uFE0F"));
        list.add(new EmojiEntry("OK button", "\uD83C\uDD97"));
        list.add(new EmojiEntry("P button", "\uD83C\uDD7F\uFE0F"));
        list.add(new EmojiEntry("SOS button", "\uD83C\uDD98"));
        list.add(new EmojiEntry("UP! button", "\uD83C\uDD99"));
        list.add(new EmojiEntry("VS button", "\uD83C\uDD9A"));
        // The Japanese button descriptions contain literal typographic double quotes around the
        // meaning. Matching on the quoted word needs those exact characters, not ASCII quotes.
        list.add(new EmojiEntry("Japanese “here” button", "\uD83C\uDE01"));
        list.add(new EmojiEntry("Japanese “service charge” button", "\uD83C\uDE02\uFE0F"));
        list.add(new EmojiEntry("Japanese “monthly amount” button", "\uD83C\uDE37\uFE0F"));
        list.add(new EmojiEntry("Japanese “not free of charge” button", "\uD83C\uDE36"));
        list.add(new EmojiEntry("Japanese “reserved” button", "\uD83C\uDE2F"));
        list.add(new EmojiEntry("Japanese “bargain” button", "\uD83C\uDE50"));
        list.add(new EmojiEntry("Japanese “discount” button", "\uD83C\uDE39"));
        list.add(new EmojiEntry("Japanese “free of charge” button", "\uD83C\uDE1A"));
        list.add(new EmojiEntry("Japanese “prohibited” button", "\uD83C\uDE32"));
        list.add(new EmojiEntry("Japanese “acceptable” button", "\uD83C\uDE51"));
        list.add(new EmojiEntry("Japanese “application” button", "\uD83C\uDE38"));
        list.add(new EmojiEntry("Japanese “passing grade” button", "\uD83C\uDE34"));
        list.add(new EmojiEntry("Japanese “vacancy” button", "\uD83C\uDE33"));
        // These two Japanese buttons are BMP characters plus selector, length 2, while the rest of
        // the Japanese buttons are surrogate pairs of length 2 or 3.
        list.add(new EmojiEntry("Japanese “congratulations” button", "\u3297\uFE0F"));
        list.add(new EmojiEntry("Japanese “secret” button", "\u3299\uFE0F"));
        list.add(new EmojiEntry("Japanese “open for business” button", "\uD83C\uDE3A"));
        list.add(new EmojiEntry("Japanese “no vacancy” button", "\uD83C\uDE35"));
        // The colours run red, orange, yellow, green, blue, purple, brown, then black and white,
        // for circles and squares alike. The same offset in the circle run and the square run
        // therefore names the same colour; for example offset 4 is blue in both.
        list.add(new EmojiEntry("red circle", "\uD83D\uDD34"));
        list.add(new EmojiEntry("orange circle", "\uD83D\uDFE0"));
        list.add(new EmojiEntry("yellow circle", "\uD83D\uDFE1"));
        list.add(new EmojiEntry("green circle", "\uD83D\uDFE2"));
        list.add(new EmojiEntry("blue circle", "\uD83D\uDD35"));
        list.add(new EmojiEntry("purple circle", "\uD83D\uDFE3"));
        list.add(new EmojiEntry("brown circle", "\uD83D\uDFE4"));
        list.add(new EmojiEntry("black circle", "\u26AB"));
        list.add(new EmojiEntry("white circle", "\u26AA"));
        list.add(new EmojiEntry("red square", "\uD83D\uDFE5"));
        list.add(new EmojiEntry("orange square", "\uD83D\uDFE7"));
        list.add(new EmojiEntry("yellow square", "\uD83D\uDFE8"));
        list.add(new EmojiEntry("green square", "\uD83D\uDFE9"));
        list.add(new EmojiEntry("blue square", "\uD83D\uDFE6"));
        list.add(new EmojiEntry("purple square", "\uD83D\uDFEA"));
        list.add(new EmojiEntry("brown square", "\uD83D\uDFEB"));
        // The black and white squares go from large down to small in pairs, black before white,
        // with the selector present only on the medium and small sizes that need it.
        list.add(new EmojiEntry("black large square", "\u2B1B"));
        list.add(new EmojiEntry("white large square", "\u2B1C"));
        list.add(new EmojiEntry("black medium square", "\u25FC\uFE0F"));
        list.add(new EmojiEntry("white medium square", "\u25FB\uFE0F"));
        list.add(new EmojiEntry("black medium-small square", "\u25FE"));
        list.add(new EmojiEntry("white medium-small square", "\u25FD"));
        list.add(new EmojiEntry("black small square", "\u25AA\uFE0F"));
        list.add(new EmojiEntry("white small square", "\u25AB\uFE0F"));
        list.add(new EmojiEntry("large orange diamond", "\uD83D\uDD36"));
        list.add(new EmojiEntry("large blue diamond", "\uD83D\uDD37"));
        list.add(new EmojiEntry("small orange diamond", "\uD83D\uDD38"));
        list.add(new EmojiEntry("small blue diamond", "\uD83D\uDD39"));
        list.add(new EmojiEntry("red triangle pointed up", "\uD83D\uDD3A"));
        list.add(new EmojiEntry("red triangle pointed down", "\uD83D\uDD3B"));
        list.add(new EmojiEntry("diamond with a dot", "\uD83D\uDCA0"));
        list.add(new EmojiEntry("radio button", "\uD83D\uDD18"));
        list.add(new EmojiEntry("white square button", "\uD83D\uDD33"));
        list.add(new EmojiEntry("black square button", "\uD83D\uDD32"));
        // Infinity and multiply carry a selector, while plus, minus and divide are plain BMP
        // characters of length 1.
        list.add(new EmojiEntry("infinity", "\u267E\uFE0F"));
        list.add(new EmojiEntry("multiply", "\u2716\uFE0F"));
        list.add(new EmojiEntry("plus", "\u2795"));
        list.add(new EmojiEntry("minus", "\u2796"));
        list.add(new EmojiEntry("divide", "\u2797"));
        list.add(new EmojiEntry("currency exchange", "\uD83D\uDCB1"));
        list.add(new EmojiEntry("heavy dollar sign", "\uD83D\uDCB2"));
        list.add(new EmojiEntry("double exclamation mark", "\u203C\uFE0F"));
        list.add(new EmojiEntry("exclamation question mark", "\u2049\uFE0F"));
        list.add(new EmojiEntry("red question mark", "\u2753"));
        list.add(new EmojiEntry("white question mark", "\u2754"));
        list.add(new EmojiEntry("white exclamation mark", "\u2755"));
        list.add(new EmojiEntry("red exclamation mark", "\u2757"));
        list.add(new EmojiEntry("wavy dash", "\u3030\uFE0F"));
        list.add(new EmojiEntry("medical symbol", "\u2695\uFE0F"));
        list.add(new EmojiEntry("recycling symbol", "\u267B\uFE0F"));
        list.add(new EmojiEntry("fleur-de-lis", "\u269C\uFE0F"));
        list.add(new EmojiEntry("trident emblem", "\uD83D\uDD31"));
        list.add(new EmojiEntry("name badge", "\uD83D\uDCDB"));
        list.add(new EmojiEntry("Japanese symbol for beginner", "\uD83D\uDD30"));
        list.add(new EmojiEntry("hollow red circle", "\u2B55"));
        list.add(new EmojiEntry("check mark button", "\u2705"));
        list.add(new EmojiEntry("check box with check", "\u2611\uFE0F"));
        list.add(new EmojiEntry("check mark", "\u2714\uFE0F"));
        list.add(new EmojiEntry("cross mark", "\u274C"));
        list.add(new EmojiEntry("cross mark button", "\u274E"));
        list.add(new EmojiEntry("curly loop", "\u27B0"));
        list.add(new EmojiEntry("double curly loop", "\u27BF"));
        list.add(new EmojiEntry("part alternation mark", "\u303D\uFE0F"));
        list.add(new EmojiEntry("eight-spoked asterisk", "\u2733\uFE0F"));
        list.add(new EmojiEntry("eight-pointed star", "\u2734\uFE0F"));
        list.add(new EmojiEntry("sparkle", "\u2747\uFE0F"));
        list.add(new EmojiEntry("copyright", "\u00A9\uFE0F"));
        list.add(new EmojiEntry("registered", "\u00AE\uFE0F"));
        list.add(new EmojiEntry("trade mark", "\u2122\uFE0F"));
        // The symbols list is returned without caching; loadCategories keeps the copy at index 7.
        return list;
    }

    /** Smileys & Emotion 分类。 */
    public static ArrayList createEmojiList() {
        // Builds the smileys category that loadCategories places first, at index 0. The list is
        // raw both here and in the return type, so nothing checks element types at compile time,
        // and callers cast each element to EmojiEntry.
        ArrayList list = new ArrayList();
        list.add(new EmojiEntry("grinning face", "\uD83D\uDE00"));
        list.add(new EmojiEntry("grinning face with big eyes", "\uD83D\uDE03"));
        list.add(new EmojiEntry("grinning face with smiling eyes", "\uD83D\uDE04"));
        list.add(new EmojiEntry("beaming face with smiling eyes", "\uD83D\uDE01"));
        list.add(new EmojiEntry("grinning squinting face", "\uD83D\uDE06"));
        list.add(new EmojiEntry("grinning face with sweat", "\uD83D\uDE05"));
        list.add(new EmojiEntry("rolling on the floor laughing", "\uD83E\uDD23"));
        list.add(new EmojiEntry("face with tears of joy", "\uD83D\uDE02"));
        list.add(new EmojiEntry("slightly smiling face", "\uD83D\uDE42"));
        list.add(new EmojiEntry("upside-down face", "\uD83D\uDE43"));
        list.add(new EmojiEntry("winking face", "\uD83D\uDE09"));
        list.add(new EmojiEntry("smiling face with smiling eyes", "\uD83D\uDE0A"));
        list.add(new EmojiEntry("smiling face with halo", "\uD83D\uDE07"));
        list.add(new EmojiEntry("smiling face with hearts", "\uD83E\uDD70"));
        list.add(new EmojiEntry("smiling face with heart-eyes", "\uD83D\uDE0D"));
        list.add(new EmojiEntry("star-struck", "\uD83E\uDD29"));
        list.add(new EmojiEntry("face blowing a kiss", "\uD83D\uDE18"));
        list.add(new EmojiEntry("kissing face", "\uD83D\uDE17"));
        // Smiling face is a BMP symbol plus selector, length 2, among faces that are mostly
        // surrogate pairs. Frowning face further down has the same shape.
        list.add(new EmojiEntry("smiling face", "\u263A\uFE0F"));
        list.add(new EmojiEntry("kissing face with closed eyes", "\uD83D\uDE1A"));
        list.add(new EmojiEntry("kissing face with smiling eyes", "\uD83D\uDE19"));
        list.add(new EmojiEntry("smiling face with tear", "\uD83E\uDD72"));
        list.add(new EmojiEntry("face savoring food", "\uD83D\uDE0B"));
        list.add(new EmojiEntry("face with tongue", "\uD83D\uDE1B"));
        list.add(new EmojiEntry("winking face with tongue", "\uD83D\uDE1C"));
        list.add(new EmojiEntry("zany face", "\uD83E\uDD2A"));
        list.add(new EmojiEntry("squinting face with tongue", "\uD83D\uDE1D"));
        list.add(new EmojiEntry("money-mouth face", "\uD83E\uDD11"));
        list.add(new EmojiEntry("smiling face with open hands", "\uD83E\uDD17"));
        list.add(new EmojiEntry("face with hand over mouth", "\uD83E\uDD2D"));
        list.add(new EmojiEntry("shushing face", "\uD83E\uDD2B"));
        list.add(new EmojiEntry("thinking face", "\uD83E\uDD14"));
        list.add(new EmojiEntry("zipper-mouth face", "\uD83E\uDD10"));
        list.add(new EmojiEntry("face with raised eyebrow", "\uD83E\uDD28"));
        list.add(new EmojiEntry("neutral face", "\uD83D\uDE10"));
        list.add(new EmojiEntry("expressionless face", "\uD83D\uDE11"));
        // The face without mouth string is the start of the face in clouds entry below, which adds
        // a joiner, a surrogate pair and a selector: 2 + 1 + 2 + 1 = 6 units and 4 code points. A
        // prefix search on this value finds both.
        list.add(new EmojiEntry("face without mouth", "\uD83D\uDE36"));
        list.add(new EmojiEntry("smirking face", "\uD83D\uDE0F"));
        list.add(new EmojiEntry("unamused face", "\uD83D\uDE12"));
        list.add(new EmojiEntry("face with rolling eyes", "\uD83D\uDE44"));
        list.add(new EmojiEntry("grimacing face", "\uD83D\uDE2C"));
        list.add(new EmojiEntry("lying face", "\uD83E\uDD25"));
        list.add(new EmojiEntry("face in clouds", "\uD83D\uDE36\u200D\uD83C\uDF2B\uFE0F"));
        // Face exhaling starts with the face with open mouth string listed further down and joins
        // a second pair after it, 5 units. List order does not follow the base-then-variant
        // pattern used for people.
        list.add(new EmojiEntry("face exhaling", "\uD83D\uDE2E\u200D\uD83D\uDCA8"));
        list.add(new EmojiEntry("relieved face", "\uD83D\uDE0C"));
        list.add(new EmojiEntry("pensive face", "\uD83D\uDE14"));
        list.add(new EmojiEntry("sleepy face", "\uD83D\uDE2A"));
        list.add(new EmojiEntry("drooling face", "\uD83E\uDD24"));
        list.add(new EmojiEntry("sleeping face", "\uD83D\uDE34"));
        list.add(new EmojiEntry("face with medical mask", "\uD83D\uDE37"));
        list.add(new EmojiEntry("face with thermometer", "\uD83E\uDD12"));
        list.add(new EmojiEntry("face with head-bandage", "\uD83E\uDD15"));
        list.add(new EmojiEntry("nauseated face", "\uD83E\uDD22"));
        list.add(new EmojiEntry("face vomiting", "\uD83E\uDD2E"));
        list.add(new EmojiEntry("sneezing face", "\uD83E\uDD27"));
        list.add(new EmojiEntry("hot face", "\uD83E\uDD75"));
        list.add(new EmojiEntry("cold face", "\uD83E\uDD76"));
        list.add(new EmojiEntry("woozy face", "\uD83E\uDD74"));
        // The crossed-out eyes string is the prefix of face with spiral eyes a few lines down. Any
        // startsWith match on it returns both entries.
        list.add(new EmojiEntry("face with crossed-out eyes", "\uD83D\uDE35"));
        list.add(new EmojiEntry("exploding head", "\uD83E\uDD2F"));
        list.add(new EmojiEntry("face with spiral eyes", "\uD83D\uDE35\u200D\uD83D\uDCAB"));
        list.add(new EmojiEntry("cowboy hat face", "\uD83E\uDD20"));
        list.add(new EmojiEntry("partying face", "\uD83E\uDD73"));
        list.add(new EmojiEntry("disguised face", "\uD83E\uDD78"));
        list.add(new EmojiEntry("smiling face with sunglasses", "\uD83D\uDE0E"));
        list.add(new EmojiEntry("nerd face", "\uD83E\uDD13"));
        list.add(new EmojiEntry("face with monocle", "\uD83E\uDDD0"));
        list.add(new EmojiEntry("confused face", "\uD83D\uDE15"));
        list.add(new EmojiEntry("worried face", "\uD83D\uDE1F"));
        list.add(new EmojiEntry("slightly frowning face", "\uD83D\uDE41"));
        list.add(new EmojiEntry("frowning face", "\u2639\uFE0F"));
        list.add(new EmojiEntry("face with open mouth", "\uD83D\uDE2E"));
        list.add(new EmojiEntry("hushed face", "\uD83D\uDE2F"));
        list.add(new EmojiEntry("astonished face", "\uD83D\uDE32"));
        list.add(new EmojiEntry("flushed face", "\uD83D\uDE33"));
        list.add(new EmojiEntry("pleading face", "\uD83E\uDD7A"));
        list.add(new EmojiEntry("frowning face with open mouth", "\uD83D\uDE26"));
        list.add(new EmojiEntry("anguished face", "\uD83D\uDE27"));
        list.add(new EmojiEntry("fearful face", "\uD83D\uDE28"));
        list.add(new EmojiEntry("anxious face with sweat", "\uD83D\uDE30"));
        list.add(new EmojiEntry("sad but relieved face", "\uD83D\uDE25"));
        list.add(new EmojiEntry("crying face", "\uD83D\uDE22"));
        list.add(new EmojiEntry("loudly crying face", "\uD83D\uDE2D"));
        list.add(new EmojiEntry("face screaming in fear", "\uD83D\uDE31"));
        list.add(new EmojiEntry("confounded face", "\uD83D\uDE16"));
        list.add(new EmojiEntry("persevering face", "\uD83D\uDE23"));
        list.add(new EmojiEntry("disappointed face", "\uD83D\uDE1E"));
        list.add(new EmojiEntry("downcast face with sweat", "\uD83D\uDE13"));
        list.add(new EmojiEntry("weary face", "\uD83D\uDE29"));
        list.add(new EmojiEntry("tired face", "\uD83D\uDE2B"));
        list.add(new EmojiEntry("yawning face", "\uD83E\uDD71"));
        list.add(new EmojiEntry("face with steam from nose", "\uD83D\uDE24"));
        list.add(new EmojiEntry("enraged face", "\uD83D\uDE21"));
        list.add(new EmojiEntry("angry face", "\uD83D\uDE20"));
        list.add(new EmojiEntry("face with symbols on mouth", "\uD83E\uDD2C"));
        list.add(new EmojiEntry("smiling face with horns", "\uD83D\uDE08"));
        list.add(new EmojiEntry("angry face with horns", "\uD83D\uDC7F"));
        list.add(new EmojiEntry("skull", "\uD83D\uDC80"));
        list.add(new EmojiEntry("skull and crossbones", "\u2620\uFE0F"));
        list.add(new EmojiEntry("pile of poo", "\uD83D\uDCA9"));
        list.add(new EmojiEntry("clown face", "\uD83E\uDD21"));
        list.add(new EmojiEntry("ogre", "\uD83D\uDC79"));
        list.add(new EmojiEntry("goblin", "\uD83D\uDC7A"));
        list.add(new EmojiEntry("ghost", "\uD83D\uDC7B"));
        list.add(new EmojiEntry("alien", "\uD83D\uDC7D"));
        list.add(new EmojiEntry("alien monster", "\uD83D\uDC7E"));
        list.add(new EmojiEntry("robot", "\uD83E\uDD16"));
        // The nine cat faces follow the face entries and come before the three monkeys. All are
        // plain surrogate pairs of length 2.
        list.add(new EmojiEntry("grinning cat", "\uD83D\uDE3A"));
        list.add(new EmojiEntry("grinning cat with smiling eyes", "\uD83D\uDE38"));
        list.add(new EmojiEntry("cat with tears of joy", "\uD83D\uDE39"));
        list.add(new EmojiEntry("smiling cat with heart-eyes", "\uD83D\uDE3B"));
        list.add(new EmojiEntry("cat with wry smile", "\uD83D\uDE3C"));
        list.add(new EmojiEntry("kissing cat", "\uD83D\uDE3D"));
        list.add(new EmojiEntry("weary cat", "\uD83D\uDE40"));
        list.add(new EmojiEntry("crying cat", "\uD83D\uDE3F"));
        list.add(new EmojiEntry("pouting cat", "\uD83D\uDE3E"));
        list.add(new EmojiEntry("see-no-evil monkey", "\uD83D\uDE48"));
        list.add(new EmojiEntry("hear-no-evil monkey", "\uD83D\uDE49"));
        list.add(new EmojiEntry("speak-no-evil monkey", "\uD83D\uDE4A"));
        // The heart section runs from kiss mark to white heart. The coloured hearts are separate
        // characters, not a base plus colour modifier, so no arithmetic relates their values.
        list.add(new EmojiEntry("kiss mark", "\uD83D\uDC8B"));
        list.add(new EmojiEntry("love letter", "\uD83D\uDC8C"));
        list.add(new EmojiEntry("heart with arrow", "\uD83D\uDC98"));
        list.add(new EmojiEntry("heart with ribbon", "\uD83D\uDC9D"));
        list.add(new EmojiEntry("sparkling heart", "\uD83D\uDC96"));
        list.add(new EmojiEntry("growing heart", "\uD83D\uDC97"));
        list.add(new EmojiEntry("beating heart", "\uD83D\uDC93"));
        list.add(new EmojiEntry("revolving hearts", "\uD83D\uDC9E"));
        list.add(new EmojiEntry("two hearts", "\uD83D\uDC95"));
        list.add(new EmojiEntry("heart decoration", "\uD83D\uDC9F"));
        list.add(new EmojiEntry("heart exclamation", "\u2763\uFE0F"));
        list.add(new EmojiEntry("broken heart", "\uD83D\uDC94"));
        // The red heart string, a BMP character plus selector, reappears inside every kiss and
        // couple sequence in buildEmojiList and at the start of heart on fire and mending heart
        // below. A contains test on it matches all of those.
        list.add(new EmojiEntry("red heart", "\u2764\uFE0F"));
        list.add(new EmojiEntry("orange heart", "\uD83E\uDDE1"));
        list.add(new EmojiEntry("yellow heart", "\uD83D\uDC9B"));
        list.add(new EmojiEntry("green heart", "\uD83D\uDC9A"));
        list.add(new EmojiEntry("blue heart", "\uD83D\uDC99"));
        list.add(new EmojiEntry("purple heart", "\uD83D\uDC9C"));
        list.add(new EmojiEntry("brown heart", "\uD83E\uDD0E"));
        list.add(new EmojiEntry("black heart", "\uD83D\uDDA4"));
        list.add(new EmojiEntry("white heart", "\uD83E\uDD0D"));
        list.add(new EmojiEntry("hundred points", "\uD83D\uDCAF"));
        list.add(new EmojiEntry("anger symbol", "\uD83D\uDCA2"));
        list.add(new EmojiEntry("collision", "\uD83D\uDCA5"));
        list.add(new EmojiEntry("dizzy", "\uD83D\uDCAB"));
        list.add(new EmojiEntry("sweat droplets", "\uD83D\uDCA6"));
        list.add(new EmojiEntry("dashing away", "\uD83D\uDCA8"));
        list.add(new EmojiEntry("hole", "\uD83D\uDD73\uFE0F"));
        list.add(new EmojiEntry("bomb", "\uD83D\uDCA3"));
        list.add(new EmojiEntry("speech balloon", "\uD83D\uDCAC"));
        // The eye in speech bubble is 2 + 1 + 1 + 2 + 1 = 7 units and 5 code points, with a
        // selector after each part. Its last three units are exactly the left speech bubble string
        // on the next line.
        list.add(new EmojiEntry("eye in speech bubble", "\uD83D\uDC41\uFE0F\u200D\uD83D\uDDE8\uFE0F"));
        list.add(new EmojiEntry("left speech bubble", "\uD83D\uDDE8\uFE0F"));
        list.add(new EmojiEntry("right anger bubble", "\uD83D\uDDEF\uFE0F"));
        list.add(new EmojiEntry("thought balloon", "\uD83D\uDCAD"));
        list.add(new EmojiEntry("ZZZ", "\uD83D\uDCA4"));
        // Heart on fire and mending heart both begin with the red heart string and add a joiner
        // and a surrogate pair, 1 + 1 + 1 + 2 = 5 units and 4 code points.
        list.add(new EmojiEntry("heart on fire", "\u2764\uFE0F\u200D\uD83D\uDD25"));
        list.add(new EmojiEntry("mending heart", "\u2764\uFE0F\u200D\uD83E\uDE79"));
        // The smileys list is returned as built; loadCategories keeps it at index 0.
        return list;
    }

    /**
     * Double-checked lazy initialization. The outer check lets later calls return without taking
     * the class lock once cache is fully loaded. The inner check, done under the lock, makes sure
     * only one of several racing threads creates the list and runs loadCategories.
     */
    public static ArrayList getEmojiList() {
        // Unsynchronized fast path. Only a fully loaded cache skips the lock.
        if (!cacheLoaded) {
            // Locks on the Class object, the same monitor any static synchronized method of this
            // class would use. Threads that arrive during loading wait here until all eight lists
            // have been added.
            synchronized (EmojiCatalog.class) {
                // The check is repeated under the lock because another thread may have finished
                // loading while this one waited. Without it a waiting thread would replace cache
                // with a new list and load everything again.
                if (cache == null) {
                    // The new list is stored in the field before it is filled, because
                    // loadCategories adds through the static field rather than through a
                    // parameter.
                    cache = new ArrayList();
                    loadCategories();
                }
                // The flag is set outside the inner if so that a thread finding cache already
                // non-null still marks loading as done. Being a volatile write placed after every
                // add in loadCategories, it ensures that a thread later reading true on the fast
                // path also sees the full list.
                cacheLoaded = true;
            }
        }
        // The shared list is returned, not a copy, so every caller gets the same instance and the
        // same EmojiEntry objects. For example, getEmojiList().get(3) is the food list, and
        // casting its element 0 to EmojiEntry gives the grapes entry.
        return cache;
    }

    /**
     * 返回常用的对象类表情符号列表，包含描述和表情符号。
     * @return 对象类表情符号列表
     */
    public static ArrayList<EmojiEntry> buildObjectEmojis() {
        // Builds the objects category that loadCategories places at index 6. It is the only
        // builder with a parameterized return type, so direct callers need no cast, though the
        // same list reached through getEmojiList is typed raw again. Its emoji are written as
        // literal characters, not escapes, so correct values depend on the compiler reading the
        // source in the encoding it was saved in.
        ArrayList<EmojiEntry> list = new ArrayList<>();
        // 眼镜
        list.add(new EmojiEntry("glasses", "👓"));
        // Values pasted in as characters may include invisible code points such as a variation
        // selector. An editor that drops or adds one changes the stored string and its equality
        // with values built from escapes elsewhere, without any visible change in the source.
        list.add(new EmojiEntry("sunglasses", "🕶️"));
        list.add(new EmojiEntry("goggles", "🥽"));

        // 服饰
        list.add(new EmojiEntry("lab coat", "🥼"));
        // Clothing runs from lab coat to gem stone. Descriptions such as "woman’s clothes" and
        // "man’s shoe" use a literal curly apostrophe, so ASCII-apostrophe searches miss them.
        list.add(new EmojiEntry("safety vest", "🦺"));
        list.add(new EmojiEntry("necktie", "👔"));
        list.add(new EmojiEntry("t-shirt", "👕"));
        list.add(new EmojiEntry("jeans", "👖"));
        list.add(new EmojiEntry("scarf", "🧣"));
        list.add(new EmojiEntry("gloves", "🧤"));
        list.add(new EmojiEntry("coat", "🧥"));
        list.add(new EmojiEntry("socks", "🧦"));
        list.add(new EmojiEntry("dress", "👗"));
        list.add(new EmojiEntry("kimono", "👘"));
        list.add(new EmojiEntry("sari", "🥻"));
        list.add(new EmojiEntry("one-piece swimsuit", "🩱"));
        list.add(new EmojiEntry("briefs", "🩲"));
        list.add(new EmojiEntry("shorts", "🩳"));
        list.add(new EmojiEntry("bikini", "👙"));
        list.add(new EmojiEntry("woman’s clothes", "👚"));
        list.add(new EmojiEntry("purse", "👛"));
        list.add(new EmojiEntry("handbag", "👜"));
        list.add(new EmojiEntry("clutch bag", "👝"));
        list.add(new EmojiEntry("shopping bags", "🛍️"));
        list.add(new EmojiEntry("backpack", "🎒"));
        list.add(new EmojiEntry("man’s shoe", "👞"));
        list.add(new EmojiEntry("running shoe", "👟"));
        list.add(new EmojiEntry("hiking boot", "🥾"));
        list.add(new EmojiEntry("flat shoe", "🥿"));
        list.add(new EmojiEntry("high-heeled shoe", "👠"));
        list.add(new EmojiEntry("woman’s sandal", "👡"));
        list.add(new EmojiEntry("ballet shoes", "🩰"));
        list.add(new EmojiEntry("woman’s boot", "👢"));
        list.add(new EmojiEntry("crown", "👑"));
        list.add(new EmojiEntry("woman’s hat", "👒"));
        list.add(new EmojiEntry("top hat", "🎩"));
        list.add(new EmojiEntry("graduation cap", "🎓"));
        list.add(new EmojiEntry("billed cap", "🧢"));
        list.add(new EmojiEntry("rescue worker’s helmet", "⛑️"));
        list.add(new EmojiEntry("prayer beads", "📿"));
        list.add(new EmojiEntry("lipstick", "💄"));
        list.add(new EmojiEntry("ring", "💍"));
        list.add(new EmojiEntry("gem stone", "💎"));

        // 鞋帽
        list.add(new EmojiEntry("thong sandal", "🩴"));
        // The military helmet and thong sandal are listed apart from the other clothing under
        // their own heading. Anything that groups by offset must treat them as a separate run.
        list.add(new EmojiEntry("military helmet", "🪖"));

        // 声音与音乐
        list.add(new EmojiEntry("muted speaker", "🔇"));
        // The speakers run from muted to high volume, so their offset within this run rises with
        // loudness.
        list.add(new EmojiEntry("speaker low volume", "🔈"));
        list.add(new EmojiEntry("speaker medium volume", "🔉"));
        list.add(new EmojiEntry("speaker high volume", "🔊"));
        list.add(new EmojiEntry("loudspeaker", "📢"));
        list.add(new EmojiEntry("megaphone", "📣"));
        list.add(new EmojiEntry("postal horn", "📯"));
        list.add(new EmojiEntry("bell", "🔔"));
        list.add(new EmojiEntry("bell with slash", "🔕"));
        list.add(new EmojiEntry("musical score", "🎼"));
        list.add(new EmojiEntry("musical note", "🎵"));
        list.add(new EmojiEntry("musical notes", "🎶"));
        list.add(new EmojiEntry("studio microphone", "🎙️"));
        list.add(new EmojiEntry("level slider", "🎚️"));
        list.add(new EmojiEntry("control knobs", "🎛️"));
        list.add(new EmojiEntry("microphone", "🎤"));
        list.add(new EmojiEntry("headphone", "🎧"));
        list.add(new EmojiEntry("radio", "📻"));
        list.add(new EmojiEntry("saxophone", "🎷"));
        list.add(new EmojiEntry("guitar", "🎸"));
        list.add(new EmojiEntry("musical keyboard", "🎹"));
        list.add(new EmojiEntry("trumpet", "🎺"));
        list.add(new EmojiEntry("violin", "🎻"));
        list.add(new EmojiEntry("banjo", "🪕"));
        list.add(new EmojiEntry("drum", "🥁"));
        list.add(new EmojiEntry("accordion", "🪗"));
        list.add(new EmojiEntry("long drum", "🪘"));

        // 电子设备
        list.add(new EmojiEntry("mobile phone", "📱"));
        list.add(new EmojiEntry("mobile phone with arrow", "📲"));
        // Telephone is shown with a selector in its rendering, and such BMP-based items are where
        // an invisible selector is most likely to be present in the literal.
        list.add(new EmojiEntry("telephone", "☎️"));
        list.add(new EmojiEntry("telephone receiver", "📞"));
        list.add(new EmojiEntry("pager", "📟"));
        list.add(new EmojiEntry("fax machine", "📠"));
        list.add(new EmojiEntry("battery", "🔋"));
        list.add(new EmojiEntry("electric plug", "🔌"));
        list.add(new EmojiEntry("laptop", "💻"));
        list.add(new EmojiEntry("desktop computer", "🖥️"));
        list.add(new EmojiEntry("printer", "🖨️"));
        list.add(new EmojiEntry("keyboard", "⌨️"));
        list.add(new EmojiEntry("computer mouse", "🖱️"));
        list.add(new EmojiEntry("trackball", "🖲️"));
        list.add(new EmojiEntry("computer disk", "💽"));
        list.add(new EmojiEntry("floppy disk", "💾"));
        list.add(new EmojiEntry("optical disk", "💿"));
        list.add(new EmojiEntry("dvd", "📀"));
        list.add(new EmojiEntry("abacus", "🧮"));
        list.add(new EmojiEntry("movie camera", "🎥"));
        list.add(new EmojiEntry("film frames", "🎞️"));
        list.add(new EmojiEntry("film projector", "📽️"));
        list.add(new EmojiEntry("clapper board", "🎬"));
        list.add(new EmojiEntry("television", "📺"));
        list.add(new EmojiEntry("camera", "📷"));
        list.add(new EmojiEntry("camera with flash", "📸"));
        list.add(new EmojiEntry("video camera", "📹"));
        list.add(new EmojiEntry("videocassette", "📼"));
        // The two magnifying glasses differ only in tilt direction. Their descriptions are the
        // only readable way to tell them apart in this source, since the literals look alike in
        // many fonts.
        list.add(new EmojiEntry("magnifying glass tilted left", "🔍"));
        list.add(new EmojiEntry("magnifying glass tilted right", "🔎"));
        list.add(new EmojiEntry("candle", "🕯️"));
        list.add(new EmojiEntry("light bulb", "💡"));
        list.add(new EmojiEntry("flashlight", "🔦"));
        list.add(new EmojiEntry("red paper lantern", "🏮"));
        list.add(new EmojiEntry("diya lamp", "🪔"));

        // 书籍与文具
        list.add(new EmojiEntry("notebook with decorative cover", "📔"));
        list.add(new EmojiEntry("closed book", "📕"));
        list.add(new EmojiEntry("open book", "📖"));
        list.add(new EmojiEntry("green book", "📗"));
        list.add(new EmojiEntry("blue book", "📘"));
        list.add(new EmojiEntry("orange book", "📙"));
        list.add(new EmojiEntry("books", "📚"));
        list.add(new EmojiEntry("notebook", "📓"));
        list.add(new EmojiEntry("ledger", "📒"));
        list.add(new EmojiEntry("page with curl", "📃"));
        list.add(new EmojiEntry("scroll", "📜"));
        list.add(new EmojiEntry("page facing up", "📄"));
        list.add(new EmojiEntry("newspaper", "📰"));
        list.add(new EmojiEntry("rolled-up newspaper", "🗞️"));
        list.add(new EmojiEntry("bookmark tabs", "📑"));
        list.add(new EmojiEntry("bookmark", "🔖"));
        list.add(new EmojiEntry("label", "🏷️"));
        // The money, mail and office-supply items continue under the books heading. As in the
        // other builders, headings are source comments only and leave no trace in the data.
        list.add(new EmojiEntry("money bag", "💰"));
        list.add(new EmojiEntry("yen banknote", "💴"));
        list.add(new EmojiEntry("dollar banknote", "💵"));
        list.add(new EmojiEntry("euro banknote", "💶"));
        list.add(new EmojiEntry("pound banknote", "💷"));
        list.add(new EmojiEntry("money with wings", "💸"));
        list.add(new EmojiEntry("credit card", "💳"));
        list.add(new EmojiEntry("receipt", "🧾"));
        list.add(new EmojiEntry("chart increasing with yen", "💹"));
        list.add(new EmojiEntry("coin", "🪙"));
        list.add(new EmojiEntry("envelope", "✉️"));
        list.add(new EmojiEntry("e-mail", "📧"));
        list.add(new EmojiEntry("incoming envelope", "📨"));
        list.add(new EmojiEntry("envelope with arrow", "📩"));
        list.add(new EmojiEntry("outbox tray", "📤"));
        list.add(new EmojiEntry("inbox tray", "📥"));
        list.add(new EmojiEntry("package", "📦"));
        list.add(new EmojiEntry("closed mailbox with raised flag", "📫"));
        list.add(new EmojiEntry("closed mailbox with lowered flag", "📪"));
        list.add(new EmojiEntry("open mailbox with raised flag", "📬"));
        list.add(new EmojiEntry("open mailbox with lowered flag", "📭"));
        list.add(new EmojiEntry("postbox", "📮"));
        list.add(new EmojiEntry("ballot box with ballot", "🗳️"));
        list.add(new EmojiEntry("pencil", "✏️"));
        list.add(new EmojiEntry("black nib", "✒️"));
        list.add(new EmojiEntry("fountain pen", "🖋️"));
        list.add(new EmojiEntry("pen", "🖊️"));
        list.add(new EmojiEntry("paintbrush", "🖌️"));
        list.add(new EmojiEntry("crayon", "🖍️"));
        list.add(new EmojiEntry("memo", "📝"));
        list.add(new EmojiEntry("briefcase", "💼"));
        list.add(new EmojiEntry("file folder", "📁"));
        list.add(new EmojiEntry("open file folder", "📂"));
        list.add(new EmojiEntry("card index dividers", "🗂️"));
        list.add(new EmojiEntry("calendar", "📅"));
        list.add(new EmojiEntry("tear-off calendar", "📆"));
        list.add(new EmojiEntry("spiral notepad", "🗒️"));
        list.add(new EmojiEntry("spiral calendar", "🗓️"));
        list.add(new EmojiEntry("card index", "📇"));
        list.add(new EmojiEntry("chart increasing", "📈"));
        list.add(new EmojiEntry("chart decreasing", "📉"));
        list.add(new EmojiEntry("bar chart", "📊"));
        list.add(new EmojiEntry("clipboard", "📋"));
        list.add(new EmojiEntry("pushpin", "📌"));
        list.add(new EmojiEntry("round pushpin", "📍"));
        list.add(new EmojiEntry("paperclip", "📎"));
        list.add(new EmojiEntry("linked paperclips", "🖇️"));
        list.add(new EmojiEntry("straight ruler", "📏"));
        list.add(new EmojiEntry("triangular ruler", "📐"));
        list.add(new EmojiEntry("scissors", "✂️"));
        list.add(new EmojiEntry("card file box", "🗃️"));
        list.add(new EmojiEntry("file cabinet", "🗄️"));
        list.add(new EmojiEntry("wastebasket", "🗑️"));

        // 工具与安全
        list.add(new EmojiEntry("locked", "🔒"));
        // The lock entries come first, in the order locked, unlocked, with pen, with key, then the
        // two keys, followed by hand tools and weapons in one run.
        list.add(new EmojiEntry("unlocked", "🔓"));
        list.add(new EmojiEntry("locked with pen", "🔏"));
        list.add(new EmojiEntry("locked with key", "🔐"));
        list.add(new EmojiEntry("key", "🔑"));
        list.add(new EmojiEntry("old key", "🗝️"));
        list.add(new EmojiEntry("hammer", "🔨"));
        list.add(new EmojiEntry("axe", "🪓"));
        list.add(new EmojiEntry("pick", "⛏️"));
        list.add(new EmojiEntry("hammer and pick", "⚒️"));
        list.add(new EmojiEntry("hammer and wrench", "🛠️"));
        list.add(new EmojiEntry("dagger", "🗡️"));
        list.add(new EmojiEntry("crossed swords", "⚔️"));
        list.add(new EmojiEntry("water pistol", "🔫"));
        list.add(new EmojiEntry("bow and arrow", "🏹"));
        list.add(new EmojiEntry("shield", "🛡️"));
        list.add(new EmojiEntry("wrench", "🔧"));
        list.add(new EmojiEntry("nut and bolt", "🔩"));
        list.add(new EmojiEntry("gear", "⚙️"));
        list.add(new EmojiEntry("clamp", "🗜️"));
        list.add(new EmojiEntry("balance scale", "⚖️"));
        list.add(new EmojiEntry("white cane", "🦯"));
        list.add(new EmojiEntry("link", "🔗"));
        list.add(new EmojiEntry("chains", "⛓️"));

        // 其他常用
        list.add(new EmojiEntry("toolbox", "🧰"));
        // The tools, science, medical and household items share one run after the other-items
        // heading, with no boundary stored between them.
        list.add(new EmojiEntry("magnet", "🧲"));
        list.add(new EmojiEntry("boomerang", "🪃"));
        list.add(new EmojiEntry("carpentry saw", "🪚"));
        list.add(new EmojiEntry("screwdriver", "🪛"));
        list.add(new EmojiEntry("hook", "🪝"));
        list.add(new EmojiEntry("ladder", "🪜"));
        list.add(new EmojiEntry("alembic", "⚗️"));
        list.add(new EmojiEntry("test tube", "🧪"));
        list.add(new EmojiEntry("petri dish", "🧫"));
        list.add(new EmojiEntry("dna", "🧬"));
        list.add(new EmojiEntry("microscope", "🔬"));
        list.add(new EmojiEntry("telescope", "🔭"));
        list.add(new EmojiEntry("satellite antenna", "📡"));
        list.add(new EmojiEntry("syringe", "💉"));
        list.add(new EmojiEntry("drop of blood", "🩸"));
        list.add(new EmojiEntry("pill", "💊"));
        list.add(new EmojiEntry("adhesive bandage", "🩹"));
        list.add(new EmojiEntry("stethoscope", "🩺"));
        list.add(new EmojiEntry("door", "🚪"));
        list.add(new EmojiEntry("bed", "🛏️"));
        list.add(new EmojiEntry("couch and lamp", "🛋️"));
        list.add(new EmojiEntry("chair", "🪑"));
        list.add(new EmojiEntry("toilet", "🚽"));
        list.add(new EmojiEntry("shower", "🚿"));
        list.add(new EmojiEntry("bathtub", "🛁"));
        list.add(new EmojiEntry("razor", "🪒"));
        list.add(new EmojiEntry("lotion bottle", "🧴"));
        list.add(new EmojiEntry("safety pin", "🧷"));
        list.add(new EmojiEntry("broom", "🧹"));
        list.add(new EmojiEntry("basket", "🧺"));
        list.add(new EmojiEntry("roll of paper", "🧻"));
        list.add(new EmojiEntry("soap", "🧼"));
        list.add(new EmojiEntry("sponge", "🧽"));
        list.add(new EmojiEntry("fire extinguisher", "🧯"));
        list.add(new EmojiEntry("shopping cart", "🛒"));

        // 其他物品
        list.add(new EmojiEntry("elevator", "🛗"));
        // The last run holds further household and miscellaneous items and ends the list. New
        // objects appended here keep every earlier offset unchanged.
        list.add(new EmojiEntry("mirror", "🪞"));
        list.add(new EmojiEntry("window", "🪟"));
        list.add(new EmojiEntry("plunger", "🪠"));
        list.add(new EmojiEntry("mouse trap", "🪤"));
        list.add(new EmojiEntry("bucket", "🪣"));
        list.add(new EmojiEntry("toothbrush", "🪥"));
        list.add(new EmojiEntry("cigarette", "🚬"));
        list.add(new EmojiEntry("coffin", "⚰️"));
        list.add(new EmojiEntry("funeral urn", "⚱️"));
        list.add(new EmojiEntry("moai", "🗿"));
        list.add(new EmojiEntry("headstone", "🪦"));
        list.add(new EmojiEntry("placard", "🪧"));

        // A new list is returned on each call. Only the copy stored by loadCategories at index 6
        // is shared between getEmojiList callers.
        return list;
    }
}
