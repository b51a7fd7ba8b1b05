package unnamed;

import android.os.RemoteException;

/**
 * Carries one payload and one event code for a ClearcutLogClient. scheduleFlush hands flushLog to
 * the client's executor. flushLog fills the client's logger with the payload, source 0, the code
 * and null extras, then sends. Both methods synchronize on this instance.
 */
public final class LogEvent {
    /**
     * Stays 0 until setEventCode is called; flushLog reads it when the executor runs the task, not
     * when it is scheduled.
     */
    public int eventCode;
    public final ClearcutLogClient logClient;
    public final byte[] payload;

    public LogEvent(ClearcutLogClient logClient, byte[] payload, LogEventToken unused) {
        this.logClient = logClient;
        this.payload = payload;
    }

    public final LogEvent setEventCode(int code) {
        this.eventCode = code;
        return this;
    }

    public final synchronized void scheduleFlush() {
        ClearcutLogClient.getExecutor(this.logClient).execute(() -> flushLog());
    }

    public final synchronized void flushLog() {
        try {
            // When the client is disabled nothing is sent and no error is raised.
            if (this.logClient.enabled) {
                this.logClient.logger.setPayload(this.payload);
                this.logClient.logger.setSource(0);
                this.logClient.logger.setEventCode(this.eventCode);
                this.logClient.logger.setExtras(null);
                this.logClient.logger.send();
            }
        } catch (RemoteException e) {
            AdLogger.error("Clearcut log failed", e);
        }
    }
}
