/*
 * A fixed-size stack of weakly held objects. push wraps each element in a WeakReference and
 * returns false when the stack is full. pop clears the top slot and returns its referent, which is
 * null if empty or already collected.
 */
package com.welbefen.community.complaint.ui;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public class WeakObjectPool<T> {
    private WeakReference<T>[] items;

    private int top = -1;

    public WeakObjectPool() {
        this(5);
    }

    public synchronized T pop() {
        if (top == -1 || top > items.length) {
            return null;
        }

        T item = items[top].get();
        items[top] = null;
        top--;
        return item;
    }

    public WeakObjectPool(int size) {
        items = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public synchronized boolean push(T element) {
        if (top == -1 || top < items.length - 1) {
            top++;
            items[top] = new WeakReference<T>(element);
            return true;
        }

        return false;
    }
}
