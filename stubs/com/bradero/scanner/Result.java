// Stand-in for the ID-card scanner's Result (com.bradero.scanner): type 1 is the portrait side of an ID card.
package com.bradero.scanner;

public class Result {
    public static final int TYPE_ID_CARD_FRONT = 1;

    public int type;
    public String data;

    public Result(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Result{type=" + type + ", data=" + data + "}";
    }
}
