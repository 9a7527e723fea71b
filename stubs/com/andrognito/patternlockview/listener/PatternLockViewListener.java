/*
 * Stand-in for PatternLockView's listener interface (com.andrognito.patternlockview.listener),
 * written from the app's callers: it is told when drawing starts, on every added dot, when the
 * finger is lifted with the finished pattern, and when the pattern is cleared.
 */
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {

    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
