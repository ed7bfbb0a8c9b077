package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * 表情数据：按分组保存 {@link EmojiEntry} 列表。
 */

@SuppressWarnings("rawtypes")
public abstract class EmojiCatalog {

    /** 表情分组缓存列表 */
    public static volatile ArrayList cache;

    // ==================== 分组 3: 食物和饮料 ====================

    /**
     * 食物和饮料表情
     */
    public static ArrayList foodAndDrinkEntries() {
        // A new list is built on every call, so callers may change the returned list without
        // touching other callers' copies. The list keeps insertion order, so the order of the add
        // calls below is the order of the entries, not code-point order. For example, mango is
        // listed among the fruits even though its code point sits in a later block.
        ArrayList<EmojiEntry> entries = new ArrayList<EmojiEntry>();
        
        // === 水果 ===
        entries.add(new EmojiEntry("grapes", "\uD83C\uDF47")); // 🍇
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
        
        entries.add(new EmojiEntry("blueberries", "\uD83E\uDED0")); // 🫐
        entries.add(new EmojiEntry("olive", "\uD83E\uDED2")); // 🫒
        entries.add(new EmojiEntry("avocado", "\uD83E\uDD51")); // 🥑
        entries.add(new EmojiEntry("eggplant", "\uD83C\uDF46")); // 🍆
        entries.add(new EmojiEntry("potato", "\uD83E\uDD54")); // 🥔
        entries.add(new EmojiEntry("carrot", "\uD83E\uDD55")); // 🥕
        entries.add(new EmojiEntry("ear of corn", "\uD83C\uDF3D")); // 🌽
        // This value adds U+FE0F after the surrogate pair, so the string is 3 chars long, not 2.
        // Code that matches or measures emoji by length or by exact string must keep the selector,
        // or this entry will not compare equal to the plain form.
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
        entries.add(new EmojiEntry("croissant", "\uD83E\uDD50")); // 🥐
        entries.add(new EmojiEntry("baguette bread", "\uD83E\uDD56")); // 🥖
        entries.add(new EmojiEntry("pretzel", "\uD83E\uDD68")); // 🥨
        entries.add(new EmojiEntry("bagel", "\uD83E\uDD6F")); // 🥯
        entries.add(new EmojiEntry("pancakes", "\uD83E\uDD5E")); // 🥞
        entries.add(new EmojiEntry("waffle", "\uD83E\uDDC7")); // 🧇
        entries.add(new EmojiEntry("cheese wedge", "\uD83E\uDDC0")); // 🧀
        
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
        entries.add(new EmojiEntry("baby bottle", "\uD83C\uDF7C")); // 🍼
        
        // === 饮料 ===
        entries.add(new EmojiEntry("glass of milk", "\uD83E\uDD5B")); // 🥛
        // This symbol is in the Basic Multilingual Plane, so the string is a single char. Most
        // other entries here are a surrogate pair of 2 chars, so emoji length varies from 1 to 3
        // chars across this group.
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
        // Like the hot pepper entry, this adds U+FE0F after the pair and is 3 chars long. The next
        // entry is a different emoji without a selector.
        entries.add(new EmojiEntry("fork and knife with plate", "\uD83C\uDF7D\uFE0F")); // 🍽️
        entries.add(new EmojiEntry("fork and knife", "\uD83C\uDF74")); // 🍴
        entries.add(new EmojiEntry("spoon", "\uD83E\uDD44")); // 🥄
        entries.add(new EmojiEntry("kitchen knife", "\uD83D\uDD2A")); // 🔪
        entries.add(new EmojiEntry("amphora", "\uD83C\uDFFA")); // 🏺
        
        return entries;
    }

    /**
     * 按顺序把各分组加入缓存列表
     */
    public static void loadCategories() {
        // The cache must already hold a list before this runs; if it is still null, this first add
        // throws a NullPointerException and no group is loaded. Each group's position in the cache
        // is its order here, so the food group lands at index 3 only when the cache starts empty.
        // Every call appends eight more lists, so a second call leaves duplicate groups at indexes
        // 8 to 15. The volatile field only makes the list reference visible across threads; the
        // adds themselves are not synchronized here.
        cache.add(createEmojiList());
        cache.add(buildEmojiList());
        cache.add(animalsAndNature());
        cache.add(foodAndDrinkEntries());  // 3: 食物饮料
        cache.add(createEntries());
        cache.add(activitiesAndObjects());
        cache.add(buildObjectEmojis());
        cache.add(getEntries());
    }

    /**
     * 表情实体类
     */
    public static class EmojiEntry {
        public String description;
        public String emoji;

        /**
         * The description comes first and the emoji string second. Swapping the two arguments
         * still compiles, because both are String.
         */
        public EmojiEntry(String description, String emoji) {
            this.description = description;
            this.emoji = emoji;
        }
    }
}
