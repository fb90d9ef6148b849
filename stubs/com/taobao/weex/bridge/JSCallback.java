// Stand-in for the weex runtime's JS callback: invoke hands a value back to the page.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
