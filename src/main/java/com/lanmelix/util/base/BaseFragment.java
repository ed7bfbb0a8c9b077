/*
 * Gives each fragment a data-bound layout, a view model and an Rx lifecycle. onCreateView inflates
 * the layout from getLayoutResID and gets the view model by the subclass's second type argument.
 * onViewCreated then registers with EventBus when asked and calls initView before initData. Every
 * lifecycle callback pushes its FragmentEvent into one BehaviorSubject, and the three
 * LifecycleProvider methods read that subject to end Rx streams.
 */
package com.lanmelix.util.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;

import app.common.GenericTypeUtil;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's tab and page fragments: binds the layout, creates the view model from the
 * second type argument and offers RxLifecycle binding and EventBus registration.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<FragmentEvent> {

    /**
     * Set in onCreateView, so it is null before the view exists; dataBinding gets a new instance
     * each time the view is rebuilt.
     */
    public DB dataBinding;
    public VM viewModel;
    /**
     * Posts run on the main thread, and onDestroy drops every pending one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the latest event, so a stream bound mid-life sees the current state at once.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public abstract int getLayoutResID();

    public abstract void initView(View root);

    public abstract void initData();

    public boolean isOpenEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        // Index 1 picks VM, the second type argument of the subclass declaration.
        Class<VM> vmClass = GenericTypeUtil.getTypeArgument(getClass(), 1);
        // Scoped to this fragment, so a rebuilt view gets the same view model while the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(vmClass);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // onViewCreated runs again each time the view is rebuilt, and EventBus rejects a second
        // register, hence the check. Registering comes before initView and initData so their
        // subscribers are already in place.
        if (isOpenEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Pause-side events go out before super, so bound streams stop ahead of the fragment's own
        // teardown.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        handler.removeCallbacksAndMessages(null);
        if (isOpenEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @NonNull
    @Override
    @CheckResult
    public Observable<FragmentEvent> lifecycle() {
        // hide() gives a read-only view, so callers cannot push events.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite to the latest one. Bound after START it ends at
        // STOP; bound after CREATE_VIEW it ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
