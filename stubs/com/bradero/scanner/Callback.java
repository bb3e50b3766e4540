// Stand-in for the ID-card scanner's Callback (com.bradero.scanner).
package com.bradero.scanner;

public interface Callback {
    void result(Result result);
}
