package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Holds static emoji data only. It is abstract and has no instance members, so it is never
 * instantiated.
 */
public abstract class EmojiCatalog {
    /**
     * Pairs an English name with the emoji text. Both fields are public and mutable, so any holder
     * of an entry can change it.
     */
    public static class EmojiEntry {
        public String description;
        public String emoji;
        public EmojiEntry(String description, String emoji) {
            this.description = description;
            this.emoji = emoji;
        }
    }

    /** Smileys & Emotion 分类。 */
    public static ArrayList createEmojiList() {
        ArrayList list = new ArrayList();
        // Emoji outside the Basic Multilingual Plane are written as UTF-16 surrogate pairs. Such
        // an emoji has String.length() of 2, not 1, so length does not count visible symbols.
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
        // A BMP symbol followed by U+FE0F, the variation selector that asks for emoji rather than
        // text presentation. This gives a length of 2. Removing the selector may change how the
        // symbol renders.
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
        list.add(new EmojiEntry("face without mouth", "\uD83D\uDE36"));
        list.add(new EmojiEntry("smirking face", "\uD83D\uDE0F"));
        list.add(new EmojiEntry("unamused face", "\uD83D\uDE12"));
        list.add(new EmojiEntry("face with rolling eyes", "\uD83D\uDE44"));
        list.add(new EmojiEntry("grimacing face", "\uD83D\uDE2C"));
        list.add(new EmojiEntry("lying face", "\uD83E\uDD25"));
        // A ZWJ sequence, in which U+200D joins several emoji into one displayed glyph. This
        // string is 7 chars long (2 + 1 + 2 + 1 + 1 for the trailing FE0F). Splitting it at a char
        // or code point boundary breaks the glyph apart. A font without support shows the parts
        // side by side.
        list.add(new EmojiEntry("face in clouds", "\uD83D\uDE36\u200D\uD83C\uDF2B\uFE0F"));
        // A ZWJ sequence of two surrogate pairs, 5 chars in total.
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
        // A ZWJ sequence where both parts carry FE0F, 8 chars in total.
        list.add(new EmojiEntry("eye in speech bubble", "\uD83D\uDC41\uFE0F\u200D\uD83D\uDDE8\uFE0F"));
        list.add(new EmojiEntry("left speech bubble", "\uD83D\uDDE8\uFE0F"));
        list.add(new EmojiEntry("right anger bubble", "\uD83D\uDDEF\uFE0F"));
        list.add(new EmojiEntry("thought balloon", "\uD83D\uDCAD"));
        // The name is uppercase here, unlike the other descriptions. Case-sensitive matching on
        // description must account for this.
        list.add(new EmojiEntry("ZZZ", "\uD83D\uDCA4"));
        // This entry begins with the same two chars as "red heart" above. A prefix or startsWith
        // search for that heart also matches this entry and the next one.
        list.add(new EmojiEntry("heart on fire", "\u2764\uFE0F\u200D\uD83D\uDD25"));
        list.add(new EmojiEntry("mending heart", "\u2764\uFE0F\u200D\uD83E\uDE79"));
        return list;
    }

    /**
     * Read without the lock by the first check in getEmojiList, so it is volatile to make a write
     * by one thread visible to others. Stays null until the first call.
     */
    public static volatile ArrayList cache;

    /**
     * Double-checked lazy initialization. The outer check lets later calls return without taking
     * the class lock once cache is set. The inner check, done under the lock, makes sure only one
     * of several racing threads creates the list and runs loadCategories.
     */
    public static ArrayList getEmojiList() {
        // Unsynchronized fast path. Only a non-null cache skips the lock.
        if (cache == null) {
            synchronized (EmojiCatalog.class) {
                // Checked again under the lock, because another thread may have set cache while
                // this one was waiting.
                if (cache == null) {
                    // cache is assigned before loadCategories runs, so it is already non-null
                    // during that call.
                    cache = new ArrayList();
                    loadCategories();
                }
            }
        }
        // Every caller gets the same list instance, not a copy.
        return cache;
    }

}
