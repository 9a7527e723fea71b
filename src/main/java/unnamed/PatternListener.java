package unnamed;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

/**
 * The app's listener on a PatternLockView: started, progress, complete and cleared, as the
 * library reports them.
 */
public interface PatternListener extends PatternLockViewListener {
}
