/*
 * Connects one API client to the sign-in flow run by an ApiManager. Sign-in success stores the
 * account accessor and scopes. requestRemoteService then asks the client for its remote service,
 * but only once signedIn is set and an accessor is present. Failures go to the ClientConnection
 * stored under apiKey, and binding reports are posted to the manager's handler as a
 * BindingReportTask.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientConnectionCallbacks implements BaseServiceClient.BindingCallbacks, SignInListener {

    public final ServiceApi.Client clientApi;
    public final ClientKey<?> apiKey;
    public final ApiManager manager;
    public AccountAccessor remoteConnection;
    public Set<Scope> requestedScopes;
    public boolean signedIn;

    public ClientConnectionCallbacks(ApiManager manager, ServiceApi.Client clientApi, ClientKey apiKey) {
        this.manager = manager;
        remoteConnection = null;
        requestedScopes = null;
        signedIn = false;
        this.clientApi = clientApi;
        this.apiKey = apiKey;
    }


    public static ServiceApi.Client getClient(ClientConnectionCallbacks callbacks) {
        return callbacks.clientApi;
    }


    public static ClientKey getApiKey(ClientConnectionCallbacks callbacks) {
        return callbacks.apiKey;
    }


    public static void markSignedIn(ClientConnectionCallbacks clientconnectioncallbacks, boolean flag) {
        clientconnectioncallbacks.signedIn = true;
    }


    /**
     * Lets the sign-in result and the signed-in mark arrive in either order: whichever comes
     * second gets the request through, since requestRemoteService returns early until both are
     * set.
     */
    public static void triggerRemoteService(ClientConnectionCallbacks clientconnectioncallbacks) {
        clientconnectioncallbacks.requestRemoteService();
    }

    @Override
    public final void onServiceBindingReported(ConnectionResult connectionResult) {
        // Posting moves the report onto the thread of the manager's handler instead of handling it
        // inside this callback.
        ApiManager.getHandler(manager).post(new BindingReportTask(this, connectionResult));
    }

    @Override
    public final void onSignInSuccess(AccountAccessor accessor, Set<Scope> scopes) {
        // A null accessor or scope set is treated as a sign-in failure with ConnectionResult(4),
        // taking the same path as onSignInFailed.
        if (accessor == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onSignInFailed(new ConnectionResult(4));
            return;
        } else {
            remoteConnection = accessor;
            this.requestedScopes = scopes;
            requestRemoteService();
            return;
        }
    }

    @Override
    public final void onSignInFailed(ConnectionResult connectionResult) {
        ClientConnection apiConnection = (ClientConnection) ApiManager.getClients(manager).get(apiKey);
        // If no connection is registered under apiKey, the failure is dropped.
        if (apiConnection != null) {
            apiConnection.handleSignInFailure(connectionResult);
            return;
        }
    }

    public final void requestRemoteService() {
        // The service is only requested once signed in and an accessor is available.
        if (!signedIn || remoteConnection == null) {
            return;
        }
        clientApi.getRemoteService(remoteConnection, requestedScopes);
    }
}
