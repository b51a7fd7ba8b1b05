package unnamed;

/**
 * 进度回调接口
 */
public interface ProgressCallback {

    void onUpdate(int overallStage, long overallProgress, long stageProgress);
}
