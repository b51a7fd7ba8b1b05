package unnamed;

import java.util.Arrays;

/**
 * 滑动窗口时间跟踪器
 *
 * 核心功能：
 * - 记录最后一次调用时间
 * - 检测时间戳是否稳定（无抖动）
 */
public final class FrameTimeTracker {

    public long lastTime;          // 上一次调用时间戳
    public long startTime;         // 首次调用时间戳（用于校准）
    public long firstInterval;     // 第一个间隔（校准基准值）
    public int jitterCount;        // 当前抖动计数
    public final boolean[] jitterFlags = new boolean[15];  // 抖动标记数组（循环缓冲）
    public long sampleCount;       // 总样本数
    public long intervalCount;     // 有效间隔数量
    public long intervalSum;      // 累计间隔总和

    /**
     * 获取平均间隔
     *
     * @return 平均间隔（无数据时返回 0）
     */
    public final long getAverageInterval() {
        if (intervalCount == 0L) {
            return 0L;
        }
        return intervalSum / intervalCount;
    }

    /**
     * 获取间隔总和
     *
     * @return 总时间间隔
     */
    public final long getIntervalSum() {
        return intervalSum;
    }

    /**
     * 记录时间戳
     * 方法logic：
     * - 首次调用：记录基准时间
     * - 第二次调用：计算第一个间隔作为校准基准
     * - 后续调用：检测抖动并累加统计
     *
     * @param currentTime 当前时间戳
     */
    public final void addTimestamp(long currentTime) {
        // 首次调用：记录基准时间
        if (sampleCount == 0L) {
            startTime = currentTime;
        }
        // 第二次调用：计算第一个间隔（校准基准）
        else if (sampleCount == 1L) {
            firstInterval = currentTime - startTime;
            intervalSum = firstInterval;
            intervalCount = 1L;
        }
        // 后续调用：检测抖动
        else {
            long currentInterval = currentTime - lastTime;
            long delta = currentInterval - firstInterval;
            int slotIndex = (int)(sampleCount % 15L);  // 15采样窗口循环

            // 抖动阈值：与基准偏差 ≤ 1000000 视为正常
            if (Math.abs(delta) <= 1000000L) {
                intervalCount++;
                intervalSum += currentInterval;

                // 从抖动状态恢复
                if (jitterFlags[slotIndex]) {
                    jitterFlags[slotIndex] = false;
                    jitterCount--;
                }
            }
            // 检测到抖动
            else if (!jitterFlags[slotIndex]) {
                jitterFlags[slotIndex] = true;
                jitterCount++;
            }
        }

        sampleCount++;
        lastTime = currentTime;
    }

    /**
     * 重置所有统计数据
     */
    public final void reset() {
        sampleCount = 0L;
        intervalCount = 0L;
        intervalSum = 0L;
        jitterCount = 0;
        Arrays.fill(jitterFlags, false);
    }

    /**
     * 检查最后一次采样是否抖动
     *
     * @return true 如果最后一次间隔异常
     */
    public final boolean isLastJittery() {
        if (sampleCount == 0L) {
            return false;
        }
        // 计算当前索引位置
        int currentSlot = (int)((sampleCount + -1L) % 15L);
        return jitterFlags[currentSlot];
    }

    /**
     * 检查时间戳是否稳定
     *
     * @return true 如果：
     *         - 采样数 > 15
     *         - 无抖动（jitterCount == 0）
     */
    public final boolean isStable() {
        return sampleCount > 15L && jitterCount == 0;
    }
}
