package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
abstract public class EmojiCatalog {
    /**
     * One catalog item pairing an English description with its emoji string. Both fields are
     * public and mutable, so any holder of an entry can change it in place.
     */
    public static class EmojiEntry {
        public String emoji;
        public String description;

        /**
         * Arguments come description first, emoji second, the reverse of the field order above, so
         * swapping them compiles silently and produces entries with the text and symbol exchanged.
         */
        public EmojiEntry(String description, String emoji) {
            this.description = description;
            this.emoji = emoji;
        }
    }

    /**
     * 返回常用的对象类表情符号列表，包含描述和表情符号。
     * @return 对象类表情符号列表
     */
    public static ArrayList<EmojiEntry> buildObjectEmojis() {
        // A new list is built on every call, so callers may sort, filter or modify the result
        // without affecting other callers. The cost is that every call rebuilds all the entries.
        ArrayList<EmojiEntry> list = new ArrayList<>();
        // 眼镜
        list.add(new EmojiEntry("glasses", "👓"));
        // Some literals, such as this one, end in an invisible variation selector after the base
        // symbol. Their String length is therefore larger than the visible glyph suggests, and an
        // equals check against the bare symbol without the selector will not match.
        list.add(new EmojiEntry("sunglasses", "🕶️"));
        list.add(new EmojiEntry("goggles", "🥽"));

        // 服饰
        list.add(new EmojiEntry("lab coat", "🥼"));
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
        // Most symbols from this point on lie outside the Basic Multilingual Plane, so each takes
        // two Java chars. Code that walks the string should step by code points, not by chars.
        list.add(new EmojiEntry("one-piece swimsuit", "🩱"));
        list.add(new EmojiEntry("briefs", "🩲"));
        list.add(new EmojiEntry("shorts", "🩳"));
        list.add(new EmojiEntry("bikini", "👙"));
        // This description uses a typographic apostrophe rather than an ASCII quote, as do the
        // other "man’s" and "woman’s" entries. A text search typed with a plain ASCII apostrophe
        // will not find them.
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
        list.add(new EmojiEntry("military helmet", "🪖"));

        // 声音与音乐
        list.add(new EmojiEntry("muted speaker", "🔇"));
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
        // This telephone, like the other symbols written with a trailing selector, is stored with
        // that selector. A lookup by emoji text must use the exact same code-unit sequence.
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

        // Entries come back in exactly the order they were added above, grouped by the section
        // comments. Nothing removes duplicates, so adding an existing description again yields two
        // entries with that description.
        return list;
    }
}
