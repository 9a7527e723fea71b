/*
 * A DI class factory that builds its object by calling createDependency on the held module
 * interface with the supplied DI constructor. It differs from the module class factory only in
 * which interface method it calls.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ModuleDependencyFactory implements ClassFactory {

    public final RichMediaModuleInterface richMediaModuleInterface;

    public ModuleDependencyFactory(RichMediaModuleInterface richMediaModuleInterface) {
        this.richMediaModuleInterface = richMediaModuleInterface;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return this.richMediaModuleInterface.createDependency(diConstructor);
    }
}
