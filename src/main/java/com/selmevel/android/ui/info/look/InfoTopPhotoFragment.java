package com.selmevel.android.ui.info.look;

import app.chat.resources.LayoutRes;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.FragmentInfoTopPhotoBinding;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;

/**
 * Fragment that shows one photo. newInstance puts the URL into the arguments bundle under
 * "photoUrl", and initView loads it into the image view with Glide.
 */
public class InfoTopPhotoFragment extends BaseFragment<FragmentInfoTopPhotoBinding, BaseViewModel> {
    /**
     * Passing the URL through arguments keeps it available when Android recreates the fragment. A
     * plain field would be lost.
     */
    public static InfoTopPhotoFragment newInstance(String photoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("photoUrl", photoUrl);
        InfoTopPhotoFragment infoTopPhotoFragment = new InfoTopPhotoFragment();
        infoTopPhotoFragment.setArguments(bundle);
        return infoTopPhotoFragment;
    }

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_info_top_photo;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Arguments are null when the fragment is built without newInstance, and then no image is
        // loaded.
        if (arguments != null) {
            Glide.with(this).load(arguments.getString("photoUrl")).into(this.dataBinding.ivPhoto);
        }
    }
}
