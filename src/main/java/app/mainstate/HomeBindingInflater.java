/*
 * Turns the fragment_home layout into a FragmentHomeBinding and exposes that step as the shared
 * INFLATOR object, so any code that expects a Kotlin three-argument function (inflater, parent,
 * attach flag) can be given it. invoke inflates the layout without attaching it, then adds the
 * root to the parent by hand only when asked. It then checks the required child ids in one fixed
 * order and keeps most of the views it finds. The local i always holds the id of the lookup in
 * progress, so the first lookup that returns null stops the walk and that id is named in the
 * thrown NullPointerException. Only when every lookup succeeds is the binding built from the root
 * and the kept views.
 */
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
import kr.co.fenrelio.joinsauto.R;

// Function reference to FragmentHomeBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class HomeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The arity 3 matches the three parameters of invoke. The Kotlin
     * function-reference base stores the owner class, name, descriptor string and flags to
     * describe and compare this reference, but it does not use them to make the call, because
     * invoke below does the work directly. The class keeps no other state, so this one instance
     * can serve every inflation.
     */
    public static final HomeBindingInflater INFLATOR = new HomeBindingInflater(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lkr/co/fenrelio/joinsauto/databinding/FragmentHomeBinding;", 0);

    /**
     * Passes the reference metadata straight to the base class and does nothing else. invoke never
     * reads these fields, so an instance built with other arguments would inflate exactly the same
     * way as INFLATOR.
     */
    public HomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Called through Function3 with untyped arguments in the order inflater, parent, attach flag,
     * which matches the descriptor given to INFLATOR. It either returns a fully populated binding
     * or throws, and it never returns null.
     */
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // If the first argument is not a LayoutInflater, this line fails with ClassCastException
        // before anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        // The parent may be null, since casting null succeeds. Inflating with a null parent only
        // means that no parent layout parameters are generated for the root.
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing means a null or non-Boolean third argument throws here, so the attach flag has
        // no default value.
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is null-checked, under the parameter name p0. A null inflater fails
        // here with an exception that names p0, instead of failing later inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
        // parent, and the binding needs that root. If a parent is given, it still supplies layout
        // parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Attaching by hand keeps the returned view as the layout root in both cases. When
        // attachToParent is true the parent must be non-null, because addView is called on it
        // without any check.
        if (attachToParent) {
            // addView keeps the layout parameters that inflate generated from the parent, so the
            // root keeps the width and height declared in the layout file.
            viewGroup.addView(inflate);
        }
        // Views that are only checked for presence are not kept in the binding.
        int i = R.id.tabHome;
        // Every lookup first stores its id in i. For this first lookup, i already holds tabHome
        // from its initializer, so if tabHome is missing the chain stops at once and the final
        // message names the tabHome resource. The same pattern repeats for each id below.
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabHome);
        // Each nested if guards all later steps. A null result skips every remaining lookup and
        // falls out through the closing braces to the throw, so only the first missing id is ever
        // reported.
        if (tabLayout != null) {
            i = R.id.constAgreementEnter;
            // The cast is checked only after a view is found. A view that exists under this id but
            // has another class throws ClassCastException, not the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constAgreementEnter);
            if (constraintLayout != null) {
                i = R.id.homeButton;
                // homeButton must be a Button or a subclass of it. It is kept and passed to the
                // binding right after constraintLayout.
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.homeButton);
                if (button != null) {
                    i = R.id.constAgreementPhoneTime;
                    // Locals are numbered by type in lookup order, so constraintLayout2 is simply
                    // the second ConstraintLayout found. The numbers have no meaning in the
                    // layout, but they must line up with the argument list at the return.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constAgreementPhoneTime);
                    if (constraintLayout2 != null) {
                        i = R.id.layoutAuctionEmpty;
                        // layoutAuctionEmpty is read as a LinearLayout and kept. ivAuctionEmpty
                        // and tvAuctionEmpty, further down, are also kept, and all three must
                        // exist before a binding is built.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAuctionEmpty);
                        if (linearLayout != null) {
                            i = R.id.tvMyAuc;
                            // Despite the tv prefix, the view under tvMyAuc must be a
                            // RoundLinearLayout at runtime. Changing that view's class in the
                            // layout means changing this cast and the matching binding parameter
                            // together.
                            RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvMyAuc);
                            if (roundLinearLayout != null) {
                                i = R.id.constPurchaseProgress;
                                // constPurchaseProgress and constQuestion are both kept as
                                // ConstraintLayout, and a missing one aborts inflation like any
                                // other id.
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constPurchaseProgress);
                                if (constraintLayout3 != null) {
                                    i = R.id.constQuestion;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constQuestion);
                                    if (constraintLayout4 != null) {
                                        i = R.id.tvProgressCount;
                                        // Starts a run of RoundLinearLayout lookups for the
                                        // tvProgressCount ids. Each result goes into its own
                                        // numbered local, and the run ends at tvProgressCountToday
                                        // with roundLinearLayout7.
                                        RoundLinearLayout roundLinearLayout2 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCount);
                                        if (roundLinearLayout2 != null) {
                                            i = R.id.tvProgressCountStatus;
                                            RoundLinearLayout roundLinearLayout3 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCountStatus);
                                            if (roundLinearLayout3 != null) {
                                                i = R.id.tvProgressCountFail;
                                                RoundLinearLayout roundLinearLayout4 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCountFail);
                                                if (roundLinearLayout4 != null) {
                                                    i = R.id.tvProgressCountFinish;
                                                    // Failure path example: if tvProgressCountFinish
                                                    // were absent, i would hold its id here. The Total
                                                    // and Today lookups and every lookup after them
                                                    // would never run, and the exception message would
                                                    // name tvProgressCountFinish.
                                                    RoundLinearLayout roundLinearLayout5 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCountFinish);
                                                    if (roundLinearLayout5 != null) {
                                                        i = R.id.tvProgressCountTotal;
                                                        RoundLinearLayout roundLinearLayout6 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCountTotal);
                                                        if (roundLinearLayout6 != null) {
                                                            i = R.id.tvProgressCountToday;
                                                            RoundLinearLayout roundLinearLayout7 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvProgressCountToday);
                                                            if (roundLinearLayout7 != null) {
                                                                i = R.id.tvMoreAll;
                                                                // tvMoreAll, tvMoreAcuHome and tvAuctionMore
                                                                // complete the RoundLinearLayout lookups. The last
                                                                // of them, roundLinearLayout10, is the final
                                                                // RoundLinearLayout passed to the binding.
                                                                RoundLinearLayout roundLinearLayout8 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvMoreAll);
                                                                if (roundLinearLayout8 != null) {
                                                                    i = R.id.tvMoreAcuHome;
                                                                    RoundLinearLayout roundLinearLayout9 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvMoreAcuHome);
                                                                    if (roundLinearLayout9 != null) {
                                                                        i = R.id.tvAuctionMore;
                                                                        RoundLinearLayout roundLinearLayout10 = (RoundLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tvAuctionMore);
                                                                        if (roundLinearLayout10 != null) {
                                                                            i = R.id.layoutHomeBanner;
                                                                            // layoutHomeBanner is kept as a ConstraintLayout.
                                                                            // The other ids named for the banner, tvBannerCount
                                                                            // and vp2Banner, are checked much later in the
                                                                            // chain.
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutHomeBanner);
                                                                            if (constraintLayout5 != null) {
                                                                                i = R.id.layoutHomeParts;
                                                                                // layoutHomeParts is kept as a LinearLayout. It is
                                                                                // separate from rvParts, partsNewBadge and
                                                                                // tvPartsTitle, which are each looked up and kept on
                                                                                // their own further down.
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutHomeParts);
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.homeSection1;
                                                                                    // Presence-only check: the found view is dropped
                                                                                    // right after the null test, yet a missing
                                                                                    // homeSection1 still throws. Removing it from the
                                                                                    // layout therefore means removing this check too.
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.homeSection1) != null) {
                                                                                        i = R.id.viewRedDotAsso;
                                                                                        // viewRedDotAsso must be a CircleView, and it is the
                                                                                        // only view of that class this method looks up.
                                                                                        CircleView circleView = (CircleView) ViewBindings.findChildViewById(inflate, R.id.viewRedDotAsso);
                                                                                        if (circleView != null) {
                                                                                            i = R.id.makerImage;
                                                                                            // makerImage is only checked for presence, unlike
                                                                                            // ivAuctionEmpty just below, whose ImageView is
                                                                                            // kept.
                                                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.makerImage) != null) {
                                                                                                i = R.id.ivAuctionEmpty;
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAuctionEmpty);
                                                                                                if (imageView != null) {
                                                                                                    i = R.id.homeSection2;
                                                                                                    // Like homeSection1, homeSection2 is required but
                                                                                                    // not kept, and its absence stops the chain before
                                                                                                    // any RecyclerView is looked up.
                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.homeSection2) != null) {
                                                                                                        i = R.id.rvAll1;
                                                                                                        // The three RecyclerViews rvAll1, rvAll2 and rvParts
                                                                                                        // are passed to the binding as found, with nothing
                                                                                                        // configured on them here.
                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvAll1);
                                                                                                        if (recyclerView != null) {
                                                                                                            i = R.id.rvAll2;
                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvAll2);
                                                                                                            if (recyclerView2 != null) {
                                                                                                                i = R.id.rvParts;
                                                                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvParts);
                                                                                                                if (recyclerView3 != null) {
                                                                                                                    i = R.id.homeLabel1;
                                                                                                                    // homeLabel1 is required but not kept, and it sits
                                                                                                                    // between the last RecyclerView and the first kept
                                                                                                                    // TextView.
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel1) != null) {
                                                                                                                        i = R.id.tvBannerCount;
                                                                                                                        // From tvBannerCount through tvCompleteNum every
                                                                                                                        // TextView is kept, stored as textView through
                                                                                                                        // textView10 in lookup order.
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBannerCount);
                                                                                                                        if (textView != null) {
                                                                                                                            i = R.id.tvAuctionTitle;
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAuctionTitle);
                                                                                                                            if (textView2 != null) {
                                                                                                                                i = R.id.tvAuctionEmpty;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAuctionEmpty);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    i = R.id.tvHomeTimer;
                                                                                                                                    // tvHomeTimer becomes textView4. Had it been
                                                                                                                                    // missing, the message would end with the id entry
                                                                                                                                    // tvHomeTimer.
                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHomeTimer);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        i = R.id.tvProgressNum;
                                                                                                                                        // The ids ending in Num are looked up one after
                                                                                                                                        // another as plain TextView casts. Any subclass of
                                                                                                                                        // TextView passes, and a missing one aborts the
                                                                                                                                        // binding.
                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvProgressNum);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = R.id.tvPendingSelectionNum;
                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPendingSelectionNum);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = R.id.tvFailNum;
                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFailNum);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i = R.id.tvClosedNum;
                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClosedNum);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = R.id.tvTodayNum;
                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTodayNum);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i = R.id.tvCompleteNum;
                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCompleteNum);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i = R.id.partsNewBadge;
                                                                                                                                                                // partsNewBadge must be a MaterialTextView
                                                                                                                                                                // specifically. A plain TextView with this id would
                                                                                                                                                                // fail the cast with ClassCastException.
                                                                                                                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.partsNewBadge);
                                                                                                                                                                if (materialTextView != null) {
                                                                                                                                                                    i = R.id.homeLabel2;
                                                                                                                                                                    // homeLabel2 and homeLabel3 are presence-only checks
                                                                                                                                                                    // that sit between kept views. Skipping them in the
                                                                                                                                                                    // argument list is why textView11 follows textView10
                                                                                                                                                                    // directly.
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel2) != null) {
                                                                                                                                                                        i = R.id.homeLabel3;
                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel3) != null) {
                                                                                                                                                                            i = R.id.tvMoreNotice;
                                                                                                                                                                            // tvMoreNotice and tvPartsTitle are the last kept
                                                                                                                                                                            // TextViews, stored as textView11 and textView12.
                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMoreNotice);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                i = R.id.tvPartsTitle;
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPartsTitle);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    i = R.id.homeLabel4;
                                                                                                                                                                                    // homeLabel4 through homeLabel9 form the last run of
                                                                                                                                                                                    // presence-only checks, and each one still aborts
                                                                                                                                                                                    // the binding when missing.
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel4) != null) {
                                                                                                                                                                                        i = R.id.homeLabel5;
                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel5) != null) {
                                                                                                                                                                                            i = R.id.homeLabel6;
                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel6) != null) {
                                                                                                                                                                                                i = R.id.homeLabel7;
                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel7) != null) {
                                                                                                                                                                                                    i = R.id.homeLabel8;
                                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel8) != null) {
                                                                                                                                                                                                        i = R.id.homeLabel9;
                                                                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.homeLabel9) != null) {
                                                                                                                                                                                                            i = R.id.vp2Banner;
                                                                                                                                                                                                            // vp2Banner is the final lookup. Reaching this null
                                                                                                                                                                                                            // test means every earlier id was found with the
                                                                                                                                                                                                            // expected class.
                                                                                                                                                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp2Banner);
                                                                                                                                                                                                            if (viewPager2 != null) {
                                                                                                                                                                                                                // The root cast requires the layout's top view to be
                                                                                                                                                                                                                // a ConstraintLayout. Arguments follow the lookup
                                                                                                                                                                                                                // order with presence-only views left out, so the
                                                                                                                                                                                                                // FragmentHomeBinding constructor must take its
                                                                                                                                                                                                                // parameters in exactly this order. Adding a kept
                                                                                                                                                                                                                // view means adding both a lookup step and an
                                                                                                                                                                                                                // argument in the matching position.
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
        // Reached only when a lookup returned null, and i then holds that lookup's id.
        // getResourceName turns the id into a name of the form package:type/entry, so a missing
        // tvHomeTimer gives a message ending in id/tvHomeTimer. If the id has no resource name,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
