/*
 * Abstract ad session whose static factory calls Preconditions main-thread and non-null argument
 * checks before returning an AdSessionImpl; subclasses implement start, ad view registration,
 * friendly obstruction add and remove, impression publishing and finish.
 */
package unnamed;

import android.view.View;

public abstract class AdSession {

    public static AdSession createAdSession(AdConfiguration adConfiguration, AdContext adContext) {
        Preconditions.checkMainThread();
        Preconditions.checkNotNull(adConfiguration, "AdSessionConfiguration is null");
        Preconditions.checkNotNull(adContext, "AdSessionContext is null");

        return new AdSessionImpl(adConfiguration, adContext);
    }

    public abstract void start();

    public abstract void registerAdView(View view);

    public abstract void addFriendlyObstruction(View view, ObstructionType obstructionType, String detailedReason);

    public abstract void removeFriendlyObstruction(View view);

    public abstract void publishImpressionEvent();

    public abstract void finish();
}
