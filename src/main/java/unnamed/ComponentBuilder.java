/*
 * Collects a Context and an ad unit id through chained calls, then zzc builds a yv1 from the
 * module and those values. a must run before zzc and rejects a null context with a
 * NullPointerException; the ad unit id may stay null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Builder for yv1.
 * Implements ov3.
 */
public final class ComponentBuilder implements ov3 {

    public final au1 module;
    public Context context;
    public String adUnitId;

    public ComponentBuilder(au1 module, vv1 parent) {
        this.module = module;
    }

    @Override
    public final ov3 a(Context contextVal) {
        Objects.requireNonNull(contextVal);
        context = contextVal;
        return this;
    }

    @Override
    public final ov3 zza(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public final pv3 zzc() {
        gc5.c(context, Context.class);  // Context must have been set
        return new yv1(this.module, this.context, this.adUnitId, null);
    }
}
