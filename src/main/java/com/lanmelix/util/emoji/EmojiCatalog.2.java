package com.lanmelix.util.emoji;

import java.util.ArrayList;

/** A simple subset of common Unicode emoji organized by category. */
public abstract class EmojiCatalog {

    /**
     * One catalog item: a human-readable name paired with the emoji text. Both fields are public
     * and mutable, so any holder of an entry can change it, including entries held in a list that
     * others also read.
     */
    public static class EmojiEntry {
        public String description;
        public String emoji;

        /**
         * No validation is done, so either argument may be null or empty and is stored as given.
         */
        public EmojiEntry(String description, String emoji) {
            this.description = description;
            this.emoji = emoji;
        }
    }

    /**
     * Raw-typed and never assigned or read by any method here, so it starts out null and stays
     * null unless outside code sets it. The volatile modifier only makes a new list reference
     * visible across threads; it does not make the list contents thread-safe.
     */
    public static volatile ArrayList cache;

    /**
     * Builds a new list of animal and plant entries on every call, so callers may modify the
     * result without affecting later calls. The declared return type is a raw ArrayList, so
     * callers must cast elements to EmojiEntry themselves. Order follows the add calls and is the
     * order callers will see.
     */
    public static ArrayList animalsAndNature(){

        ArrayList<EmojiEntry> emojis = new ArrayList<>();
        // Each emoji outside the Basic Multilingual Plane is written as a UTF-16 surrogate pair.
        // This entry's value therefore has String.length() of 2 while being one code point, so
        // code that counts or slices by char index must use code-point methods instead.
        emojis.add(new EmojiEntry("monkey face", "\uD83D\uDC35"));
        emojis.add(new EmojiEntry("monkey", "\uD83D\uDC12"));
        emojis.add(new EmojiEntry("gorilla", "\uD83E\uDD8D"));
        emojis.add(new EmojiEntry("orangutan", "\uD83E\uDDA7"));
        emojis.add(new EmojiEntry("dog face", "\uD83D\uDC36"));
        emojis.add(new EmojiEntry("dog", "\uD83D\uDC15"));
        emojis.add(new EmojiEntry("guide dog", "\uD83E\uDDAE"));
        // Sequences joined with the zero-width joiner U+200D form a single displayed glyph from
        // several code points. This value is 5 chars long: two surrogate pairs plus the joiner.
        // Fonts that lack the combined form may show the parts separately.
        emojis.add(new EmojiEntry("service dog", "\uD83D\uDC15\u200D\uD83E\uDDBA"));
        emojis.add(new EmojiEntry("poodle", "\uD83D\uDC29"));
        emojis.add(new EmojiEntry("wolf", "\uD83D\uDC3A"));
        emojis.add(new EmojiEntry("fox", "\uD83E\uDD8A"));
        emojis.add(new EmojiEntry("raccoon", "\uD83E\uDD9D"));
        emojis.add(new EmojiEntry("cat face", "\uD83D\uDC31"));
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
        // The trailing U+FE0F is variation selector 16, which requests emoji rather than text
        // presentation. It adds one char to the length, 3 here, so comparisons against the bare
        // code point will not match.
        emojis.add(new EmojiEntry("chipmunk", "\uD83D\uDC3F\uFE0F"));
        emojis.add(new EmojiEntry("hedgehog", "\uD83E\uDD94"));
        emojis.add(new EmojiEntry("bat", "\uD83E\uDD87"));
        emojis.add(new EmojiEntry("bear", "\uD83D\uDC3B"));
        emojis.add(new EmojiEntry("koala", "\uD83D\uDC28"));
        emojis.add(new EmojiEntry("panda", "\uD83D\uDC3C"));
        emojis.add(new EmojiEntry("sloth", "\uD83E\uDDA5"));
        emojis.add(new EmojiEntry("otter", "\uD83E\uDDA6"));
        emojis.add(new EmojiEntry("skunk", "\uD83E\uDDA8"));
        emojis.add(new EmojiEntry("kangaroo", "\uD83E\uDD98"));
        emojis.add(new EmojiEntry("badger", "\uD83E\uDDA1"));
        emojis.add(new EmojiEntry("paw prints", "\uD83D\uDC3E"));
        // Another zero-width joiner sequence. This one ends in a BMP character, so its length is 4
        // chars, not 5.
        emojis.add(new EmojiEntry("black cat", "\uD83D\uDC08\u200D\u2B1B"));
        emojis.add(new EmojiEntry("bison", "\uD83E\uDDAC"));
        emojis.add(new EmojiEntry("mammoth", "\uD83E\uDDA3"));
        emojis.add(new EmojiEntry("beaver", "\uD83E\uDDAB"));
        // A joiner sequence followed by a variation selector, so this single glyph is 6 chars
        // long.
        emojis.add(new EmojiEntry("polar bear", "\uD83D\uDC3B\u200D\u2744\uFE0F"));
        emojis.add(new EmojiEntry("turkey", "\uD83E\uDD83"));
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
        emojis.add(new EmojiEntry("bouquet", "\uD83D\uDC90"));
        emojis.add(new EmojiEntry("cherry blossom", "\uD83C\uDF38"));
        emojis.add(new EmojiEntry("white flower", "\uD83D\uDCAE"));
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
        emojis.add(new EmojiEntry("sheaf of rice", "\uD83C\uDF3E"));
        emojis.add(new EmojiEntry("herb", "\uD83C\uDF3F"));
        // A BMP character plus a variation selector: 2 chars, but no surrogates. Code that treats
        // every 2-char value as one supplementary code point would misread this entry.
        emojis.add(new EmojiEntry("shamrock", "\u2618\uFE0F"));
        emojis.add(new EmojiEntry("four leaf clover", "\uD83C\uDF40"));
        emojis.add(new EmojiEntry("maple leaf", "\uD83C\uDF41"));
        emojis.add(new EmojiEntry("fallen leaf", "\uD83C\uDF42"));
        emojis.add(new EmojiEntry("leaf fluttering in wind", "\uD83C\uDF43"));
        emojis.add(new EmojiEntry("potted plant", "\uD83E\uDEB4"));
        return emojis;
    }

    /**
     * Builds a new list of celebration, sport, game and craft entries on each call. Like the other
     * builder, it returns a raw ArrayList of EmojiEntry. Nothing here caches the result, so
     * repeated calls allocate repeatedly.
     */
    public static ArrayList activitiesAndObjects(){
        ArrayList<EmojiEntry> emojis = new ArrayList<>();
        emojis.add(new EmojiEntry("jack-o-lantern", "\uD83C\uDF83"));
        emojis.add(new EmojiEntry("Christmas tree", "\uD83C\uDF84"));
        emojis.add(new EmojiEntry("fireworks", "\uD83C\uDF86"));
        emojis.add(new EmojiEntry("sparkler", "\uD83C\uDF87"));
        emojis.add(new EmojiEntry("firecracker", "\uD83E\uDDE8"));
        // A single BMP code point with no variation selector, so its String.length() is 1.
        // Rendering as text or emoji then depends on the platform default.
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
        emojis.add(new EmojiEntry("reminder ribbon", "\uD83C\uDF97\uFE0F"));
        emojis.add(new EmojiEntry("admission tickets", "\uD83C\uDF9F\uFE0F"));
        emojis.add(new EmojiEntry("ticket", "\uD83C\uDFAB"));
        emojis.add(new EmojiEntry("military medal", "\uD83C\uDF96\uFE0F"));
        emojis.add(new EmojiEntry("trophy", "\uD83C\uDFC6"));
        emojis.add(new EmojiEntry("sports medal", "\uD83C\uDFC5"));
        emojis.add(new EmojiEntry("1st place medal", "\uD83E\uDD47"));
        emojis.add(new EmojiEntry("2nd place medal", "\uD83E\uDD48"));
        emojis.add(new EmojiEntry("3rd place medal", "\uD83E\uDD49"));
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
        // The description is "cricket game" rather than "cricket", so it does not collide with the
        // insect entry in the other list if descriptions from both lists are used as lookup keys.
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
        // The non-ASCII "ñ" is part of the source text, so the file must be compiled with an
        // encoding that preserves it, such as UTF-8. Otherwise this description is corrupted while
        // the escaped emoji values are not.
        emojis.add(new EmojiEntry("piñata", "\uD83E\uDE85"));
        emojis.add(new EmojiEntry("nesting dolls", "\uD83E\uDE86"));
        emojis.add(new EmojiEntry("performing arts", "\uD83C\uDFAD"));
        emojis.add(new EmojiEntry("framed picture", "\uD83D\uDDBC\uFE0F"));
        emojis.add(new EmojiEntry("artist palette", "\uD83C\uDFA8"));
        emojis.add(new EmojiEntry("thread", "\uD83E\uDDF5"));
        emojis.add(new EmojiEntry("yarn", "\uD83E\uDDF6"));
        emojis.add(new EmojiEntry("sewing needle", "\uD83E\uDEA1"));
        emojis.add(new EmojiEntry("knot", "\uD83E\uDEA2"));

        return emojis;
    }

}
