// Stand-in for the uni-app runtime's SDK: the base class of a module that the runtime creates.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

public abstract class UniModule {
    /** The page instance that the runtime hands the module; its context is the host Activity. */
    protected Instance mUniSDKInstance;

    public void setUniSDKInstance(Instance instance) {
        mUniSDKInstance = instance;
    }

    public interface Instance {
        Context getContext();
    }
}
