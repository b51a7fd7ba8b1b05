package unnamed;

/**
 * Builds requests for signals.
 */
public final class SignalsRequestBuilder
		extends MessageBuilder
		implements MessageSource {

	public SignalsRequestBuilder() {
		super(SignalsMessage.newBuilder());
	}

	public SignalsRequestBuilder(SignalsRequestParams params) {
		super(SignalsMessage.newBuilder());
	}

	/**
	 * Sets the signal sub-message.
	 */
	public final SignalsRequestBuilder setSignal(SignalsSubMessage signal) {
		// Each setter checks mutability before writing to the message and returns this, so calls
		// can be chained.
		ensureMutable();
		SignalsMessage.setSignal((SignalsMessage) message, signal);
		return this;
	}

	/**
	 * Sets the version of the request.
	 */
	public final SignalsRequestBuilder setVersion(int version) {
		ensureMutable();
		SignalsMessage.setVersion((SignalsMessage) message, version);
		return this;
	}
}
