/*
 * Builds a zf2 on the shared SignalsExecutor.a executor. Its source is picked by the fw0.r8 flag:
 * the a43 from the third provider when the flag is on, otherwise the ju2 from the first provider.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * Flag-based provider.
 */
public final class FlagBasedProvider implements yb5 {
    public final lc5 firstProvider;
    public final lc5 secondProvider;
    public final lc5 thirdProvider;

    public FlagBasedProvider(lc5 firstProvider, lc5 secondProvider,
                             lc5 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object zzb() {
        // Both the first and third providers are resolved before the flag is read, so both zzb
        // calls happen whichever source is used.
        ju2 adSignalService = (ju2) firstProvider.zzb();
        zj4 executor = SignalsExecutor.a;
        gc5.b(executor);
        a43 firstPartySourceConfig = (a43) thirdProvider.zzb();

        if (((Boolean) zzba.zzc().b(fw0.r8)).booleanValue()) {
            return new zf2(firstPartySourceConfig, executor);
        } else {
            return new zf2(adSignalService, executor);
        }
    }
}
