package unnamed;

import org.greenrobot.greendao.AbstractDao;

import rx.Scheduler;

/**
 * DAO wrapper bound to an optional Rx scheduler; the DAO itself is not kept.
 */
public class ReactiveDao<T, K> extends SchedulerBase {
  /**
   * Same as passing a null scheduler, which leaves it to the base class.
   */
  public ReactiveDao(final AbstractDao<T, K> dao) {
    this(dao, null);
  }

  public ReactiveDao(final AbstractDao<T, K> dao,
      final Scheduler scheduler) {
    super(scheduler);
  }
}
