/*
 * Collects track-selection settings on top of ParametersBuilderBase: six boolean flags,
 * per-renderer selection overrides held as a SparseArray of maps, and a SparseBooleanArray of
 * disabled renderers. The no-argument and Context constructors start with every flag true and both
 * collections empty. The Context constructor also applies context defaults and uses the display
 * size as the viewport. The copy constructor takes the flags from a SelectionParameters and copies
 * its overrides and its disabled set. The static accessors give other code access to the fields of
 * an instance, and setRendererDisabled and setViewportSize return the builder for chaining.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class TrackSelectionParametersBuilder extends ParametersBuilderBase {
    /**
     * Keyed by renderer index; each value is a Map of overrides for that renderer.
     */
    public final SparseArray selectionOverrides;
    /**
     * Holds only true entries, because setRendererDisabled deletes an index instead of storing
     * false.
     */
    public final SparseBooleanArray rendererDisabled;
    public boolean forceLowestBitrate;
    public boolean forceHighestBitrate;
    public boolean allowMixedMimeAdaptiveness;
    public boolean allowNonSeamlessAdaptiveness;
    public boolean allowMultipleVideoAdaptiveness;
    public boolean tunnelingEnabled;

    @Deprecated
    public TrackSelectionParametersBuilder() {
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();

        /*
            Flag fields
         */
        this.forceLowestBitrate = true;
        this.forceHighestBitrate = true;
        this.allowMixedMimeAdaptiveness = true;
        this.allowNonSeamlessAdaptiveness = true;
        this.allowMultipleVideoAdaptiveness = true;
        this.tunnelingEnabled = true;
    }

    public TrackSelectionParametersBuilder(Context context) {
        // Context defaults are applied first, then the display size becomes the viewport with
        // orientationMayChange set to true.
        super.applyContextDefaults(context);

        Point viewportSize = DeviceUtil.getDisplaySize(context);
        // This runs before the two collections below are assigned, which works because the
        // override only delegates to super and returns this.
        this.setViewportSize(viewportSize.x, viewportSize.y, true);
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();

        /*
            Flag fields
         */
        this.forceLowestBitrate = true;
        this.forceHighestBitrate = true;
        this.allowMixedMimeAdaptiveness = true;
        this.allowNonSeamlessAdaptiveness = true;
        this.allowMultipleVideoAdaptiveness = true;
        this.tunnelingEnabled = true;
    }

    /**
     * Copy constructor: the flags come straight from params, and the collections are copied below.
     */
    public TrackSelectionParametersBuilder(SelectionParameters params, SelectionParametersToken unused) {
        super(params);

        /*
            Flag fields
         */
        this.forceLowestBitrate = params.forceLowestBitrate;
        this.forceHighestBitrate = params.forceHighestBitrate;
        this.allowMixedMimeAdaptiveness = params.allowMixedMimeAdaptiveness;
        this.allowNonSeamlessAdaptiveness = params.allowNonSeamlessAdaptiveness;
        this.allowMultipleVideoAdaptiveness = params.allowMultipleVideoAdaptiveness;
        this.tunnelingEnabled = params.tunnelingEnabled;

        // Each inner Map is copied into a new HashMap, so adding or removing entries here leaves
        // the maps in params unchanged, although the values inside them are shared.
        SparseArray overridesData = SelectionParameters.getSelectionOverrides(params);
        SparseArray selectionOverridesCopy = new SparseArray();

        for (int i = 0; i < overridesData.size(); ++i) {
            selectionOverridesCopy.put(overridesData.keyAt(i), new HashMap((Map) overridesData.valueAt(i)));
        }

        this.selectionOverrides    = selectionOverridesCopy;
        // clone gives this builder its own disabled set, separate from the one in params.
        this.rendererDisabled      = SelectionParameters.getRendererDisabled(params).clone();
    }

    /**
     * These static accessors return the builder's live collections and fields, so changes made
     * through the returned arrays change this builder.
     */
    public static SparseArray getSelectionOverrides(TrackSelectionParametersBuilder instance)         { return instance.selectionOverrides;        }
    public static SparseBooleanArray getRendererDisabled(TrackSelectionParametersBuilder instance)    { return instance.rendererDisabled;          }
    public static boolean isTunnelingEnabled(TrackSelectionParametersBuilder instance)                { return instance.tunnelingEnabled;          }
    public static boolean isForceLowestBitrate(TrackSelectionParametersBuilder instance)              { return instance.forceLowestBitrate;        }
    public static boolean isForceHighestBitrate(TrackSelectionParametersBuilder instance)             { return instance.forceHighestBitrate;       }
    public static boolean isAllowMixedMimeAdaptiveness(TrackSelectionParametersBuilder instance)      { return instance.allowMixedMimeAdaptiveness;        }
    public static boolean isAllowNonSeamlessAdaptiveness(TrackSelectionParametersBuilder instance)    { return instance.allowNonSeamlessAdaptiveness;      }
    public static boolean isAllowMultipleVideoAdaptiveness(TrackSelectionParametersBuilder instance)  { return instance.allowMultipleVideoAdaptiveness;    }

    @Override
    public final ParametersBuilderBase setViewportSize(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        // Returns this instead of the result of super, so callers get this builder back for
        // chaining.
        super.setViewportSize(viewportWidth, viewportHeight, orientationMayChange);
        return this;
    }

    public final TrackSelectionParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
        // SparseBooleanArray.get returns false for a missing index, so enabling a renderer that
        // was never disabled returns here. For example, setRendererDisabled(2, true) stores true
        // at index 2, and a later setRendererDisabled(2, false) deletes that entry.
        if (this.rendererDisabled.get(rendererIndex) == disabled) {
            return this;
        }

        if (disabled) {
            this.rendererDisabled.put(rendererIndex, true);
        } else {
            this.rendererDisabled.delete(rendererIndex);
        }

        return this;
    }

    /**
     * Sets all six flags back to true, the same values the no-argument and Context constructors
     * start with.
     */
    public final void enableAllFlags() {
        this.forceLowestBitrate = true;
        this.forceHighestBitrate = true;
        this.allowMixedMimeAdaptiveness = true;
        this.allowNonSeamlessAdaptiveness = true;
        this.allowMultipleVideoAdaptiveness = true;
        this.tunnelingEnabled = true;
    }
}
