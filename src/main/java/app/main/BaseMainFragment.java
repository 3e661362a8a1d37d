/*
 * Extends the binding fragment with an activity-scoped main view model and three lifecycle-bound
 * collectors. onViewCreated first runs the base setup, which fetches the fragment's own view model
 * and calls the hooks. It then fetches the shared view model from the activity and finally calls
 * launchObservers.
 */
package app.main;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



public abstract class BaseMainFragment extends BaseBindingFragment {

    /**
     * Set only in onViewCreated after super returns, so onViewReady and onViewModelCreated run
     * before it exists, and getMainViewModel would throw if called from them.
     */
    public MainActivityViewModel mainViewModel;

    public BaseMainFragment(Function3 function3, Class cls) {
        super(function3, cls);
    }

    public final MainActivityViewModel getMainViewModel() {
        MainActivityViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }

    /**
     * Starts three coroutines in the fragment's lifecycle scope, one each for loading state, the
     * reset signal and messages, and each runs a fresh collector object. They end when that scope
     * is cancelled with the lifecycle. Calling this again starts a second set.
     */
    public void launchObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectLoadingState(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectResetSignal(this).invoke(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectMessages(this).invoke(continuation));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The main view model is shared through the host activity
        FragmentActivity activity = requireActivity();
        // Store, factory and extras all come from the activity, so every fragment of that activity
        // gets the same MainActivityViewModel instance.
        ViewModelStore store = activity.getViewModelStore();
        Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory);
        ClassReference kotlinClass = (ClassReference) Reflection.getOrCreateKotlinClass(MainActivityViewModel.class);
        String qualifiedName = kotlinClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default key as a lookup by class, so this matches the instance the
        // activity itself gets for MainActivityViewModel.
        this.mainViewModel = (MainActivityViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, MainActivityViewModel.class);
        launchObservers();
    }
}
