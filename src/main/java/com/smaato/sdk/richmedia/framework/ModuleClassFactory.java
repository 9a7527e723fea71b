/*
 * A DI class factory whose get call delegates to the createModule method of the module interface
 * held since construction. It passes along the constructor that the DI container supplies.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ModuleClassFactory implements ClassFactory {

    public final RichMediaModuleInterface richMediaModuleInterface;

    public ModuleClassFactory(RichMediaModuleInterface richMediaModuleInterface) {
        this.richMediaModuleInterface = richMediaModuleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return richMediaModuleInterface.createModule(diConstructor);
    }
}
