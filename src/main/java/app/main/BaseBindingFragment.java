/*
 * Base fragment that builds its view through a supplied view-binding inflater and, when given a
 * view model class, gets a fragment-scoped view model before handing control to subclass hooks.
 * onCreateView stores the binding. onViewCreated resolves the view model and then calls
 * onViewReady followed by onViewModelCreated. onDestroyView clears the binding. Subclasses may
 * therefore use binding only between onCreateView and onDestroyView, and viewModel only from
 * onViewReady onward.
 */
package app.main;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;


public abstract class BaseBindingFragment extends Fragment {

    public ViewBinding binding;
    public BaseViewModel viewModel;
    /**
     * Cast from the constructor argument, so the Function3 passed in must also be a
     * FunctionReferenceImpl or construction fails with ClassCastException.
     */
    public final FunctionReferenceImpl inflater;
    /**
     * A null class means no view model is fetched, and getViewModel then throws if called.
     */
    public final Class viewModelClass;
    /**
     * Built on first use in onViewCreated and kept, so a recreated view of the same fragment
     * reuses it.
     */
    private SavedStateViewModelFactory d0_3;

    public BaseBindingFragment(Function3 inflater, Class viewModelClass) {
        this.inflater = (FunctionReferenceImpl) inflater;
        this.viewModelClass = viewModelClass;
    }

    public final BaseViewModel getViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        // Throws UninitializedPropertyAccessException, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public void onViewModelCreated() {
    }

    public void onViewReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Class viewModelClass = this.viewModelClass;
        if (viewModelClass != null) {
            ViewModelStore store = getViewModelStore();
            if (getHost() == null) {
                throw new IllegalStateException("Can't access ViewModels from detached fragment");
            }
            // Same default factory as the fragment would build for itself
            if (this.d0_3 == null) {
                Context applicationContext = requireContext().getApplicationContext();
                Application application;
                // Walks the ContextWrapper chain until an Application is found. Any context that
                // is not a wrapper ends the walk with a null application.
                while (true) {
                    if (!(applicationContext instanceof ContextWrapper)) {
                        application = null;
                        break;
                    }
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                        break;
                    }
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
                if (application == null && Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "Could not find Application instance from Context " + requireContext().getApplicationContext() + ", you will need CreationExtras to use AndroidViewModel with the default ViewModelProvider.Factory");
                }
                this.d0_3 = new SavedStateViewModelFactory(application, this, getArguments());
            }
            SavedStateViewModelFactory factory = this.d0_3;
            Intrinsics.checkNotNullParameter(factory, "factory");
            ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory);
            ClassReference kotlinClass = (ClassReference) Reflection.getOrCreateKotlinClass(viewModelClass);
            String qualifiedName = kotlinClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the default key that ViewModelProvider.get(Class) uses, so a lookup
            // by class in the same store returns this same instance.
            this.viewModel = (BaseViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, viewModelClass);
        }
        // Runs after viewModel is assigned, so both hooks can call getViewModel when a class was
        // given.
        onViewReady();
        onViewModelCreated();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // False keeps the inflater from attaching the view. The fragment manager adds the returned
        // root to the container itself.
        ViewBinding viewBinding = (ViewBinding) ((Function3) this.inflater).invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment object
        // lives on.
        this.binding = null;
    }
}
