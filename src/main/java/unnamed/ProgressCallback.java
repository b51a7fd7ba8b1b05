/*
 * Receives updates as an overall stage with overall and per-stage progress.
 */
package unnamed;

/**
 * Progress callback.
 */
public interface ProgressCallback {

    void onUpdate(int overallStage, long overallProgress, long stageProgress);
}
