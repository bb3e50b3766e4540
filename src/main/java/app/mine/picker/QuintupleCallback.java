/*
 * Callback that receives five values of one type in a single call.
 */
package app.mine.picker;

public interface QuintupleCallback<T> {
    void onValues(T t1, T t2, T t3, T t4, T t5);
}
