package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Holds only static data and is never instantiated; getEntries() is the single entry point, and
 * each entry keeps its description and emoji together.
 */
public abstract class EmojiCatalog {

    /**
     * Plain holder with public mutable fields. Any caller can change an entry after it is
     * returned, but that change reaches only its own list, because getEntries() builds new objects
     * on every call.
     */
    public static class EmojiEntry {
        /**
         * Stores both values as passed, with no null or empty check. Every entry built in this
         * file gives two non-empty strings.
         */
        public EmojiEntry(String description, String emoji) {
            this.description = description;
            this.emoji = emoji;
        }

        /**
         * Human-readable label, which can hold curly quotes and the ’ apostrophe, not only ASCII.
         * Matching that assumes ASCII quotes will miss "men’s room" and the Japanese button
         * entries.
         */
        public String description;

        public String emoji;

    }

    // Symbol emoji, each paired with its description.
    public static ArrayList getEntries() {
        // A new list and new entries are built on every call, so callers may sort or change the
        // result freely, but repeated calls repeat all the allocation. The list has a
        // parameterized type here, but the method returns a raw ArrayList, so callers see Object
        // elements and must cast each one to EmojiEntry. The add order is the order callers
        // receive, grouped as signs, arrows, religion, zodiac, media controls, keycaps, letter
        // buttons, Japanese buttons, shapes and marks.
        ArrayList<EmojiEntry> list = new ArrayList<>();
        list.add(new EmojiEntry("ATM sign", "\uD83C\uDFE7"));
        list.add(new EmojiEntry("litter in bin sign", "\uD83D\uDEAE"));
        list.add(new EmojiEntry("potable water", "\uD83D\uDEB0"));
        list.add(new EmojiEntry("wheelchair symbol", "\u267F"));
        list.add(new EmojiEntry("men’s room", "\uD83D\uDEB9"));
        list.add(new EmojiEntry("women’s room", "\uD83D\uDEBA"));
        list.add(new EmojiEntry("restroom", "\uD83D\uDEBB"));
        list.add(new EmojiEntry("baby symbol", "\uD83D\uDEBC"));
        list.add(new EmojiEntry("water closet", "\uD83D\uDEBE"));
        list.add(new EmojiEntry("passport control", "\uD83D\uDEC2"));
        list.add(new EmojiEntry("customs", "\uD83D\uDEC3"));
        list.add(new EmojiEntry("baggage claim", "\uD83D\uDEC4"));
        list.add(new EmojiEntry("left luggage", "\uD83D\uDEC5"));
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
        // Surrogate pair plus variation selector: three chars for one visible symbol.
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
        list.add(new EmojiEntry("keycap: 10", "\uD83D\uDD1F"));
        list.add(new EmojiEntry("input latin uppercase", "\uD83D\uDD20"));
        list.add(new EmojiEntry("input latin lowercase", "\uD83D\uDD21"));
        list.add(new EmojiEntry("input numbers", "\uD83D\uDD22"));
        list.add(new EmojiEntry("input symbols", "\uD83D\uDD23"));
        list.add(new EmojiEntry("input latin letters", "\uD83D\uDD24"));
        // Only some letter buttons carry U+FE0F (A, B, O, P). AB, CL and the others are bare
        // surrogate pairs, so the suffix cannot be assumed from the group.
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
        // These descriptions contain curly double quotes inside the Java string literal. They need
        // no escaping, but the source file must be compiled with an encoding that keeps them.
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
        // These two Japanese buttons are BMP characters with a selector, while the rest of the
        // group are surrogate pairs. Length is 2 in both cases, made of different parts.
        list.add(new EmojiEntry("Japanese “congratulations” button", "\u3297\uFE0F"));
        list.add(new EmojiEntry("Japanese “secret” button", "\u3299\uFE0F"));
        list.add(new EmojiEntry("Japanese “open for business” button", "\uD83C\uDE3A"));
        list.add(new EmojiEntry("Japanese “no vacancy” button", "\uD83C\uDE35"));
        // The circle and square colour groups mix surrogate-pair and BMP characters, so sorting by
        // the string value does not keep colour order. The order callers get is only the add order
        // below.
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
        // The large and medium-small squares are bare, while the medium and small squares carry
        // U+FE0F, so the strings in this run alternate between 1 and 2 chars.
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
        // U+00A9 and U+00AE are Latin-1 characters, so without the selector they would usually
        // render as plain text marks. The selector is what asks for emoji display.
        list.add(new EmojiEntry("copyright", "\u00A9\uFE0F"));
        list.add(new EmojiEntry("registered", "\u00AE\uFE0F"));
        list.add(new EmojiEntry("trade mark", "\u2122\uFE0F"));
        // The returned list always holds exactly the entries added above, in that order, and is
        // never empty.
        return list;
    }
}
