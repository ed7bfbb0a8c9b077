/*
 * Renders each game entry as a banner, a name and a popularity count, and turns a tap on its play
 * button into a game-login request. The URL that request returns is opened in H5Activity.
 * GameFragment fills the rows through clearAll and addAll, which edit the base class's dataList
 * directly. A tap locks that holder's button for five seconds, so further taps on it within that
 * window send no extra request.
 */
package com.selmevel.android.ui.home.game;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanmelix.util.ui.dialog.RechargeVideoDialog;

import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemGameBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.response.GameListEntity;
import com.lanmelix.util.http.entity.response.GameLoginEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;

import java.util.Collection;

public class GameListAdapter extends BaseRvAdapter<GameListEntity.Data, ItemGameBinding, GameListAdapter.GameListViewHolder> {
    /**
     * Context passed in by the fragment; openGameUrl starts H5Activity with it rather than with
     * the row view's context.
     */
    Context context;

    public GameListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    public void addAll(Collection<GameListEntity.Data> data) {
        // Null or empty input leaves the list unchanged, so callers can pass a response's data
        // field without checking it.
        if (data == null || data.size() == 0) {
            return;
        }
        dataList.addAll(data);
    }

    public void clearAll() {
        dataList.clear();
    }


    @Override
    public int getLayoutResId() {
        return LayoutRes.item_game;
    }

    @Override
    public GameListViewHolder createViewHolder(ItemGameBinding itemBinding) {
        return new GameListViewHolder(itemBinding);
    }
    public class GameListViewHolder extends BaseRvViewHolder<GameListEntity.Data, ItemGameBinding> {
        /**
         * Per-holder lock. Holders are reused across rows, so the lock follows the holder, not the
         * game shown in it.
         */
        private Boolean isButtonEnabled = true;

        private static final long CLICK_DELAY = 5000; // 5 秒

        public GameListViewHolder(ItemGameBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(GameListEntity.Data t, int position) {
            Context context = dataBinding.getRoot().getContext();
            Glide.with(context).load(t.banner).into(dataBinding.ivGameBanner);
            // The id is captured at bind time, so each new bind replaces the click listener with
            // one for the row's current game.
            String gameId = t.gameId;
            // popularity must be non-null here because toString is called on it.
            dataBinding.tvGamePopularity.setText(t.popularity.toString());
            dataBinding.tvGameName.setText(t.name);
            dataBinding.llGamePlay.setOnClickListener(view -> {
                // Both the flag and the view's enabled state are cleared, and the delayed task
                // restores both after CLICK_DELAY. For example, a tap at 0 ms allows the next
                // request at 5000 ms, whether or not the first one has finished.
                if (isButtonEnabled) {
                    isButtonEnabled = false;
                    dataBinding.llGamePlay.setEnabled(false);

                    // 设置延时重新启用按钮
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.llGamePlay.setEnabled(true);
                            isButtonEnabled = true;
                        }
                    }, CLICK_DELAY);
                    // The network call runs on the io scheduler and its callbacks run on the main
                    // thread, which starting an activity or showing a toast or dialog needs.
                    ApiClient.getInstance().getService().getFishGame(gameId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiResponseObserver() {
                                @Override
                                public void onSuccess(InternalResponseEntity response) {
                                    openGameUrl((GameLoginEntity) response);
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    openGameUrl((GameLoginEntity) response);
                                }

                                public void openGameUrl(GameLoginEntity x) {
                                    H5Activity.openH5ActivityURL(GameListAdapter.this.context, null, x.data.gameurl);
                                }

                                @Override
                                public void onFail(String code, String msg, Throwable throwable) {
                                    ToastUtil.showToast(msg);
                                    if (code.equals("400110")) {
                                        new RechargeVideoDialog(dataBinding.getRoot().getContext()).show();
                                    }
                                }
                            });

                }
            });

        }
    }


}
