/*
 * Emoji picker view with two lists: category tabs and the emojis of the selected category.
 * Construction inflates the layout and finds both RecyclerViews, then loads the groups from
 * EmojiCatalog and builds the emoji adapter before the tab adapter. Selecting a tab calls
 * refreshEmojiList, which swaps in that group's entries. Tapping an emoji is passed on to the
 * listener set through setOnEmojiSelectListener.
 */
package com.lanmelix.util.emoji;

import app.res.LayoutIds;
import app.res.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class EmojiView extends RelativeLayout {

    public RecyclerView emojiRecyclerView;
    public EmojiAdapter emojiAdapter;


    public RecyclerView typeRecyclerView;
    public EmojiTypeAdapter typeAdapter;
    public EmojiAdapter.OnEmojiSelectListener emojiSelectListener;

    /**
     * Raw list. Each element is cast to a list of EmojiEntry, one list per category, in the same
     * order as the tabs.
     */
    public ArrayList emojiGroups;

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
        init();
    }

    private void onEmojiPicked(String emoji) {
        if (emojiSelectListener != null) {
            emojiSelectListener.onEmojiSelected(emoji);
        }
    }

    public final void initViews(Context ctx) {
        LayoutInflater.from(ctx).inflate(LayoutIds.view_emoji, this, true);

        emojiRecyclerView = findViewById(ViewIds.view_emoji_rv_emoji);
        typeRecyclerView = findViewById(ViewIds.view_emoji_rv_emoji_type);
    }

    /**
     * Order matters: the tab adapter's initial selection refreshes the emoji adapter right away,
     * so the emoji adapter must already exist.
     */
    public final void init() {
        // 初始化Emoji组
        emojiGroups = EmojiCatalog.getEmojiList();

        // 给adapter传递emoji组
        initEmojiAdapter();
        initTypeAdapter();
    }

    public final void initEmojiAdapter() {
        emojiAdapter = new EmojiAdapter();
        emojiRecyclerView.setAdapter(emojiAdapter);

        // 设置emoji选中监听
        emojiAdapter.setOnEmojiSelectListener(this::onEmojiPicked);
    }

    public final void initTypeAdapter() {
        typeAdapter = new EmojiTypeAdapter(this::refreshEmojiList);
        typeRecyclerView.setAdapter(typeAdapter);

        // 加载表情类型
        typeAdapter.emojiTypeList.clear();
        for (Object o : emojiGroups) {
            ArrayList<EmojiCatalog.EmojiEntry> emojiGroup = (ArrayList<EmojiCatalog.EmojiEntry>) o;
            // The first entry of each group stands for the whole group on its tab, so every group
            // must be non-empty or get(0) throws.
            typeAdapter.emojiTypeList.add(emojiGroup.get(0));
        }

        // Selecting tab 0 fills the emoji list with the first group, so the picker is not empty
        // when first shown.
        typeAdapter.setSelectPosition(0);
    }

    public void setOnEmojiSelectListener(EmojiAdapter.OnEmojiSelectListener listener) {
        emojiSelectListener = listener;
    }

    private void refreshEmojiList() {
        // The selected tab index is also the group index; for example, tab 2 shows the entries of
        // emojiGroups.get(2).
        emojiAdapter.updateEmojiList((ArrayList<EmojiCatalog.EmojiEntry>) emojiGroups.get(typeAdapter.getSelectPosition()));
    }
}
