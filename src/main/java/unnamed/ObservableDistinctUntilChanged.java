/*
 * Passes on items from a source only when their selected key differs from the key of the item just
 * before. Each subscription wraps the downstream observer in its own DistinctUntilChangedObserver,
 * which keeps the previous key. Items arriving through onNext are filtered there; when queue
 * fusion is active, onNext forwards the signal and poll does the filtering as items are drained.
 */
package unnamed;

public final class ObservableDistinctUntilChanged<T, K> extends AbstractObservable<T, T> {

  final Function2<? super T, K> keySelector;

  final BiPredicate<? super K, ? super K> comparer;

  public ObservableDistinctUntilChanged(ObservableSource<T> source, Function2<? super T, K> selector,
                                        BiPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = selector;
    this.comparer = comparer;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new DistinctUntilChangedObserver<T, K>(observer, keySelector, comparer));
  }

  static final class DistinctUntilChangedObserver<T, K> extends AbstractObserver<T, T> {

    final Function2<? super T, K> keySelector;

    final BiPredicate<? super K, ? super K> comparer;

    /**
     * Key of the most recent item seen, whether or not that item was emitted.
     */
    K last;

    /**
     * False until the first item, which is always emitted since there is nothing to compare it
     * with.
     */
    boolean hasPrevious;

    DistinctUntilChangedObserver(Observer<? super T> actual,
                                 Function2<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
      super(actual);
      this.keySelector = keySelector;
      this.comparer = comparer;
    }

    @Override
    public int requestFusion(int mode) {
      return transitiveBoundaryFusion(mode);
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      // In fused mode the items sit in the queue and are filtered by poll, so only the signal is
      // passed here.
      if (fusionMode != 0) {
        downstream.onNext(t);
        return;
      }

      K key;
      try {
        key = keySelector.apply(t);

        if (hasPrevious) {
          boolean equal = comparer.test(last, key);
          // The stored key moves on even for a dropped item, so each item is compared with its
          // neighbour: keys A, A, B, B emit only the first A and the first B.
          last = key;
          if (equal) {
            return;
          }
        } else {
          hasPrevious = true;
          last = key;
        }
      } catch (Throwable ex) {
        // An exception from the key selector or comparer ends the stream instead of emitting the
        // item.
        fail(ex);
        return;
      }

      downstream.onNext(t);
    }

    @Override
    public T poll() throws Exception {
      // Drains the queue until an item with a changed key is found; a null from the queue means
      // nothing is ready and is returned as is.
      for (; ; ) {
        T it = queue.poll();
        if (it == null) {
          return null;
        }

        K key = keySelector.apply(it);
        if (!hasPrevious) {
          hasPrevious = true;
          last = key;
          return it;
        }

        if (!comparer.test(last, key)) {
          last = key;
          return it;
        }

        // Equal key: keep the new key and skip the item.
        last = key;
      }
    }
  }
}
