/*
 * Builds a new RecommendPresenter on each create call, injecting nothing.
 */
package unnamed;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {

    public static RecommendPresenter create() {
        return new RecommendPresenter();
    }
}
