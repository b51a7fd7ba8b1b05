/*
 * Supplies a set of allowed topics on each get(). It reads a TopicsConfig from topicsSource,
 * passes it with the shared SignalsExecutor.service executor to Registry.allowedTopics, and fails
 * checkNotNull on a null executor or result.
 */
package unnamed;

import java.util.Set;

public final class AllowedTopicsProvider implements InstanceFactory {

  public final Registry service;

  public final Provider topicsSource;

  public final Provider filterSource;

  public AllowedTopicsProvider(
      Registry service,
      Provider topicsSource,
      Provider filterSource) {
    this.service = service;
    this.topicsSource = topicsSource;
    this.filterSource = filterSource;
  }

  @Override
  public final Object get() {
    TopicsConfig config = (TopicsConfig) this.topicsSource.get();
    TaskExecutor executor = SignalsExecutor.service;
    Preconditions.checkNotNull(executor);
    Set allowedTopics = Registry.allowedTopics(config, executor);
    Preconditions.checkNotNull(allowedTopics);
    return allowedTopics;
  }
}
