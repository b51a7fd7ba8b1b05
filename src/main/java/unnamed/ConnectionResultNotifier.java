package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runnable that reports a ConnectionResult with code 4 to the owner's callback.
 */
public final class ConnectionResultNotifier implements Runnable {
    
    public final zw owner;
    
    /**
     * Constructor
     *
     * @param owner client instance
     */
    public ConnectionResultNotifier(zw owner) {
        this.owner = owner;
    }
    
    /**
     * Creates a ConnectionResult with code 4 and passes it to the owner's callback.
     */
    @Override
    public final void run() {
        zw.N2(owner).c(new ConnectionResult(4));
    }
}
