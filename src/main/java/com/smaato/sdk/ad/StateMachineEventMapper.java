/*
 * Function1 adapter that maps each incoming value through StateMachine.mapEventToState. Unlike the
 * other adapters, its apply declares no Throwable.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;

public final class StateMachineEventMapper implements Function1 {
    public final StateMachine stateMachine;

    public StateMachineEventMapper(StateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        return this.stateMachine.mapEventToState(obj);
    }
}
