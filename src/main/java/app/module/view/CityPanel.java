package app.module.view;

/**
 * The city panel of the i-city page. ICityFragment5 only keeps a field of this type; nothing is
 * called on it.
 */
public class CityPanel {
}
