// Stand-in for the uni-app runtime's SDK: the callback through which a module answers JS.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
