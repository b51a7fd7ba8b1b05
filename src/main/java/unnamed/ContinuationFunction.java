package unnamed;

/**
 * Function to run when a task has completed, turning the task's result into
 * the result passed on to the next task.
 *
 * @param <TResult> The type of the task's result.
 * @param <TContinuationResult> The type of the continuation's result.
 */
public interface ContinuationFunction<TResult, TContinuationResult> {
	/**
	 * Runs when the initiating task has completed.
	 *
	 * @param result The initiating task.
	 * @return The result of the continuation function to pass to the next task.
	 */
	TContinuationResult continueWith(SignalsResult<TResult> result);
}
