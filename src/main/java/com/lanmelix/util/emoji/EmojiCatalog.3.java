package com.lanmelix.util.emoji;

import java.util.ArrayList;

/**
 * Holds only static members and is abstract, so it is never instantiated and is used only through
 * its static factory method.
 */
public abstract class EmojiCatalog {

	/**
	 * One catalog row pairing a readable label with the emoji text it names. Both fields are
	 * public and mutable, and the constructor accepts whatever it is given, including null.
	 */
	public static class EmojiEntry {
		public String description;
		public String emoji;

		/**
		 * The values are stored as given. A description is not checked for uniqueness, and an
		 * emoji is not checked for being a valid sequence.
		 */
		public EmojiEntry(String description, String emoji) {
			this.description = description;
			this.emoji = emoji;
		}
	}

	// Builds the list of hand, body and people emoji entries
	public static ArrayList buildEmojiList() {
		// No initial capacity is given, so the list grows as entries are appended. Every entry is
		// built here, so the result is never empty.
		ArrayList list = new ArrayList<>();
		// Hand Emoji
		list.add(new EmojiEntry("waving hand", "\uD83D\uDC4B"));
		list.add(new EmojiEntry("raised back of hand", "\uD83E\uDD1A"));
		list.add(new EmojiEntry("hand with fingers splayed", "\uD83D\uDD90\uFE0F"));
		// A BMP symbol fits in one char, so this string has length 1. This differs from the
		// two-char surrogate-pair entries around it.
		list.add(new EmojiEntry("raised hand", "\u270B"));
		list.add(new EmojiEntry("vulcan salute", "\uD83D\uDD96"));
		list.add(new EmojiEntry("OK hand", "\uD83D\uDC4C"));
		list.add(new EmojiEntry("pinching hand", "\uD83E\uDD0F"));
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
		list.add(new EmojiEntry("person", "\uD83E\uDDD1"));
		list.add(new EmojiEntry("person: blond hair", "\uD83D\uDC71"));
		list.add(new EmojiEntry("man", "\uD83D\uDC68"));
		list.add(new EmojiEntry("person: beard", "\uD83E\uDDD4"));
		list.add(new EmojiEntry("man: blond hair", "\uD83D\uDC71\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("man: red hair", "\uD83D\uDC68\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("man: curly hair", "\uD83D\uDC68\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("man: white hair", "\uD83D\uDC68\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("man: bald", "\uD83D\uDC68\u200D\uD83E\uDDB2"));
		list.add(new EmojiEntry("woman", "\uD83D\uDC69"));
		list.add(new EmojiEntry("woman: blond hair", "\uD83D\uDC71\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("woman: red hair", "\uD83D\uDC69\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("woman: curly hair", "\uD83D\uDC69\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("woman: white hair", "\uD83D\uDC69\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("woman: bald", "\uD83D\uDC69\u200D\uD83E\uDDB2"));
		list.add(new EmojiEntry("older person", "\uD83E\uDDD3"));
		list.add(new EmojiEntry("old man", "\uD83D\uDC74"));
		list.add(new EmojiEntry("old woman", "\uD83D\uDC75"));
		// The gendered beard forms attach the gender sign to the person-with-beard base, not to
		// the man or woman base.
		list.add(new EmojiEntry("man: beard", "\uD83E\uDDD4\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman: beard", "\uD83E\uDDD4\u200D\u2640\uFE0F"));
		// The gender-neutral hair variants use the person base that was listed earlier as
		// "person". They follow the same joiner pattern as the man and woman forms.
		list.add(new EmojiEntry("person: red hair", "\uD83E\uDDD1\u200D\uD83E\uDDB0"));
		list.add(new EmojiEntry("person: curly hair", "\uD83E\uDDD1\u200D\uD83E\uDDB1"));
		list.add(new EmojiEntry("person: white hair", "\uD83E\uDDD1\u200D\uD83E\uDDB3"));
		list.add(new EmojiEntry("person: bald", "\uD83E\uDDD1\u200D\uD83E\uDDB2"));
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
		list.add(new EmojiEntry("man health worker", "\uD83D\uDC68\u200D\u2695\uFE0F"));
		list.add(new EmojiEntry("woman health worker", "\uD83D\uDC69\u200D\u2695\uFE0F"));
		// When the object is supplementary, no selector follows. As a result, the profession
		// strings are not all the same length.
		list.add(new EmojiEntry("man student", "\uD83D\uDC68\u200D\uD83C\uDF93"));
		list.add(new EmojiEntry("woman student", "\uD83D\uDC69\u200D\uD83C\uDF93"));
		list.add(new EmojiEntry("man teacher", "\uD83D\uDC68\u200D\uD83C\uDFEB"));
		list.add(new EmojiEntry("woman teacher", "\uD83D\uDC69\u200D\uD83C\uDFEB"));
		list.add(new EmojiEntry("man judge", "\uD83D\uDC68\u200D\u2696\uFE0F"));
		list.add(new EmojiEntry("woman judge", "\uD83D\uDC69\u200D\u2696\uFE0F"));
		list.add(new EmojiEntry("man farmer", "\uD83D\uDC68\u200D\uD83C\uDF3E"));
		list.add(new EmojiEntry("woman farmer", "\uD83D\uDC69\u200D\uD83C\uDF3E"));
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
		// The neutral professions use the person base with the same objects as the gendered pairs
		// above, so only the first code point differs between the three forms.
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
		// Tuxedo and veil gain gendered forms by appending a sign to their neutral base. This is a
		// different pattern from the neutral, man, and woman bases used for professions.
		list.add(new EmojiEntry("man in tuxedo", "\uD83E\uDD35\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman in tuxedo", "\uD83E\uDD35\u200D\u2640\uFE0F"));
		list.add(new EmojiEntry("man with veil", "\uD83D\uDC70\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman with veil", "\uD83D\uDC70\u200D\u2640\uFE0F"));
		// The feeding-baby forms use the woman, man, and person bases with the same bottle
		// component, and these three entries differ only in that base.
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
		// "merman" and "mermaid" are the male and female joined forms of the merperson base. They
		// are named differently but follow the usual pattern.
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
		// This is the person base joined to a tree component. It is not built as a gendered form
		// of the Claus entries above.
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
		list.add(new EmojiEntry("man with white cane", "\uD83D\uDC68\u200D\uD83E\uDDAF"));
		list.add(new EmojiEntry("woman with white cane", "\uD83D\uDC69\u200D\uD83E\uDDAF"));
		list.add(new EmojiEntry("man in motorized wheelchair", "\uD83D\uDC68\u200D\uD83E\uDDBC"));
		list.add(new EmojiEntry("woman in motorized wheelchair", "\uD83D\uDC69\u200D\uD83E\uDDBC"));
		list.add(new EmojiEntry("man in manual wheelchair", "\uD83D\uDC68\u200D\uD83E\uDDBD"));
		list.add(new EmojiEntry("woman in manual wheelchair", "\uD83D\uDC69\u200D\uD83E\uDDBD"));
		list.add(new EmojiEntry("person running", "\uD83C\uDFC3"));
		list.add(new EmojiEntry("man running", "\uD83C\uDFC3\u200D\u2642\uFE0F"));
		list.add(new EmojiEntry("woman running", "\uD83C\uDFC3\u200D\u2640\uFE0F"));
		// The dancing entries are two unrelated single code points, not a base with gendered
		// joiner forms.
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
		list.add(new EmojiEntry("person taking bath", "\uD83D\uDEC0"));
		list.add(new EmojiEntry("person in bed", "\uD83D\uDECC"));
		list.add(new EmojiEntry("people holding hands", "\uD83E\uDDD1\u200D\uD83E\uDD1D\u200D\uD83E\uDDD1"));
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

		// Unlike the person version, the women, couple, and men holding-hands entries use a single
		// couple code point for the plain form and for same-tone forms.
		list.add(new EmojiEntry("women holding hands", "\uD83D\uDC6D"));
		// When both people share a tone, the string is the couple code point plus one modifier,
		// which is 4 chars. Mixed tones use the full joined sequence below, so the two kinds of
		// entry are not the same length.
		list.add(new EmojiEntry("women holding hands: light skin tone", "\uD83D\uDC6D\uD83C\uDFFB"));
		// For mixed tones, each woman base carries her own modifier, and the two are joined
		// through the handshake component in the order the label names them.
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
		// As with the women entries, a same-tone woman-and-man pair is the couple code point plus
		// a modifier. Every mixed pair is spelled out as woman with a tone, then handshake, then
		// man with a tone.
		list.add(new EmojiEntry("woman and man holding hands: light skin tone", "\uD83D\uDC6B\uD83C\uDFFB"));
		// In this group, the woman is always first and the man second in the sequence, matching
		// the order of the two tones in the label.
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
		// Same-tone men entries follow the same rule: the couple code point plus a single
		// modifier.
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
		list.add(new EmojiEntry("kiss", "\uD83D\uDC8F"));
		// Without tones, this kiss sequence is 2+1+2+1+2+1+2 = 11 chars.
		list.add(new EmojiEntry("kiss: woman, man", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("kiss: man, man", "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("kiss: woman, woman", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC8B\u200D\uD83D\uDC69"));
		list.add(new EmojiEntry("couple with heart", "\uD83D\uDC91"));
		list.add(new EmojiEntry("couple with heart: woman, man", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("couple with heart: man, man", "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC68"));
		list.add(new EmojiEntry("couple with heart: woman, woman", "\uD83D\uDC69\u200D\u2764\uFE0F\u200D\uD83D\uDC69"));
		list.add(new EmojiEntry("family", "\uD83D\uDC6A"));
		list.add(new EmojiEntry("family: man, woman, boy", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC66"));
		list.add(new EmojiEntry("family: man, woman, girl", "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67"));
		// With four members and three joiners, this sequence is 4×2+3 = 11 chars.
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
		// These mixed-tone person pairs complete the tone combinations for holding hands. Each
		// uses the same 12-char layout as the pairs above, with the first tone on the first
		// person.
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

		// This group adds the remaining mixed-tone pairs for women. A pair with the lighter tone
		// first and one with the darker tone first are different strings, and each has its own
		// entry.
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

		// This group adds the remaining mixed-tone pairs for men, which are also spelled out in
		// full with a modifier on each person.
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

		// Toned kiss entries for a woman and a man include the same-tone forms as full 15-char
		// sequences. Unlike the holding-hands entries, no single couple code point is used for
		// them.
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

		// The man-and-man kiss entries list all 25 tone pairs, with the first person's tone in the
		// outer order and the second person's tone in the inner order.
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

		// The woman-and-woman kiss entries also cover all 25 tone pairs, using the same 15-char
		// layout.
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

		// The toned couple-with-heart layout is the kiss layout without the kiss-mark segment:
		// 4+1+2+1+4 = 12 chars. Only mixed tones appear here for the person form.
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

		// The couple-with-heart entries for a woman and a man cover all 25 tone pairs, with
		// same-tone pairs written in full as well.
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

		// The man-and-man couple-with-heart entries cover all 25 tone pairs in the same 12-char
		// layout.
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

		// The woman-and-woman couple-with-heart entries cover all 25 tone pairs in the same
		// 12-char layout.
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

		list.add(new EmojiEntry("speaking head", "\uD83D\uDDE3\uFE0F"));
		list.add(new EmojiEntry("bust in silhouette", "\uD83D\uDC64"));
		list.add(new EmojiEntry("busts in silhouette", "\uD83D\uDC65"));
		list.add(new EmojiEntry("footprints", "\uD83D\uDC63"));
		list.add(new EmojiEntry("people hugging", "\uD83E\uDEC2"));
		// The caller receives the only reference to this freshly built list.
		return list;
	}

}
