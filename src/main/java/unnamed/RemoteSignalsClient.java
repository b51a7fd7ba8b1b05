package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbvg;

/**
 * An implementation of {@link RemoteSignalsClientBase} that connects to the
 * remote signals service to make requests.
 * <p>
 * Only one request is supported.
 */
public final class RemoteSignalsClient extends RemoteSignalsClientBase {

	/**
	 * @param context The context that's making this request.
	 */
	public RemoteSignalsClient(Context context) {
		final Looper looper = zzt.zzt().zzb();
		this.connectionClient = new SignalsConnectionClient(context, looper, this, this);
	}

	/**
	 * Sends the pending request once the service connection is established.
	 * Any failure completes the task with an error.
	 */
	@Override
	public final void onConnected(Bundle connectionHint) {
		synchronized (lock) {
			// The flag limits fetchSignals to one call, however many times onConnected runs.
			if (!sentRequest) {
				// Set before the call, so a failed send is never retried on a later connection.
				sentRequest = true;
				try {
					connectionClient.getSignalsService().fetchSignals(request, new RemoteSignalsCallback(this));

				} catch (RemoteException | IllegalArgumentException e) {
					task.setError(new SignalsErrorResult(1));
				} catch (Throwable t) {
					zzt.zzo().u(t, "RemoteSignalsClientTask.onConnected");
					task.setError(new SignalsErrorResult(1));
				}
			}
		}
	}

	/**
	 * Makes the actual request to service.
	 *
	 * @param request The signal request to make.
	 * @return The task that will contain the request output.
	 */
	public final SignalsTask requestSignals(zzbvg request) {
		synchronized (lock) {
			// Later calls get the same task back, and their request argument is ignored.
			if (started) {
				return task;
			}
			started = true;
			// Stored under the lock before connecting, so onConnected has it when sending.
			this.request = request;
			connectionClient.checkAvailabilityAndConnect();
			task.addListener(this::onRequestDone, SignalsExecutor.SHARED);
			return task;
		}
	}
}
