/*
 * Builds one styled SpannableString from an ordered list of text pieces. Callers chain add with
 * SpanItem values, then build joins all the texts and walks the items again. For each item it
 * applies the color, click handler, underline and bold or italic spans over exactly the characters
 * that item's text occupies.
 */
package app.common;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;

public class SpannableBuilder {

    /**
     * Order matters, because each span's range comes from the running position in this list.
     */
    public final ArrayList<SpanItem> items;

    public SpannableBuilder(){
        items = new ArrayList<>();
    }

    public SpannableBuilder add(SpanItem item){

        items.add(item);

        return this;

    }

    public SpannableString build(){

        String text = "";

        for(SpanItem item : items){

            // Every item needs non-null text, because its length is read below to compute the
            // ranges.
            text += item.text;

        }

        SpannableString spannableString = new SpannableString(text);

        int colorStart = 0;

        for(SpanItem item : items){

            // Ranges are half-open and adjacent; for example, the texts "Hi " and "there" get
            // [0,3) and [3,8).
            int colorEnd = colorStart + item.text.length();

            // Color is always applied; an item whose color was never set has 0, which draws the
            // text fully transparent.
            spannableString.setSpan(new ForegroundColorSpan(item.color), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if(item.clickAction != null){

                // Clickable spans only respond when the TextView has a movement method such as
                // LinkMovementMethod set.
                spannableString.setSpan(new NoUnderlineClickableSpan(){

                    @Override
                    public void onClick(View widget) {
                        item.clickAction.run();
                    }
                }, colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            if(item.underline){
                spannableString.setSpan(new UnderlineSpan(),colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if(item.bold  || item.italic ){
                // The flags are combined; for example, bold plus italic gives BOLD|ITALIC, which
                // equals BOLD_ITALIC.
                spannableString.setSpan(new StyleSpan((item.bold ? Typeface.BOLD : 0) | (item.italic ? Typeface.ITALIC : 0)),colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            colorStart = colorEnd;

        }

        return spannableString;

    }

    /**
     * bold and underline have no chained setters and are assigned directly on the fields.
     */
    public static class SpanItem{

        public int color;
        public String text;
        public boolean bold;
        public boolean italic;
        public boolean underline;
        public Runnable clickAction;

        public SpanItem setColor(int color) {
            this.color = color;
            return this;
        }

        public SpanItem setItalic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public SpanItem setText(String text) {
            this.text = text;
            return this;
        }

        public SpanItem setClickAction(Runnable clickAction) {
            this.clickAction = clickAction;
            return this;
        }
    }

    /**
     * Overrides the default draw state without calling super, so clickable text gets neither the
     * link color nor an underline from this span. Its look comes from the item's own color and
     * UnderlineSpan.
     */
    public static abstract class NoUnderlineClickableSpan extends ClickableSpan{

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

    }

}
