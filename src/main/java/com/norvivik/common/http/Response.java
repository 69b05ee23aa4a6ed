/*
 * Status code plus parsed body; isSuccess covers 2xx, and -1 marks a connection failure.
 */
package com.norvivik.common.http;

public class Response<T>
{
  int code;
  T data;

  public T getData()
  {
    return this.data;
  }

  public int getCode() {
    return this.code;
  }

  public boolean isSuccess() {
    return (this.code >= 200) && (this.code < 300);
  }
}
