/*
 * Single-method contract returning a CharSequence message; each implementation decides its
 * content.
 */
package ui.marquee;

public interface MarqueeMessageSource {
    CharSequence marqueeMessage();
}
