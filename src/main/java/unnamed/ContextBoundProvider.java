/*
 * Each get() builds a new zzbq from the Context of contextSource; the cast throws
 * ClassCastException unless contextSource is an AppContextFactory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbq;

public final class ContextBoundProvider implements InstanceFactory {

  public final Provider contextSource;

  public ContextBoundProvider(Provider contextSource) {
    this.contextSource = contextSource;
  }

  @Override
  public final Object get() {
    Context context = ((AppContextFactory) contextSource).getContext();
    return new zzbq(context);
  }
}
