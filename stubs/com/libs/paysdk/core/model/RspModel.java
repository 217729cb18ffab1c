// Stand-in for the in-house pay SDK's model (com.libs.paysdk.core.model): a pay centre answer, code 0 on success.
package com.libs.paysdk.core.model;

public class RspModel<T> {
    public int code;
    public T data;
}
