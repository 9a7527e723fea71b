/*
 * Forwards each flow input, uncast, to StateMachine.processInput and returns its result, so the
 * state machine can serve as a Function1 stage.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;

public final class StateMachineDelegateFunction implements Function1 {
    public final StateMachine stateMachine;

    public StateMachineDelegateFunction(StateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        return this.stateMachine.processInput(obj);
    }
}
