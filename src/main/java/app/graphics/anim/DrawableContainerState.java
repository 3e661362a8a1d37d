/*
 * Shared constant state for a container drawable that holds children by index, along with
 * per-child state sets and a map from state ids to child indexes. A state built from another
 * copies that state's settings. Children that have a ConstantState are not copied but left pending
 * in childStates, and getChild or createAllChildren later build them with this state's resources,
 * mutate them and attach the owner as callback. addChild appends children and drops cached layout,
 * padding and size results so they are worked out again. newDrawable wraps this state in a new
 * ListItem.
 */
package app.graphics.anim;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import collection.IntKeyMap;
import collection.MapMarkers;
import collection.Scheduler;

import search.ArraySearch;

public final class DrawableContainerState extends Drawable.ConstantState {
    public boolean autoMirrored;
    public int changingConfigurations;
    public int childChangingConfigurations;
    public int childCount;
    public Drawable[] children;
    public boolean checkedStateful;
    public boolean constantSize;
    public ColorFilter colorFilter;
    public int densityDpi;
    public boolean dither;
    public boolean hasColorFilter;
    public boolean hasConstantSize;
    public boolean hasLayoutDirection;
    public boolean hasTintList;
    public boolean hasTintMode;
    public int[][] childStateSets;
    public int layoutDirection;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public boolean mutated;
    public SparseArray childStates;
    public IntKeyMap stateIndexMap;
    public int opacity;
    public int alpha;
    /**
     * Set as callback on every child added or created here, so child invalidations reach the
     * owning drawable.
     */
    public final ContainerDrawable owner;
    public Resources resources;
    public Rect padding;
    public boolean hasPadding;
    public Scheduler groupState;
    public boolean hasTintSource;
    public boolean tintMutated;
    public int tintFlags;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    /**
     * With orig, copies its settings and inherits its children; without orig, starts empty with
     * room for ten children. A non-null res overrides orig's resources and decides the density.
     */
    public DrawableContainerState(DrawableContainerState orig, ListItem owner, Resources res) {
        super();
        this.mutated = false;
        this.constantSize = false;
        this.dither = true;
        this.opacity = 0;
        this.alpha = 0;
        this.owner = owner;
        this.resources = res == null ? (orig == null ? null : orig.resources) : res;
        int dpi = 0;
        int baseDpi = orig == null ? 0 : orig.densityDpi;
        // the value is not used
        int classFlag = ContainerDrawable.CLASS_FLAG;
        if(res != null) {
            dpi = this.resources.getDisplayMetrics().densityDpi;
        }
        else if(orig != null) {
            dpi = baseDpi;
        }
        // Neither res nor a non-zero density in orig gave a value, so a fixed default density is
        // used.
        if(dpi == 0) {
            dpi = 0xA0;
        }
        this.densityDpi = dpi;
        if(orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            this.childChangingConfigurations = orig.childChangingConfigurations;
            // A copy always starts with these two flags set, whatever orig had.
            this.tintMutated = true;
            this.hasTintSource = true;
            this.mutated = orig.mutated;
            this.constantSize = orig.constantSize;
            this.dither = orig.dither;
            this.tintFlags = orig.tintFlags;
            this.opacity = orig.opacity;
            this.alpha = orig.alpha;
            this.autoMirrored = orig.autoMirrored;
            this.colorFilter = orig.colorFilter;
            this.hasColorFilter = orig.hasColorFilter;
            this.tintList = orig.tintList;
            this.tintMode = orig.tintMode;
            this.hasTintList = orig.hasTintList;
            this.hasTintMode = orig.hasTintMode;
            // Padding and size bounds are pixel values tied to a density, so they carry over only
            // when both states share the same density; otherwise they stay unset and must be
            // computed again.
            if(orig.densityDpi == this.densityDpi) {
                if(orig.hasPadding) {
                    // A new Rect, so changing this padding leaves orig's untouched.
                    Rect copiedPadding = orig.padding == null ? null : new Rect(orig.padding);
                    this.padding = copiedPadding;
                    this.hasPadding = true;
                }

                if(orig.hasConstantSize) {
                    this.minWidth = orig.minWidth;
                    this.minHeight = orig.minHeight;
                    this.maxWidth = orig.maxWidth;
                    this.maxHeight = orig.maxHeight;
                    this.hasConstantSize = true;
                }
            }

            if(orig.hasLayoutDirection) {
                this.layoutDirection = orig.layoutDirection;
                this.hasLayoutDirection = true;
            }

            if(orig.checkedStateful) {
                this.checkedStateful = true;
            }

            Drawable[] origChildren = orig.children;
            this.children = new Drawable[origChildren.length];
            this.childCount = orig.childCount;
            SparseArray origChildStates = orig.childStates;
            if(origChildStates != null) {
                // Cloned so that building a pending child here removes it from this state's map
                // only, not from orig's.
                this.childStates = origChildStates.clone();
            }
            else {
                this.childStates = new SparseArray(this.childCount);
            }

            int N = this.childCount;
            int i = 0;
            while(i < N) {
                Drawable origChild = origChildren[i];
                if(origChild != null) {
                    // A child without a ConstantState cannot be recreated, so the same instance is
                    // shared. Other children get a pending entry and are built later by getChild
                    // or createAllChildren, and their array slot stays null until then.
                    Drawable.ConstantState cs = origChild.getConstantState();
                    if(cs == null) {
                        this.children[i] = origChildren[i];
                    }
                    else {
                        this.childStates.put(i, cs);
                    }
                }

                ++i;
            }
        }
        else {
            this.children = new Drawable[10];
            this.childCount = 0;
        }

        // childStateSets, groupState and stateIndexMap are the same objects as orig's, so edits
        // through either state show in both; addChild swaps in a new childStateSets array when it
        // grows.
        this.childStateSets = orig != null ? orig.childStateSets : new int[this.children.length][];
        if(orig != null) {
            this.groupState = orig.groupState;
            this.stateIndexMap = orig.stateIndexMap;
        }
        else {
            this.groupState = new Scheduler();
            this.stateIndexMap = new IntKeyMap();
        }
    }

    /**
     * Appends dr and returns its index. When full, both arrays grow to the count plus ten, e.g.
     * ten children in ten slots become twenty slots.
     */
    public final int addChild(Drawable dr) {
        int pos = this.childCount;
        if(pos >= this.children.length) {
            Drawable[] drawables = new Drawable[pos + 10];
            Drawable[] oldChildren = this.children;
            if(oldChildren != null) {
                System.arraycopy(oldChildren, 0, drawables, 0, pos);
            }

            this.children = drawables;
            int[][] stateSets = new int[pos + 10][];
            System.arraycopy(this.childStateSets, 0, stateSets, 0, pos);
            this.childStateSets = stateSets;
        }

        // The child is mutated so its state is its own, hidden until selected, and wired to the
        // owner for invalidation.
        dr.mutate();
        dr.setVisible(false, true);
        dr.setCallback(this.owner);
        this.children[pos] = dr;
        ++this.childCount;
        this.childChangingConfigurations |= dr.getChangingConfigurations();
        // A new child can change layout direction, statefulness, padding and size, so those cached
        // results are dropped and tintMutated is cleared.
        this.hasLayoutDirection = false;
        this.checkedStateful = false;
        this.padding = null;
        this.hasPadding = false;
        this.hasConstantSize = false;
        this.tintMutated = false;
        return pos;
    }

    /**
     * All pending children are created first because their sizes need real instances. The largest
     * intrinsic width and height go into minWidth and minHeight, and the largest minimum width and
     * height into maxWidth and maxHeight. With no children the first pair stays -1 and the second
     * stays 0.
     */
    public final void computeConstantSize() {
        this.hasConstantSize = true;
        this.createAllChildren();
        int N = this.childCount;
        Drawable[] drawables = this.children;
        this.minHeight = -1;
        this.minWidth = -1;
        this.maxHeight = 0;
        this.maxWidth = 0;
        for(int i = 0; i < N; ++i) {
            Drawable d = drawables[i];
            int s = d.getIntrinsicWidth();
            if(s > this.minWidth) {
                this.minWidth = s;
            }

            int b = d.getIntrinsicHeight();
            if(b > this.minHeight) {
                this.minHeight = b;
            }

            s = d.getMinimumWidth();
            if(s > this.maxWidth) {
                this.maxWidth = s;
            }

            b = d.getMinimumHeight();
            if(b > this.maxHeight) {
                this.maxHeight = b;
            }
        }
    }

    /**
     * Builds every pending child from its ConstantState with this state's resources, mutates it,
     * sets the owner as callback and stores it at its key's index. It then drops the pending map,
     * so a later call does nothing.
     */
    public final void createAllChildren() {
        SparseArray childStates = this.childStates;
        if(childStates != null) {
            int N = childStates.size();
            for(int i = 0; i < N; ++i) {
                int key = this.childStates.keyAt(i);
                Drawable.ConstantState cs = (Drawable.ConstantState)this.childStates.valueAt(i);
                Drawable[] drawables = this.children;
                Drawable child = cs.newDrawable(this.resources);
                // On API 23 and above the new child and this state's tintFlags are passed to c_2.F
                // before mutating.
                if(Build.VERSION.SDK_INT >= 23) {
                    com.bumptech.glide.c_2.F(child, this.tintFlags);
                }

                Drawable created = child.mutate();
                created.setCallback(this.owner);
                drawables[key] = created;
            }

            this.childStates = null;
        }
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final boolean canApplyTheme() {
        int N = this.childCount;
        Drawable[] drawables = this.children;
        for(int i = 0; i < N; ++i) {
            Drawable d = drawables[i];
            if(d == null) {
                Drawable.ConstantState cs = (Drawable.ConstantState)this.childStates.get(i);
                if(cs != null && cs.canApplyTheme()) {
                    return true;
                }
            }
            else if(d.canApplyTheme()) {
                return true;
            }
        }

        return false;
    }

    /**
     * index is the child's position and key is the entry's position inside childStates, which is
     * why removeAt is used. When the last pending entry goes, the map is dropped as in
     * createAllChildren.
     */
    private void createChild(int index, int key, Drawable.ConstantState cs) {
        SparseArray childStates = this.childStates;
        Drawable child = cs.newDrawable(this.resources);
        if(Build.VERSION.SDK_INT >= 23) {
            com.bumptech.glide.c_2.F(child, this.tintFlags);
        }

        child = child.mutate();
        child.setCallback(this.owner);
        this.children[index] = child;
        childStates.removeAt(key);
        if(childStates.size() == 0) {
            this.childStates = null;
        }
    }

    /**
     * Returns the built child, building it on first access from its pending state; null when the
     * slot is empty and nothing is pending for it.
     */
    public final Drawable getChild(int index) {
        Drawable result = this.children[index];
        if(result != null) {
            return result;
        }

        SparseArray childStates = this.childStates;
        if(childStates != null) {
            int key = childStates.indexOfKey(index);
            if(key >= 0) {
                this.createChild(index, key, ((Drawable.ConstantState)childStates.valueAt(key)));
                return this.children[index];
            }
        }

        return null;
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final int getChangingConfigurations() {
        // Merges this state's flags with its children's, so a configuration change that affects
        // any child also counts.
        return this.changingConfigurations | this.childChangingConfigurations;
    }

    /**
     * Maps a state id to a child index through stateIndexMap, whose keys are searched as a sorted
     * array. Negative ids, absent ids and removed entries all give 0; e.g. keys {3, 7} with values
     * {1, 2} give 2 for 7 and 0 for 5.
     */
    public final int getStateIndex(int state) {
        if(state < 0) {
            return 0;
        }

        IntKeyMap map = this.stateIndexMap;
        Object index = 0;
        int pos = ArraySearch.binarySearch(map.size, state, map.keys);
        if(pos >= 0) {
            Object value = map.values[pos];
            // removed entries fall back to 0
            if(value != MapMarkers.REMOVED) {
                index = value;
            }
        }

        return ((Integer)index).intValue();
    }

    /**
     * Returns the first child whose state set matches, so earlier children win when several match;
     * -1 if none does.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] stateSets = this.childStateSets;
        int N = this.childCount;
        for(int i = 0; i < N; ++i) {
            if(StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }

        return -1;
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final Drawable newDrawable() {
        // The new drawable is built on this same state, not on a copy; the Resources variant below
        // also passes res along.
        return new ListItem(this, null);
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final Drawable newDrawable(Resources res) {
        return new ListItem(this, res);
    }
}
