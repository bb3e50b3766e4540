/*
 * One callback passing the selected text as a String.
 */
package app.listener;

public interface TextSelectListener{
    void onTextSelected(String s);
}
