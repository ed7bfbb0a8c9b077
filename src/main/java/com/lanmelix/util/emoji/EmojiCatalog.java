package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Static-only holder: it is abstract, so no instance can be made, and every member shown is
 * static.
 */
public abstract class EmojiCatalog {

	/**
	 * Holder for one emoji entry.
	 */
	public static class EmojiEntry {
		public String description;
		public String emoji;

		public EmojiEntry(String description, String emoji) {
			this.description = description;
			this.emoji = emoji;
		}
	}

	/**
	 * Not filled or read anywhere in this class; createEntries builds its list without touching
	 * it. The field is public and mutable, so any caller may replace it, and volatile makes a new
	 * list reference visible to other threads at once. The list itself is not synchronized, so
	 * changing its contents after publishing it is not covered by volatile.
	 */
	public static volatile ArrayList<EmojiEntry> cache;

	/**
	 * Returns a new list of Travel & Places entries.
	 */
	public static ArrayList<EmojiEntry> createEntries() {
		ArrayList<EmojiEntry> list = new ArrayList<>();
		// Emoji above the Basic Multilingual Plane are written as UTF-16 surrogate pairs, so one
		// emoji is two chars here and String.length() is 2, not 1. Code that counts or cuts by
		// char index must keep pairs together or it produces broken text.
		list.add(new EmojiEntry("globe showing Europe-Africa", "\uD83C\uDF0D"));
		list.add(new EmojiEntry("globe showing Americas", "\uD83C\uDF0E"));
		list.add(new EmojiEntry("globe showing Asia-Australia", "\uD83C\uDF0F"));
		list.add(new EmojiEntry("globe with meridians", "\uD83C\uDF10"));
		list.add(new EmojiEntry("world map", "\uD83D\uDDFA\uFE0F"));
		list.add(new EmojiEntry("map of Japan", "\uD83D\uDDFE"));
		list.add(new EmojiEntry("compass", "\uD83E\uDDED"));
		list.add(new EmojiEntry("snow-capped mountain", "\uD83C\uDFD4\uFE0F"));
		list.add(new EmojiEntry("mountain", "\u26F0\uFE0F"));
		list.add(new EmojiEntry("volcano", "\uD83C\uDF0B"));
		list.add(new EmojiEntry("mount fuji", "\uD83D\uDDFB"));
		list.add(new EmojiEntry("camping", "\uD83C\uDFD5\uFE0F"));
		list.add(new EmojiEntry("beach with umbrella", "\uD83C\uDFD6\uFE0F"));
		list.add(new EmojiEntry("desert", "\uD83C\uDFDC\uFE0F"));
		list.add(new EmojiEntry("desert island", "\uD83C\uDFDD\uFE0F"));
		list.add(new EmojiEntry("national park", "\uD83C\uDFDE\uFE0F"));
		list.add(new EmojiEntry("stadium", "\uD83C\uDFDF\uFE0F"));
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
		list.add(new EmojiEntry("hot springs", "\u2668\uFE0F"));
		list.add(new EmojiEntry("carousel horse", "\uD83C\uDFA0"));
		list.add(new EmojiEntry("ferris wheel", "\uD83C\uDFA1"));
		list.add(new EmojiEntry("roller coaster", "\uD83C\uDFA2"));
		list.add(new EmojiEntry("barber pole", "\uD83D\uDC88"));
		list.add(new EmojiEntry("circus tent", "\uD83C\uDFAA"));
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
		list.add(new EmojiEntry("rocket", "\uD83D\uDE80"));
		list.add(new EmojiEntry("flying saucer", "\uD83D\uDEF8"));
		list.add(new EmojiEntry("bellhop bell", "\uD83D\uDECE\uFE0F"));
		list.add(new EmojiEntry("luggage", "\uD83E\uDDF3"));
		list.add(new EmojiEntry("hourglass done", "\u231B"));
		list.add(new EmojiEntry("hourglass not done", "\u23F3"));
		list.add(new EmojiEntry("watch", "\u231A"));
		list.add(new EmojiEntry("alarm clock", "\u23F0"));
		list.add(new EmojiEntry("stopwatch", "\u23F1\uFE0F"));
		list.add(new EmojiEntry("timer clock", "\u23F2\uFE0F"));
		list.add(new EmojiEntry("mantelpiece clock", "\uD83D\uDD70\uFE0F"));
		list.add(new EmojiEntry("twelve o\u2019clock", "\uD83D\uDD5B"));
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
		list.add(new EmojiEntry("sun", "\u2600\uFE0F"));
		list.add(new EmojiEntry("full moon face", "\uD83C\uDF1D"));
		list.add(new EmojiEntry("sun with face", "\uD83C\uDF1E"));
		list.add(new EmojiEntry("ringed planet", "\uD83E\uDE90"));
		list.add(new EmojiEntry("star", "\u2B50"));
		list.add(new EmojiEntry("glowing star", "\uD83C\uDF1F"));
		list.add(new EmojiEntry("shooting star", "\uD83C\uDF20"));
		list.add(new EmojiEntry("milky way", "\uD83C\uDF0C"));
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
		list.add(new EmojiEntry("high voltage", "\u26A1"));
		list.add(new EmojiEntry("snowflake", "\u2744\uFE0F"));
		list.add(new EmojiEntry("snowman", "\u2603\uFE0F"));
		list.add(new EmojiEntry("snowman without snow", "\u26C4"));
		list.add(new EmojiEntry("comet", "\u2604\uFE0F"));
		list.add(new EmojiEntry("fire", "\uD83D\uDD25"));
		list.add(new EmojiEntry("droplet", "\uD83D\uDCA7"));
		list.add(new EmojiEntry("water wave", "\uD83C\uDF0A"));
		return list;
	}

}
