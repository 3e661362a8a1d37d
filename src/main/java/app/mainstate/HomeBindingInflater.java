package app.mainstate;

import binding.FragmentHomeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import kr.co.fenrelio.joinsauto.presentation.ui.common.view.CircleView;
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to FragmentHomeBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class HomeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance used wherever this inflate step is passed around. The 3 matches the three
     * arguments that h takes, and the name and signature strings name the inflate method this
     * object represents.
     */
    public static final HomeBindingInflater INFLATOR = new HomeBindingInflater(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentHomeBinding;", 0);

    /**
     * Passes every argument to x4.h unchanged. Nothing beyond INFLATOR is needed, because the
     * object holds no state of its own.
     */
    public HomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Returns a FragmentHomeBinding, or throws if any required view is absent. All three arguments
     * arrive as Object and are cast below.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The casts fix the argument order as inflater, parent, attach flag. An argument of
        // another type throws ClassCastException before anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing means a null attach flag throws NullPointerException here.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflates with attachToParent false, even when the caller asked to attach. With
        // true, LayoutInflater returns the parent instead of the inflated layout root, and the
        // cast of inflate to ConstraintLayout when building the binding would no longer hold. A
        // non-null parent is still passed so its layout params are applied to the root.
        View inflate = layoutInflater.inflate(2131492938, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating, so the parent must be non-null whenever
            // attachToParent is true. If a required view is missing later, the view stays added to
            // the parent when the exception is thrown.
            viewGroup.addView(inflate);
        }
        // Views that are only checked for presence are not kept in the binding.
        int i = 2131296327;
        // Lookups run in a fixed order, and the first null result ends the chain, so views after
        // it are never looked up. A view that exists with the ID but has another class fails its
        // cast with ClassCastException, not with the missing-view message.
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131296327);
        if (tabLayout != null) {
            i = 2131296348;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296348);
            if (constraintLayout != null) {
                i = 2131296396;
                Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296396);
                if (button != null) {
                    i = 2131296449;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296449);
                    if (constraintLayout2 != null) {
                        i = 2131296450;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296450);
                        if (linearLayout != null) {
                            i = 2131296456;
                            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296456);
                            if (roundLinearLayout != null) {
                                i = 2131296464;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296464);
                                if (constraintLayout3 != null) {
                                    i = 2131296466;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296466);
                                    if (constraintLayout4 != null) {
                                        i = 2131296472;
                                        RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296472);
                                        if (roundLinearLayout2 != null) {
                                            i = 2131296473;
                                            RoundLinearLayout roundLinearLayout3 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296473);
                                            if (roundLinearLayout3 != null) {
                                                i = 2131296474;
                                                RoundLinearLayout roundLinearLayout4 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296474);
                                                if (roundLinearLayout4 != null) {
                                                    i = 2131296475;
                                                    RoundLinearLayout roundLinearLayout5 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296475);
                                                    if (roundLinearLayout5 != null) {
                                                        i = 2131296476;
                                                        RoundLinearLayout roundLinearLayout6 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296476);
                                                        if (roundLinearLayout6 != null) {
                                                            i = 2131296477;
                                                            RoundLinearLayout roundLinearLayout7 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296477);
                                                            if (roundLinearLayout7 != null) {
                                                                i = 2131296478;
                                                                RoundLinearLayout roundLinearLayout8 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296478);
                                                                if (roundLinearLayout8 != null) {
                                                                    i = 2131296479;
                                                                    RoundLinearLayout roundLinearLayout9 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296479);
                                                                    if (roundLinearLayout9 != null) {
                                                                        i = 2131296480;
                                                                        RoundLinearLayout roundLinearLayout10 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, 2131296480);
                                                                        if (roundLinearLayout10 != null) {
                                                                            i = 2131296483;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296483);
                                                                            if (constraintLayout5 != null) {
                                                                                i = 2131296487;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296487);
                                                                                if (linearLayout2 != null) {
                                                                                    i = 2131296495;
                                                                                    // This view is required even though the binding does
                                                                                    // not hold it. Taking it out of the layout still
                                                                                    // makes inflation throw.
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296495) != null) {
                                                                                        i = 2131296629;
                                                                                        CircleView circleView = (CircleView) ViewBindings.findChildViewById(inflate, 2131296629);
                                                                                        if (circleView != null) {
                                                                                            i = 2131296649;
                                                                                            // Only checked for presence. The ImageView that is
                                                                                            // kept in the binding is the next one.
                                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296649) != null) {
                                                                                                i = 2131296652;
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296652);
                                                                                                if (imageView != null) {
                                                                                                    i = 2131296677;
                                                                                                    // Presence check only, like the other lookups whose
                                                                                                    // result is not stored in a local.
                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296677) != null) {
                                                                                                        i = 2131296828;
                                                                                                        // The three RecyclerViews are passed to the binding
                                                                                                        // in the order they are looked up here.
                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296828);
                                                                                                        if (recyclerView != null) {
                                                                                                            i = 2131296829;
                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296829);
                                                                                                            if (recyclerView2 != null) {
                                                                                                                i = 2131296830;
                                                                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296830);
                                                                                                                if (recyclerView3 != null) {
                                                                                                                    i = 2131297052;
                                                                                                                    // Presence check only. TextView lookups from here on
                                                                                                                    // mix kept and presence-only views, so check which
                                                                                                                    // ones get a local before reordering them.
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297052) != null) {
                                                                                                                        i = 2131297054;
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297054);
                                                                                                                        if (textView != null) {
                                                                                                                            i = 2131297055;
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297055);
                                                                                                                            if (textView2 != null) {
                                                                                                                                i = 2131297061;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297061);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    i = 2131297062;
                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297062);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i = 2131297063;
                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297063);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = 2131297064;
                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297064);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = 2131297065;
                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131297065);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i = 2131297066;
                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131297066);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = 2131297076;
                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131297076);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i = 2131297078;
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131297078);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i = 2131297081;
                                                                                                                                                                // The cast needs a MaterialTextView or a subclass. A
                                                                                                                                                                // plain TextView with this ID in the layout would
                                                                                                                                                                // throw ClassCastException.
                                                                                                                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297081);
                                                                                                                                                                if (materialTextView != null) {
                                                                                                                                                                    i = 2131297086;
                                                                                                                                                                    // This lookup and the next one are presence checks
                                                                                                                                                                    // only.
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297086) != null) {
                                                                                                                                                                        i = 2131297091;
                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297091) != null) {
                                                                                                                                                                            i = 2131297102;
                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131297102);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                i = 2131297103;
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131297103);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    i = 2131297112;
                                                                                                                                                                                    // This lookup and the five after it are presence
                                                                                                                                                                                    // checks only. That makes twelve presence-only views
                                                                                                                                                                                    // in all, none of which appear in the binding
                                                                                                                                                                                    // constructor.
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297112) != null) {
                                                                                                                                                                                        i = 2131297113;
                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297113) != null) {
                                                                                                                                                                                            i = 2131297114;
                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131297114) != null) {
                                                                                                                                                                                                i = 2131297115;
                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297115) != null) {
                                                                                                                                                                                                    i = 2131297116;
                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297116) != null) {
                                                                                                                                                                                                        i = 2131297117;
                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297117) != null) {
                                                                                                                                                                                                            i = 2131297130;
                                                                                                                                                                                                            // Last required view. Only when every lookup before
                                                                                                                                                                                                            // it is non-null does control reach the constructor
                                                                                                                                                                                                            // call.
                                                                                                                                                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131297130);
                                                                                                                                                                                                            if (viewPager2 != null) {
                                                                                                                                                                                                                // Arguments must follow the FragmentHomeBinding
                                                                                                                                                                                                                // constructor's parameter order exactly. Several
                                                                                                                                                                                                                // share a type (ConstraintLayout, RoundLinearLayout,
                                                                                                                                                                                                                // TextView), so a swap would still compile but bind
                                                                                                                                                                                                                // the wrong views. The root cast requires the
                                                                                                                                                                                                                // layout's top-level view to be a ConstraintLayout.
                                                                                                                                                                                                                // The constructor gets the root plus the 38 stored
                                                                                                                                                                                                                // views, 39 arguments in total.
                                                                                                                                                                                                                return new FragmentHomeBinding((ConstraintLayout) inflate, tabLayout, constraintLayout, button, constraintLayout2, linearLayout, roundLinearLayout, constraintLayout3, constraintLayout4, roundLinearLayout2, roundLinearLayout3, roundLinearLayout4, roundLinearLayout5, roundLinearLayout6, roundLinearLayout7, roundLinearLayout8, roundLinearLayout9, roundLinearLayout10, constraintLayout5, linearLayout2, circleView, imageView, recyclerView, recyclerView2, recyclerView3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, materialTextView, textView11, textView12, viewPager2);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i then names that view, and getResourceName
        // turns its ID into the resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
