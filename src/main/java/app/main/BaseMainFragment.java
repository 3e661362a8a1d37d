package app.main;

import G4.y_2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.f0_2;

import functions.Function3;

import internal.ClassReference;
import internal.Intrinsics;
import internal.Reflection;

import shared.MainViewModel;

import viewmodel.CreationExtras;

public abstract class BaseMainFragment extends BaseBindingFragment {

    public MainViewModel mainViewModel;

    public BaseMainFragment(Function3 function3, Class cls) {
        super(function3, cls);
    }

    public final MainViewModel getMainViewModel() {
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        Intrinsics.j("mainViewModel");
        throw null;
    }

    /**
     * Starts three collectors. A subclass that overrides this without calling super replaces all
     * three.
     */
    public void launchObservers() {
        y_2.k(Y_2.e(this), null, new CollectLoadingState(this, null), 3);
        y_2.k(Y_2.e(this), null, new CollectResultState(this, null), 3);
        y_2.k(Y_2.e(this), null, new CollectErrorState(this, null), 3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        // super runs first, so this fragment's own view model exists before the main view model
        // and the collectors.
        super.onViewCreated(view, savedInstanceState);
        // The main view model is shared through the host activity
        b.k_2 activity = I();
        // Store, factory and extras all come from the activity, so every fragment of that activity
        // gets the same MainViewModel instance.
        ViewModelStore store = activity.d();
        f0_2 factory = activity.i();
        CreationExtras defaultCreationExtras = activity.c();
        Intrinsics.e(store, "store");
        Intrinsics.e(factory, "factory");
        J3.w_2 viewModelProvider = new J3.w_2(store, factory, defaultCreationExtras);
        ClassReference kotlinClass = Reflection.a(MainViewModel.class);
        String qualifiedName = kotlinClass.b();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.mainViewModel = (MainViewModel) viewModelProvider.m(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        // Called last, so the collectors can read both view models.
        launchObservers();
    }
}
