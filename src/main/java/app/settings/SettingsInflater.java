/*
 * Wraps SettingsBinding.inflate as a three-argument Kotlin function, so it can go where a
 * Function3 is expected, such as SettingsFragment's base constructor. INFLATER is the shared
 * instance.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.SettingsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to SettingsBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class SettingsInflater extends FunctionReferenceImpl implements Function3 {
    public static final SettingsInflater INFLATER = new SettingsInflater();

    public SettingsInflater() {
        super(3, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lbinding/SettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        // Arguments arrive untyped. A wrong type throws ClassCastException, and a null attach flag
        // fails when unboxed.
        return SettingsBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }
}
