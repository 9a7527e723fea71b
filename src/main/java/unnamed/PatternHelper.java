package unnamed;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import java.util.List;

/**
 * Converts between a drawn pattern and the string stored as "gesture_password": one digit per dot,
 * numbered 0-8 row by row.
 */
public final class PatternHelper {

    private PatternHelper() {
    }

    public static String toPatternString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        return PatternLockUtils.patternToString(view, pattern);
    }

    public static List<PatternLockView.Dot> toPatternDots(PatternLockView view, String pattern) {
        return PatternLockUtils.stringToPattern(view, pattern);
    }
}
