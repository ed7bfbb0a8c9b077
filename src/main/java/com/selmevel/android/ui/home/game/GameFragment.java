/*
 * Shows the player's wallet balance and a list of games, both filled from GameViewModel LiveData.
 * initView builds the adapter and starts the first game-list query. initData registers observers
 * that copy each new list into the adapter and each balance into the text view, and onResume
 * re-queries the balance. Pull-to-refresh and refreshAccountMoney start the same queries again.
 */
package com.selmevel.android.ui.home.game;

import app.chat.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmevel.android.databinding.FragmentGameBinding;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.util.FirebaseEvent;

public class GameFragment extends BaseFragment<FragmentGameBinding, GameViewModel> {

    private GameListAdapter gameListAdapter;
    /**
     * Main-looper handler for refresh work; onDestroy clears its queue, so a pending refresh is
     * dropped once the fragment is destroyed.
     */
    private final Handler countDownHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_game;
    }

    @Override
    public void initView(View view) {
        initRv();
        dataBinding.rbllGameRemainMoney.setOnClickListener(v -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.wallet_home_match_click);
            startActivity(new Intent(getContext(), RechargeActivity.class));
        });

    }

    private void initRv(){
        Context context = getContext();
        // The adapter and the first query are created once per fragment instance. If the view is
        // rebuilt on the same instance, the existing adapter is reattached and no new query is
        // sent.
        if (gameListAdapter==null){
            gameListAdapter = new GameListAdapter(context);
            viewModel.queryGameList(this);
        }
        dataBinding.rvGames.setAdapter(gameListAdapter);
        // The refresh spinner is turned off on the UI thread right after the query starts, not
        // when the query answers; the list itself changes only through the gameListData observer.
        dataBinding.srlGames.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                countDownHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.queryGameList(GameFragment.this);
                        gameListAdapter.updateData();
                        dataBinding.srlGames.setRefreshing(false);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        viewModel.accountMoneyData.observe(this, t->{
            dataBinding.tvGameRemainMoney.setText(t.getMoney().balance);
        });
        viewModel.gameListData.observe(this,t->{
            // A null list empties the adapter, and addAll also ignores an empty list, so either
            // case leaves no rows.
            gameListAdapter.clearAll();
            if (t != null) {
                gameListAdapter.addAll(t.data);
            }
            gameListAdapter.updateData();
        });
    }

    @Override
    public void onDestroy() {
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // gameListAdapter is only assigned in initRv, so this relies on initView having run before
        // the first resume.
        gameListAdapter.updateData();
        viewModel.queryAccountMoney(this);
    }

    public static GameFragment newInstance() {
        return new GameFragment();
    }

    /**
     * The new balance reaches the screen through the accountMoneyData observer registered in
     * initData.
     */
    public void refreshAccountMoney() {
        viewModel.queryAccountMoney(this);
    }


}
