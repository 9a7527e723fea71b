/*
 * Action1 adapter that casts each value to Pair and passes it to StateMachine.applyTransition for
 * its side effect, returning nothing.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.util.Pair;

public final class StateMachinePairConsumer implements Action1 {
    public final StateMachine stateMachine;

    public StateMachinePairConsumer(StateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) throws Throwable {
        // A value that is not a Pair throws ClassCastException before applyTransition is reached.
        this.stateMachine.applyTransition((Pair) obj);
    }
}
