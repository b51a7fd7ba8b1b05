/*
 * Runnable that reads the current preference value through zzt.zzo() and completes callback with
 * it, or fails callback with a plain Exception when the value is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

public final class SignalReporter implements Runnable {

  public final SignalCollector owner;

  public final CompletionSource callback;

  public SignalReporter(SignalCollector owner, CompletionSource callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    String value = zzt.zzo().getPreferences().getCurrent().getValue();
    boolean empty = TextUtils.isEmpty(value);
    if (!empty) {
      this.callback.setResult(value);
      return;
    }
    this.callback.setException(new Exception());
  }
}
