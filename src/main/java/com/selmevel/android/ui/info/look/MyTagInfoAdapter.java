package com.selmevel.android.ui.info.look;

import app.chat.resources.LayoutRes;

import app.res.ColorIds;

import android.content.Context;
import android.content.res.Resources;

import com.selmevel.android.databinding.ItemMyTagInfoBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows profile tags as colored chips. The constructor builds a fixed palette of six text and
 * background color pairs from resources. Each bind picks one pair at random, so a tag's colors can
 * change whenever its row is bound again, for example after scrolling.
 */
public class MyTagInfoAdapter extends BaseRvAdapter<HomeInfoEntity.Tag, ItemMyTagInfoBinding, MyTagInfoAdapter.ViewHolder> {
    /**
     * Built once per adapter, so setData never reads resources.
     */
    private final ArrayList<TagColor> colorList;
    /**
     * A single Random shared by all rows.
     */
    private final Random random = new Random();

    public MyTagInfoAdapter(Context context) {
        super(context);
        this.colorList = TagColor.createColorList(context.getResources());
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_my_tag_info;
    }

    @Override
    public MyTagInfoAdapter.ViewHolder createViewHolder(ItemMyTagInfoBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public class ViewHolder extends BaseRvViewHolder<HomeInfoEntity.Tag, ItemMyTagInfoBinding> {
        public ViewHolder(ItemMyTagInfoBinding itemMyTagInfoBinding) {
            super(itemMyTagInfoBinding);
        }

        @Override
        public void setData(HomeInfoEntity.Tag tag, int i) {
            // A new pick on every bind means colors are not tied to the tag or its position.
            TagColor randomColor = MyTagInfoAdapter.this.getRandomColor();
            this.dataBinding.tvTag.setTextColor(randomColor.textColor);
            this.dataBinding.rbllContent.setContentBackgroundColor(randomColor.backgroundColor);
            this.dataBinding.tvTag.setText(tag.tag);
        }
    }

    private TagColor getRandomColor() {
        ArrayList<TagColor> arrayList = this.colorList;
        // nextInt(size) returns 0 through 5 for the six entries, so the index is always in range.
        return arrayList.get(this.random.nextInt(arrayList.size()));
    }

    public static class TagColor {
        public int backgroundColor;
        public int textColor;

        /**
         * The text color comes first and the background second, matching the order used in
         * createColorList.
         */
        public TagColor(int textColor, int backgroundColor) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        /**
         * Returns six pairs, each resolving a text color and then a background color from
         * resources.
         */
        public static ArrayList createColorList(Resources resources) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_A785FF_100), resources.getColor(ColorIds.color_ECEEFF_100)));
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_57A9FA_100), resources.getColor(ColorIds.color_EDFAFF_100)));
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_FF56A6_100), resources.getColor(ColorIds.color_FFEFF9_100)));
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_5AD715_100), resources.getColor(ColorIds.color_EDFFE9_100)));
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_00E8D0_100), resources.getColor(ColorIds.color_DBFDFF_100)));
            arrayList.add(new TagColor(resources.getColor(ColorIds.color_F9A700_100), resources.getColor(ColorIds.color_FFFDF1_100)));
            return arrayList;
        }
    }
}
